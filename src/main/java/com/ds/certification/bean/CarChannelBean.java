/*
 * Holds a vehicle's vin, an integer channel and an isIcv flag. The boolean accessors are named
 * getIsIcv and setIsIcv, not isIcv, so callers must use those names.
 */
package com.ds.certification.bean;

import com.ds.baselib.bean.BaseEntity;

public class CarChannelBean extends BaseEntity {
    private String  vin;
    private int     channel;
    private boolean isIcv;

    public int getChannel() {
        return channel;
    }

    public boolean getIsIcv() {
        return isIcv;
    }

    public String getVin() {
        return vin;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setIsIcv(boolean icv) {
        isIcv = icv;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
