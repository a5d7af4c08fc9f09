/*
 * Request to enable the PIN, carrying the PIN and the mode as strings, both set at construction
 * and changeable through setters.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

/**
 * @description: 开启pin码
 */
public class PinCodeReqBean extends RsaAesEncryptBean {
    private String pin;
    private String x9eMode;

    public PinCodeReqBean(String pin, String x9eMode) {
        this.pin = pin;
        this.x9eMode = x9eMode;
    }

    public String getPin() {
        return pin;
    }

    public String getX9eMode() {
        return x9eMode;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setX9eMode(String x9eMode) {
        this.x9eMode = x9eMode;
    }
}
