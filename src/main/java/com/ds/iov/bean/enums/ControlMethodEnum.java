package com.ds.iov.bean.enums;

public enum ControlMethodEnum {

    // 空控车方式枚举对象
    NULL_CONTROL(-1),

    // 支持所有（蓝牙+蜂窝）的控车方式枚举对象
    ENABLE_ALL_CONTROL(0),

    // 支持（蜂窝）的远程控车方式枚举对象
    ENABLE_REMOTE_CONTROL(1),

    // 支持（蓝牙）的本地控车方式枚举对象
    ENABLE_BLUETOOTH_CONTROL(2);

    public final int value;

    private ControlMethodEnum(int value) {
        this.value = value;
    }

    /**
     * 通过 value 值获取对应的枚举对象
     *
     * @param value 对应的枚举对象 value 值
     * @return 与 value 值相对应的枚举对象，若无对应的枚举对象则返回{@link #NULL_CONTROL}
     */
    public static ControlMethodEnum getEnumById(int value) {
        // This is a linear scan, and an unmatched value yields NULL_CONTROL (-1) rather than null,
        // so the result can be compared directly.
        for (ControlMethodEnum bean : ControlMethodEnum.values()) {
            if (bean.value == value) {
                return bean;
            }
        }
        return NULL_CONTROL;
    }
}
