/*
 * Stand-in for the string-hiding / runtime-guard class CharTable, which no registry serves: it decodes
 * nothing and holds no plain text (lookups answer null, transforms leave their input as is).
 */
package com.cipher.table;

public class CharTable {
    public CharTable() {
    }
    public static int cellIndex(int p0, int p1, char p2) {
        return 0;
    }
    public static int columnOf(char p0, char p1) {
        return 0;
    }
    public static int rowOf(char p0, char p1) {
        return 0;
    }
    public static int shift(int p0, char p1) {
        return 0;
    }
}
