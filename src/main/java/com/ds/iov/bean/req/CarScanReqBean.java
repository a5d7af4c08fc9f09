package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

/**
 * The text of a scanned head-unit QR code, for the scan, login-scan and login-confirm calls.
 */
public class CarScanReqBean extends RsaAesEncryptBean {
    private String qrText;

    public CarScanReqBean(String qrText) {
        this.qrText = qrText;
    }

    public String getQrText() {
        return qrText;
    }
}
