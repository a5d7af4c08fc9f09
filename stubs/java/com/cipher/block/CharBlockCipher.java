/*
 * Stand-in for the digital-key SDK vendor internal CharBlockCipher, which no registry serves: called members only.
 */
package com.cipher.block;

public class CharBlockCipher {
    public CharBlockCipher() {
    }
    public static void transform(char[] p0) {
    }
    public static void transform(char[] p0, int[] p1, boolean p2) {
    }
}
