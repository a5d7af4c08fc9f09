/*
 * Open modes for a component, with checks on a single mode value and on lists of supported mode
 * values.
 */
package com.ds.iov.bean.enums;

import java.util.List;

public enum OpenModeEnum {

    UNKNOWN(-1),

    /**
     * 不开启
     */
    OFF(0),
    /**
     * 全开
     */
    OPEN(1),

    /**
     * 微开
     */
    OPEN_SLIGHTLY(2),
    /**
     * 半开
     */
    OPEN_HALF(3);

    public final int value;

    OpenModeEnum(int _value) {
        value = _value;
    }

    public static int from(boolean open) {
        return open ? OPEN.value : OFF.value;
    }

    /**
     * Any of 1, 2 or 3 counts as open, unlike HatchOpenModeEnum.isOpen; null and -1 do not.
     */
    public static boolean isOpen(Integer _value) {
        if (null == _value) return false;
        return OPEN.value == _value || OPEN_SLIGHTLY.value == _value || OPEN_HALF.value == _value;
    }

    /**
     * contains autoboxes the int, so matching is by Integer value; a null list supports nothing.
     */
    public static boolean supportOpen(List<Integer> _value) {
        if (null != _value && _value.contains(OPEN.value)) return true;
        return false;
    }

    public static boolean supportClose(List<Integer> _value) {
        if (null != _value && _value.contains(OFF.value)) return true;
        return false;
    }

    public static boolean supportOpenOrClose(List<Integer> _value) {
        return supportOpen(_value) || supportClose(_value);
    }

    public static boolean supportOpenAndClose(List<Integer> _value) {
        return supportOpen(_value) && supportClose(_value);
    }

    /**
     * For example, [1] or [1, 2] gives true, while [0, 1], an empty list or null gives false.
     */
    public static boolean supportOpenOnly(List<Integer> _value) {
        return supportOpen(_value) && !supportClose(_value);
    }

}
