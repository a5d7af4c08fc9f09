/*
 * Stand-in for the string-hiding / runtime-guard class CharCodec, which no registry serves: it decodes
 * nothing and holds no plain text (lookups answer null, transforms leave their input as is).
 */
package com.strings.codec;

public class CharCodec {
    public CharCodec() {
    }
    public static void transformPair(char[] chars, char key1, char key2, char key3, char key4) {
    }
}
