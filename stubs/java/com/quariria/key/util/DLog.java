/*
 * Stand-in for the digital-key SDK vendor internal DLog, which no registry serves: called members only.
 */
package com.quariria.key.util;

public class DLog {
    public static void d(String tag, String message) {
    }
}
