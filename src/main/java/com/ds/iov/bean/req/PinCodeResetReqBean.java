/*
 * PIN reset request carrying the new PIN and a verification code, both set at construction and
 * changeable through setters.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

/**
 * @description: pin码重置
 */
public class PinCodeResetReqBean extends RsaAesEncryptBean {
    private String pin;
    private String verifyCode;

    public PinCodeResetReqBean(String pin, String verifyCode) {
        this.pin = pin;
        this.verifyCode = verifyCode;
    }

    public String getPin() {
        return pin;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
