/*
 * Int codes for how an upgrade is scheduled, with -1 for an unknown mode. There is no lookup from
 * a code back to a constant.
 */
package com.ds.iov.bean.enums;

/**
 * 升级方式
 */
public enum UpgradeModeEnum {
    /**
     * 未知模式
     */
    UNKNOWN_MODE(-1),
    /**
     * 立即升级
     */
    IMMEDIATELY(0),
    /**
     * 预约升级
     */
    RESERVATION(1);

    public final int value;

    UpgradeModeEnum(int value) {
        this.value = value;
    }
}
