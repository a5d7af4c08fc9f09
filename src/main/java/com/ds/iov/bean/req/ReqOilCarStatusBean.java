/*
 * Fuel car status request carrying a record id and a VIN, both set in the constructor. It is the
 * parent of the remote control switch request.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

/**
    * @description: 燃油车状态打开（用户当前车辆状态），
    */
public class ReqOilCarStatusBean extends RsaAesEncryptBean {

    private long certRecordId;
    private String vin;

    public ReqOilCarStatusBean(long certRecordId, String vin) {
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
