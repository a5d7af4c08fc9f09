/*
 * Stand-in for the string-hiding / runtime-guard class KeyMixer, which no registry serves: it decodes
 * nothing and holds no plain text (lookups answer null, transforms leave their input as is).
 */
package com.decode.mix;

public class KeyMixer {
    public KeyMixer() {
    }
    public static void advance(char[] seed, char[] content, int index) {
    }
}
