/*
 * Stand-in for the string-hiding / runtime-guard class ProtectedClassLoader, which no registry serves: it decodes
 * nothing and holds no plain text (lookups answer null, transforms leave their input as is).
 */
package com.shield.runtime.core.loader;

public class ProtectedClassLoader {
    public ProtectedClassLoader() {
    }
    public static Object load(char p0, int p1, int p2) {
        return null;
    }
}
