/*
 * Stand-in for the digital-key SDK vendor internal CharCodec, which no registry serves: called members only.
 */
package com.codec.text;

public class CharCodec {
    public CharCodec() {
    }
    public static void transform(char[] p0) {
    }
    public static void transform(char[] p0, char p1, char p2, char p3, char p4) {
    }
}
