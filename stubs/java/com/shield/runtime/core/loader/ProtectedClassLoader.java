/*
 * Stand-in for the digital-key SDK vendor internal ProtectedClassLoader, which no registry serves: called members only.
 */
package com.shield.runtime.core.loader;

public class ProtectedClassLoader {
    public ProtectedClassLoader() {
    }
    public static Object load(char p0) {
        return null;
    }
    public static Object load(char p0, int p1, int p2) {
        return null;
    }
}
