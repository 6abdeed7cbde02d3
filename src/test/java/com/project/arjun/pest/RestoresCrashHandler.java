package com.project.arjun.pest;

import org.junit.rules.ExternalResource;

/**
 * The crop screens replace the process-wide crash handler with one that calls System.exit, which
 * would end the test JVM if any thread threw later: this puts the previous one back.
 */
class RestoresCrashHandler extends ExternalResource {
    private Thread.UncaughtExceptionHandler previous;

    @Override
    protected void before() {
        previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    protected void after() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }
}
