/*
 * Call type codes: E_CALL is 0 and B_CALL is 1.
 */
package com.ds.iov.bean.enums;

/**
 * 拨打电话
 */
public enum  CallEnum {
     E_CALL(0),B_CALL(1);

    public final int value;

    CallEnum(int value) {
        this.value = value;
    }
}
