package com.project.arjun.pest;

/** A pest page; the first commit holds no text of its own, so it shows what Citrus1 shows. */
public class Papaya1 extends Citrus1 {}
