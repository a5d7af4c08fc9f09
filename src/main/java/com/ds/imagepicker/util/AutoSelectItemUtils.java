/*
 * Holds one process-wide position in a static field, where -1 means none; resetPosition restores
 * -1 and setPosition stores any int unchecked.
 */
package com.ds.imagepicker.util;

public class AutoSelectItemUtils {
    private static int position = -1;

    public static int getPosition() {
        return position;
    }

    public static void resetPosition() {
        position = -1;
    }

    public static void setPosition(int position) {
        AutoSelectItemUtils.position = position;
    }
}
