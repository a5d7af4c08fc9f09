/*
 * Stand-in for the digital-key SDK vendor internal DKString, which no registry serves: called members only.
 */
package com.quariria.key.tools;

public class DKString {
    public static Object captchaString(Object text) {
        return null;
    }
}
