/*
 * Stand-in for the Aliyun short video SDK, which no registry here serves.
 */
package com.aliyun.svideo.base.utils;

public class FastClickUtil {
    private static long last;

    /** True when called again within 500 ms of the last call. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - last < 500;
        last = now;
        return fast;
    }
}
