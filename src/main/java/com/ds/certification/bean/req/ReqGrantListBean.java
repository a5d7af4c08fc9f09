/*
 * Holds one certification record id, taken from the constructor and replaceable later through the
 * setter.
 */
package com.ds.certification.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

public class ReqGrantListBean extends RsaAesEncryptBean {

    private long certRecordId;

    public ReqGrantListBean(long certRecordId) {
        this.certRecordId = certRecordId;
    }

    public long getCertRecordId() {
        return certRecordId;
    }

    public void setCertRecordId(long certRecordId) {
        this.certRecordId = certRecordId;
    }
}
