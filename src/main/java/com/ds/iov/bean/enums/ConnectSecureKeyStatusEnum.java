/*
 * Models the stages and failure points of connecting a Bluetooth secure key as numbered states. It
 * maps a stored int id back to a state and gives each state a Chinese display text, and both the
 * lookup and the display fall back to a default instead of failing.
 */
package com.ds.iov.bean.enums;

/**
 * 连接蓝牙钥匙状态
 */
public enum ConnectSecureKeyStatusEnum {

    // 空初始状态
    NULL(0),

    // 正在进行初始化
    SECURE_INIT_DOING(1),

    // 初始化操作失败
    SECURE_INIT_FAILED(2),

    //正在检查激活状态
    CHECK_ACTIVE_STATUS(3),

    //激活状态检查失败
    CHECK_ACTIVE_STATUS_FAILED(4),

    //蓝牙钥匙未激活
    SECURE_KEY_NOT_ACTIVE(5),

    //正在进行蓝牙连接操作
    SECURE_KEY_CONNECTING(6),

    //蓝牙连接操作失败
    SECURE_KEY_CONNECT_FAILED(7),

    //请求蓝牙相关权限失败
    REQUEST_BLUETOOTH_PERMISSIONS_FAILED(8),

    //请求开启蓝牙失败
    REQUEST_BLUETOOTH_DISABLE(9);

    public final int id;

    ConnectSecureKeyStatusEnum(int id) {
        this.id = id;
    }

    /**
     * Scans values() in order; an id with no constant, such as 42, yields NULL rather than null,
     * so callers need no null check.
     */
    public static ConnectSecureKeyStatusEnum getEnumById(int id) {
        for (ConnectSecureKeyStatusEnum value : ConnectSecureKeyStatusEnum.values()) {
            if (value.id == id) {
                return value;
            }
        }
        return NULL;
    }

    @Override
    public String toString() {
        // NULL and REQUEST_BLUETOOTH_DISABLE both reach the final else and display as an empty
        // string.
        if (this == SECURE_INIT_DOING) {
            return "正在进行初始化";

        } else if (this == SECURE_INIT_FAILED) {
            return "安全初始化失败";

        } else if (this == CHECK_ACTIVE_STATUS) {
            return "正在检查激活状态";

        } else if (this == CHECK_ACTIVE_STATUS_FAILED) {
            return "检查激活状态状态失败";

        } else if (this == SECURE_KEY_NOT_ACTIVE) {
            return "蓝牙钥匙未激活";

        } else if (this == SECURE_KEY_CONNECTING) {
            return "正在连接蓝牙";

        } else if (this == SECURE_KEY_CONNECT_FAILED) {
            return "蓝牙连接失败";

        } else if (this == REQUEST_BLUETOOTH_PERMISSIONS_FAILED) {
            return "请求蓝牙相关权限失败";

        } else {
            return "";

        }
    }
}
