/*
 * Scan report request carrying the scanned QR text and a record id.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

/**
 * @description: 扫码上报
 */
public class ReqScanBean extends RsaAesEncryptBean {
    private String qrText;
    private long recordId;

    /**
     * Takes recordId first and qrText second, the reverse of the field order.
     */
    public ReqScanBean(long recordId,String qrText) {
        this.qrText = qrText;
        this.recordId = recordId;
    }

    public String getQrText() {
        return qrText;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setQrText(String qrText) {
        this.qrText = qrText;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }
}
