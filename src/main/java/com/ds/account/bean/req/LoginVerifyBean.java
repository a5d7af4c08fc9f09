/*
 * Request object extending EncryptBean for a phone-plus-code login. The constructor sets tel and
 * code, while deviceId, randStr, ticket and zxId start null and step starts at 1. Every field is
 * public and also has a getter and setter, so writes through either path reach the same field.
 */
package com.ds.account.bean.req;

import com.ds.baselib.bean.EncryptBean;

public class LoginVerifyBean extends EncryptBean {

    public String tel;
    public String code;
    public String deviceId;
    public String randStr;
    public String ticket;
    public String zxId;
    /**
     * This starts at 1, unlike SetPasswordBean, where step has no initializer and is 0 after
     * construction.
     */
    public int step = 1;

    public LoginVerifyBean(String tel, String code) {
        this.tel = tel;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getRandStr() {
        return randStr;
    }

    public int getStep() {
        return step;
    }

    public String getTel() {
        return tel;
    }

    public String getTicket() {
        return ticket;
    }

    public String getZxId() {
        return zxId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRandStr(String randStr) {
        this.randStr = randStr;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setZxId(String zxId) {
        this.zxId = zxId;
    }

}
