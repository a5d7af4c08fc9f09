/*
 * Stand-in for the digital-key SDK vendor internal ClassRegistry, which no registry serves: called members only.
 */
package com.quariria.security.interpreter;

public class ClassRegistry {
    public static Object lookup(int classIndex, char classKey, int flags) {
        return null;
    }
}
