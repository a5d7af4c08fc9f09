/*
 * Stand-in for the digital-key SDK vendor internal StringUtils, which no registry serves: called members only.
 */
package com.quariria.key.tools;

public class StringUtils {
    public static boolean isEmpty(Object value) {
        return false;
    }
    public static boolean isEmpty(String text) {
        return false;
    }
}
