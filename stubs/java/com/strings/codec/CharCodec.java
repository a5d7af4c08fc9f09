/*
 * Stand-in for the string-hiding / runtime-guard class CharCodec, which no registry serves: it decodes
 * nothing and holds no plain text (lookups answer null, transforms leave their input as is).
 */
package com.strings.codec;

public class CharCodec {
    public CharCodec() {
    }
    public static void transformPair(char[] p0, char p1, char p2, char p3, char p4) {
    }
}
