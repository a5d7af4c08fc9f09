/*
 * Stand-in for the digital-key SDK vendor internal KeyMixer, which no registry serves: called members only.
 */
package com.decode.mix;

public class KeyMixer {
    public KeyMixer() {
    }
    public static void advance(char[] p0) {
    }
    public static void advance(char[] p0, char[] p1, int p2) {
    }
}
