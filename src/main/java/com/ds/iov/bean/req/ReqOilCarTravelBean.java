/*
 * Fuel car trip history request carrying a record id, a key string and a page size. The VIN
 * accessors read and write the key field, so getVin returns whatever key was passed to a
 * constructor. The two-argument constructor leaves pageSize at 0.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

/**
    * @description: 燃油车历史行程，
    */
public class ReqOilCarTravelBean extends RsaAesEncryptBean {
    private long certRecordId;
    private String key;
    private int pageSize;

    public ReqOilCarTravelBean(long certRecordId, String key) {
        this.certRecordId = certRecordId;
        this.key = key;
    }

    public ReqOilCarTravelBean(long certRecordId, String key, int pageSize) {
        this.certRecordId = certRecordId;
        this.key = key;
        this.pageSize = pageSize;
    }

    public long getCertRecordId() {
        return certRecordId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getVin() {
        return key;
    }

    public void setCertRecordId(long certRecordId) {
        this.certRecordId = certRecordId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setVin(String vin) {
        this.key = vin;
    }
}
