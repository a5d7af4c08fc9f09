/*
 * Car request holding a record id and a VIN. Unlike most request beans here, it extends BaseEntity
 * rather than the encryption base.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class ReqCarBean extends BaseEntity {

    private long certRecordId;
    private String vin;

    public ReqCarBean(long certRecordId, String vin) {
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
