/*
 * Window positions keyed by int; isAll tells whether a value targets every window (0) and treats
 * null as false.
 */
package com.ds.iov.bean.enums;

public enum WindowEnum {
    ALL(0),
    FRONT_LEFT(1),
    FRONT_RIGHT(2),
    BACK_LEFT(3),
    BACK_RIGHT(4);

    public final int value;

    WindowEnum(int value) {
        this.value = value;
    }

    public static boolean isAll(Integer window) {
        return window != null && ALL.value == window;
    }
}
