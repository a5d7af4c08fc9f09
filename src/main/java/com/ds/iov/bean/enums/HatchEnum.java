/*
 * Numbers hatches (0 all, 1 engine hood, 2 trunk, 3 powered hatchback) and checks boxed values
 * against them, tolerating null.
 */
package com.ds.iov.bean.enums;

public enum HatchEnum {
    ALL(0),
    ENGINE_HOOD(1),
    // 尾门
    TRUNK(2),
    // 电动掀背门
    ELECTRIC_HATCH_BACK(3);

    public final int value;

    HatchEnum(int _value) {
        value = _value;
    }

    // 判断是否是尾门还是电动掀背门
    public static boolean isHatchBack(Integer _value) {
        // True for 2 or 3; each helper handles null, so null gives false.
        return isTrunk(_value) || isElectricHatchBack(_value);
    }

    public static boolean isTrunk(Integer _value) {
        // The guard is needed because comparing with an int unboxes the Integer.
        if (null == _value) return false;
        return TRUNK.value == _value;
    }

    public static boolean isEngineHood(Integer _value) {
        if (null == _value) return false;
        return ENGINE_HOOD.value == _value;
    }

    public static boolean isElectricHatchBack(Integer _value) {
        if (null == _value) return false;
        return ELECTRIC_HATCH_BACK.value == _value;
    }
}
