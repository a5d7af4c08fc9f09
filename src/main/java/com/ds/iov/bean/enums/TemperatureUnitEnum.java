/*
 * Temperature units keyed by int setting value with display symbols. getUnit maps a value to its
 * symbol, and supportCelsius checks a list of supported units.
 */
package com.ds.iov.bean.enums;

import java.util.List;

public enum TemperatureUnitEnum {
    CELSIUS(0, "℃"),
    FAHRENHEIT(1, "℉");

    public final int value;
    public final String unit;

    TemperatureUnitEnum(int value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public static String getUnit(Integer value) {
        // Both null and an unknown value such as 2 return null.
        if (value == null) return null;
        for (TemperatureUnitEnum tue : values()) {
            if (tue.value == value) {
                return tue.unit;
            }
        }
        return null;
    }

    public static boolean supportCelsius(List<Integer> units) {
        // contains autoboxes 0 and matches by equals, so an Integer 0 in the list matches.
        return units != null && units.contains(CELSIUS.value);
    }

    public int getValue() {
        return value;
    }
}
