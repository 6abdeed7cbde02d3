package com.project.arjun.pest;

/** A pest page; the first commit holds no text of its own, so it shows what Citrus1 shows. */
public class Citrus3 extends Citrus1 {}
