/*
 * Carries a payload for OCR of one side of a driving licence, with the face side as the default.
 */
package com.ds.certification.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

public class ReqOcrDrivingLicenseBean extends RsaAesEncryptBean {

    public static final String BACK = "back";

    public static final String FACE = "face";

    private String payload;

    // face  back
    private String side = FACE;

    /**
     * Only payload is set here, so side stays FACE unless setSide is called, and setSide accepts
     * any string, not only the BACK and FACE constants.
     */
    public ReqOcrDrivingLicenseBean(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }

    public String getSide() {
        return side;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setSide(String side) {
        this.side = side;
    }
}
