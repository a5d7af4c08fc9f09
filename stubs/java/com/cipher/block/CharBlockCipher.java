/*
 * Stand-in for the string-hiding / runtime-guard class CharBlockCipher, which no registry serves: it decodes
 * nothing and holds no plain text (lookups answer null, transforms leave their input as is).
 */
package com.cipher.block;

public class CharBlockCipher {
    public CharBlockCipher() {
    }
    public static void transform(char[] block, int[] key, boolean flag) {
    }
}
