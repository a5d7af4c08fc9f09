/*
 * Pressure units keyed by an int setting value; getUnit scans the constants to turn a value into
 * its display label.
 */
package com.ds.iov.bean.enums;

public enum PressureUnitEnum {
   BAR(0, "Bar"),
   PSI(1, "PSI"),
   KPA(2, "Kpa");

    public final int value;
    public final String unit;

    PressureUnitEnum(int value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public static String getUnit(int value) {
        for (PressureUnitEnum pue : values()) {
            if (pue.value == value) {
                return pue.unit;
            }
        }
        // Values other than 0, 1 and 2 give null, not a default label.
        return null;
    }
}
