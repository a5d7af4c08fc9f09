/*
 * Pairs a car auth id with a key code in an object extending RsaAesEncryptBean. Both come from the
 * constructor, can be replaced through the setters, and are stored without checks.
 */
package com.ds.certification.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

public class ReqSendCodeBean extends RsaAesEncryptBean {

    private long carAuthId;

    private String keyCode;

    public ReqSendCodeBean(long carAuthId, String keyCode) {
        this.carAuthId = carAuthId;
        this.keyCode = keyCode;
    }

    public long getCarAuthId() {
        return carAuthId;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public void setCarAuthId(long carAuthId) {
        this.carAuthId = carAuthId;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }
}
