/*
 * Stand-in for the digital-key SDK vendor internal TextUtils, which no registry serves: called members only.
 */
package com.quariria.key.util;

public class TextUtils {
    public static boolean isNotEmpty(String text) {
        return false;
    }
}
