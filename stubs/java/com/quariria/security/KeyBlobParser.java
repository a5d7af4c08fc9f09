/*
 * Stand-in for the digital-key SDK vendor internal KeyBlobParser, which no registry serves: called members only.
 */
package com.quariria.security;

public class KeyBlobParser {
    public static Object parse(byte[] data) {
        return null;
    }
}
