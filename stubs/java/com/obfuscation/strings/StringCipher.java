/*
 * Stand-in for the string-hiding / runtime-guard class StringCipher, which no registry serves: it decodes
 * nothing and holds no plain text (lookups answer null, transforms leave their input as is).
 */
package com.obfuscation.strings;

public class StringCipher {
    public StringCipher() {
    }
    public static void decipher(char[] block, int[] key, boolean flag) {
    }
}
