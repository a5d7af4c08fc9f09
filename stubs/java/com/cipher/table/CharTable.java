/*
 * Stand-in for the string-hiding / runtime-guard class CharTable, which no registry serves: it decodes
 * nothing and holds no plain text (lookups answer null, transforms leave their input as is).
 */
package com.cipher.table;

public class CharTable {
    public CharTable() {
    }
    public static int cellIndex(int row, int column, char sep) {
        return 0;
    }
    public static int columnOf(char ch, char sep) {
        return 0;
    }
    public static int rowOf(char ch, char sep) {
        return 0;
    }
    public static int shift(int index, char sep) {
        return 0;
    }
}
