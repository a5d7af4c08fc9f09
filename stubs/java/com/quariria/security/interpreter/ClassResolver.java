/*
 * Stand-in for the digital-key SDK vendor internal ClassResolver, which no registry serves: called members only.
 */
package com.quariria.security.interpreter;

public class ClassResolver {
    public static Object resolve(int p0, char p1, int p2) {
        return null;
    }
}
