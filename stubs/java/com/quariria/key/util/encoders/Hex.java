/*
 * Stand-in for the digital-key SDK vendor internal Hex, which no registry serves: called members only.
 */
package com.quariria.key.util.encoders;

public class Hex {
    public static byte[] decode(Object hex) {
        return null;
    }
    public static byte[] decode(String hex) {
        return null;
    }
}
