/*
 * Trip deletion request holding a record id and a key string, both set in the constructor.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

/**
 * @description: 删除行程
 */
public class DeleteTravelReqBean extends RsaAesEncryptBean {
    /**
     * A primitive long, so it reads as 0 unless the constructor or setter gives another value.
     */
    private long certRecordId;
    private String key;

    public DeleteTravelReqBean(long certRecordId, String key) {
        this.certRecordId = certRecordId;
        this.key = key;
    }

    public long getCertRecordId() {
        return certRecordId;
    }

    public String getKey() {
        return key;
    }

    public void setCertRecordId(long certRecordId) {
        this.certRecordId = certRecordId;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
