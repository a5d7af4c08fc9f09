/*
 * Carries a phone number and password in a request object extending EncryptBean. The constructor
 * sets only those two, so deviceId and zxId remain null until setDeviceId and setZxId are called.
 */
package com.ds.account.bean.req;

import com.ds.baselib.bean.EncryptBean;

public class LoginPasswordBean extends EncryptBean {

    private String tel;
    private String password;
    private String deviceId;
    private String zxId;

    /**
     * The password is stored exactly as passed in; nothing in this class checks or transforms it.
     */
    public LoginPasswordBean(String tel, String password) {
        this.tel = tel;
        this.password = password;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPassword() {
        return password;
    }

    public String getTel() {
        return tel;
    }

    public String getZxId() {
        return zxId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setZxId(String zxId) {
        this.zxId = zxId;
    }

}
