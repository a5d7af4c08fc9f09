/*
 * Tells Bluetooth control from remote control by an int value, and returns NULL for any unknown
 * value.
 */
package com.ds.iov.bean.enums;

/**
 * 控车类型
 */
public enum ControlType {

    // 空类型
    NULL(0),

    // 蓝牙操作
    BLUETOOTH(1),

    // 远程操作
    REMOTE(2);

    public final int value;

    ControlType(int value) {
        this.value = value;
    }

    public static ControlType getEnumByValue(int value){
        for (ControlType type : ControlType.values()) {
            if(type.value == value){
                return type;
            }
        }
        return ControlType.NULL;
    }

    /**
     * A null argument gives false, because the check is a plain reference comparison.
     */
    public static boolean isRemote(ControlType controlType){
        return controlType == REMOTE;
    }
}
