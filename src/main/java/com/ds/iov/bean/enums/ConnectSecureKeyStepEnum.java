package com.ds.iov.bean.enums;

/**
 * 连接蓝牙钥匙的步骤
 */
public enum  ConnectSecureKeyStepEnum {

    //首先请求蓝牙是否打开
    REQ_BLUETOOTH_STATE(-1),

    //请求相关权限
    REQ_PERMISSIONS(0),

    //检查蓝牙钥匙对应的 user id
    REQ_USER_ID(1),

    //开始进行初始化
    REQ_SECURE_KEY_INIT(2),

    //开始进行启用状态检查
    REQ_SECURE_KEY_ENABLED_STATE(3),

    //开始启用蓝牙钥匙
    REQ_ENABLE_SECURE_KEY(4),

    //开始进行蓝牙连接操作
    REQ_SECURE_KEY_CONNECT(5);

    /**
     * Values ascend in the order the steps are listed, with the Bluetooth check at -1 and
     * permissions at 0.
     */
    public final int step;

    ConnectSecureKeyStepEnum(int step) {
        this.step = step;
    }
}
