/*
 * Tyre positions keyed by int, where 0 (ALL) addresses every tyre.
 */
package com.ds.iov.bean.enums;

public enum TyreEnum {
    ALL(0),
    LF(1),
    RF(2),
    LB(3),
    RB(4);

    public final int value;

    TyreEnum(int value) {
        this.value = value;
    }

    public static boolean isAll(Integer tyre) {
        // Null returns false, as does any single-tyre value 1 to 4.
        return tyre != null && ALL.value == tyre;
    }
}
