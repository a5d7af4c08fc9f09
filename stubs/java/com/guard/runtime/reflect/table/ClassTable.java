/*
 * Stand-in for the string-hiding / runtime-guard class ClassTable, which no registry serves: it decodes
 * nothing and holds no plain text (lookups answer null, transforms leave their input as is).
 */
package com.guard.runtime.reflect.table;

public class ClassTable {
    public ClassTable() {
    }
    public static Object lookup(char classKey, int classIndex, int flags) {
        return null;
    }
}
