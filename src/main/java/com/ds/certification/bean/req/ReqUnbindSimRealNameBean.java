/*
 * Names a certification record and a VIN in an object extending RsaAesEncryptBean. The
 * two-argument constructor is the only one declared, so both values must be supplied at creation
 * and can be replaced later through the setters.
 */
package com.ds.certification.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

public class ReqUnbindSimRealNameBean extends RsaAesEncryptBean {

    private long certRecordId;

    private String vin;

    public ReqUnbindSimRealNameBean(long certRecordId, String vin) {
        this.certRecordId = certRecordId;
        this.vin = vin;
    }

    public long getCertRecordId() {
        return certRecordId;
    }

    public String getVin() {
        return vin;
    }

    public void setCertRecordId(long certRecordId) {
        this.certRecordId = certRecordId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
