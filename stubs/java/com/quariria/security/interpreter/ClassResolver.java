/*
 * Stand-in for the digital-key SDK vendor internal ClassResolver, which no registry serves: called members only.
 */
package com.quariria.security.interpreter;

public class ClassResolver {
    public static Object resolve(int classIndex, char classKey, int flags) {
        return null;
    }
}
