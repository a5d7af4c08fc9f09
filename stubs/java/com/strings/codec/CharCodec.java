/*
 * Stand-in for the digital-key SDK vendor internal CharCodec, which no registry serves: called members only.
 */
package com.strings.codec;

public class CharCodec {
    public CharCodec() {
    }
    public static void transformPair(char[] p0) {
    }
    public static void transformPair(char[] p0, char p1, char p2, char p3, char p4) {
    }
}
