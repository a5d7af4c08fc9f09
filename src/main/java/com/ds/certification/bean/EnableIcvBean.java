/*
 * Holds the result of enabling a vehicle feature: a real-name auth URL, the vin, a channel code
 * and a success flag. The flag's accessors are isSuccess and setSuccess.
 */
package com.ds.certification.bean;

import com.ds.baselib.bean.BaseEntity;

public class EnableIcvBean extends BaseEntity {

    private String  realNameAuthUrl;
    private String  vin;
    private int     channel;
    private boolean isSuccess;

    public int getChannel() {
        return channel;
    }

    public String getRealNameAuthUrl() {
        return realNameAuthUrl;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Defaults to false until setSuccess(true) is called.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setRealNameAuthUrl(String realNameAuthUrl) {
        this.realNameAuthUrl = realNameAuthUrl;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
