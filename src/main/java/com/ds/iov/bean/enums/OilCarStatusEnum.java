/*
 * Vehicle status codes: 0 offline, 1 online, 2 abnormal.
 */
package com.ds.iov.bean.enums;

/**
 * 油车状态枚举
*/
public enum OilCarStatusEnum {
    OFFLINE(0),
    ONLINE(1),
    ABNORMAL(2);

    public final int value;

    OilCarStatusEnum(int _value) {
        value = _value;
    }
}
