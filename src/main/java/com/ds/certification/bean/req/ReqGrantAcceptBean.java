/*
 * Bundles an auth type, an id and an auth code into one object extending RsaAesEncryptBean, filled
 * in a single step by the three-argument constructor. Each field also has a setter.
 */
package com.ds.certification.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

public class ReqGrantAcceptBean extends RsaAesEncryptBean {

    private int authType;

    private long id;

    private String authCode;

    /**
     * Stores all three values as passed, and nothing here checks authCode for null or empty.
     */
    public ReqGrantAcceptBean(int authType, long id, String authCode) {
        this.authType = authType;
        this.id = id;
        this.authCode = authCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public int getAuthType() {
        return authType;
    }

    public long getId() {
        return id;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setId(long id) {
        this.id = id;
    }
}
