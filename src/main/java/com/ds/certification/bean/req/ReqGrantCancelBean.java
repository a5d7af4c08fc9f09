/*
 * Identifies a grant to cancel by a car auth id together with a VIN, both given to the constructor
 * and replaceable through setters. Neither value is checked in this class.
 */
package com.ds.certification.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

public class ReqGrantCancelBean extends RsaAesEncryptBean {

    private long carAuthId;

    private String vin;

    public ReqGrantCancelBean(long carAuthId, String vin) {
        this.carAuthId = carAuthId;
        this.vin = vin;
    }

    public long getCarAuthId() {
        return carAuthId;
    }

    public String getVin() {
        return vin;
    }

    public void setCarAuthId(long carAuthId) {
        this.carAuthId = carAuthId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
