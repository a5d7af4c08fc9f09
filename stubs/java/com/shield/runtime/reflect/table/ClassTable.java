/*
 * Stand-in for the digital-key SDK vendor internal ClassTable, which no registry serves: called members only.
 */
package com.shield.runtime.reflect.table;

public class ClassTable {
    public ClassTable() {
    }
    public static Object lookup(char p0) {
        return null;
    }
    public static Object lookup(char p0, int p1, int p2) {
        return null;
    }
}
