/*
 * Stand-in for the string-hiding / runtime-guard class BlockCipher, which no registry serves: it decodes
 * nothing and holds no plain text (lookups answer null, transforms leave their input as is).
 */
package com.strings.cipher;

public class BlockCipher {
    public BlockCipher() {
    }
    public static void transformBlock(char[] block, int[] key, boolean flag) {
    }
}
