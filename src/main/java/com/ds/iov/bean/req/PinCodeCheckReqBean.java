/*
 * PIN verification request holding the PIN and a type code, with constants that name the type
 * codes 0 to 3.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

/**
 * @description: pin码验证
 */
public class PinCodeCheckReqBean extends RsaAesEncryptBean {
    private String pin;
    private int type;
    /** 其他 */
    public static final int OTHER = 0;
    /** 远程车控 */
    public static final int REMOTE_CAR_CONTROL = 1;
    /** 蓝牙车控 */
    public static final int BLUETOOTH_CAR_CONTROL = 2;
    /** 密码关闭 */
    public static final int PIN_CODE_CLOSE = 3;

    /**
     * Stores type as given and does not check it against the constants, so any int is accepted.
     */
    public PinCodeCheckReqBean(String pin, int type) {
        this.pin = pin;
        this.type = type;
    }

    public String getPin() {
        return pin;
    }

    public int getType() {
        return type;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setType(int type) {
        this.type = type;
    }

}
