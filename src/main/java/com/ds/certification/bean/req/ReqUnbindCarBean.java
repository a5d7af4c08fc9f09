/*
 * Asks to unbind a car identified by its id together with a code, and also carries a request
 * source type.
 */
package com.ds.certification.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

public class ReqUnbindCarBean extends RsaAesEncryptBean {

    private long carId;

    private String code;

    /**
     * Initialized to 1 when the object is built and not touched by the constructor, so every
     * instance carries 1 unless setRequestSourceType is called.
     */
    private int requestSourceType = 1;

    public ReqUnbindCarBean(long carId, String code) {
        this.carId = carId;
        this.code = code;
    }

    public long getCarId() {
        return carId;
    }

    public String getCode() {
        return code;
    }

    public int getRequestSourceType() {
        return requestSourceType;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRequestSourceType(int requestSourceType) {
        this.requestSourceType = requestSourceType;
    }
}
