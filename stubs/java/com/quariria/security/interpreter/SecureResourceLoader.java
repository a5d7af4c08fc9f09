/*
 * Stand-in for the digital-key SDK vendor internal SecureResourceLoader, which no registry serves: called members only.
 */
package com.quariria.security.interpreter;

public class SecureResourceLoader {
    public static Object loadClass(int classIndex, char classKey, int flags) {
        return null;
    }
}
