/*
 * Three-way switch state, each value carrying its raw int code.
 */
package com.ds.iov.bean.enums;

/**
 * 开关状态（燃油车状态码：1 开，0 关，其余未知）
 */
public enum SwitchStatusEnum {
    UNKNOWN(-1), OFF(0), ON(1);

    public final int value;

    SwitchStatusEnum(int value) {
        this.value = value;
    }

    /**
     * Maps a raw code to a state: 1 gives ON, 0 gives OFF, and any other value, -1 included, gives
     * UNKNOWN.
     */
    public static SwitchStatusEnum valueOf(int status) {
        return status == ON.value ? ON : status == OFF.value ? OFF : UNKNOWN;
    }
}
