/*
 * Holds a token, a device id and an int appSystem for a one-key login request. It extends
 * BaseEntity rather than EncryptBean, unlike LoginVerifyBean and LoginPasswordBean. zxId stays
 * null until setZxId is called.
 */
package com.ds.account.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class OneKeyLoginReqBean extends BaseEntity {
    private String token;
    private String deviceId;
    //登陆平台
    private int appSystem;
    private String zxId;

    /**
     * zxId is not among the arguments, so it must be set separately when needed.
     */
    public OneKeyLoginReqBean(String token, String deviceId, int appSystem) {
        this.token = token;
        this.deviceId = deviceId;
        this.appSystem = appSystem;
    }

    public int getAppSystem() {
        return appSystem;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getToken() {
        return token;
    }

    public String getZxId() {
        return zxId;
    }


    public void setAppSystem(int appSystem) {
        this.appSystem = appSystem;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setZxId(String zxId) {
        this.zxId = zxId;
    }

}
