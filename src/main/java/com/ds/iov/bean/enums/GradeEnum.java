/*
 * Holds the numeric Grade values 0, 1 and 2 sent with a vehicle-status request; getValue returns
 * the same public field.
 */
package com.ds.iov.bean.enums;

/**
 * 获取车辆状态接口的 Grade 参数枚举
 */
public enum GradeEnum {
    /**
     * 缓存数据
     */
    CACHE_DATA(0),
    /**
     * 实时数据
     */
    REAL_TIME_DATA(1),
    /**
     * 强制实时数据
     */
    FORCE_REAL_TIME_DATA(2);

    public int value;

    GradeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
