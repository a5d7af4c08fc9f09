/*
 * Stand-in for the digital-key SDK vendor internal BlockCipher, which no registry serves: called members only.
 */
package com.strings.cipher;

public class BlockCipher {
    public BlockCipher() {
    }
    public static void transformBlock(char[] p0) {
    }
    public static void transformBlock(char[] p0, int[] p1, boolean p2) {
    }
}
