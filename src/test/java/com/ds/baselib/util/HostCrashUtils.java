package com.ds.baselib.util;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * CrashUtils.install posts a runnable that re-enters Looper.loop() on the main thread, to keep the
 * app alive after a crash. Under Robolectric the test drives the main looper, so that nested loop
 * never returns and the start hangs; in tests a crash should fail the test anyway, so install does
 * nothing here.
 */
@Implements(CrashUtils.class)
public class HostCrashUtils {

    @Implementation
    protected static void install(CrashUtils.CrashHandler handler) {
    }
}
