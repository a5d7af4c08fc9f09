/*
 * Stand-in for the digital-key SDK vendor internal StringCipher, which no registry serves: called members only.
 */
package com.obfuscation.strings;

public class StringCipher {
    public StringCipher() {
    }
    public static void decipher(char[] p0) {
    }
    public static void decipher(char[] p0, int[] p1, boolean p2) {
    }
}
