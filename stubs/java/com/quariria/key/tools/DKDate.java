/*
 * Stand-in for the digital-key SDK vendor internal DKDate, which no registry serves: called members only.
 */
package com.quariria.key.tools;

public class DKDate {
    public static String formatTime(String pattern, long time) {
        return null;
    }
}
