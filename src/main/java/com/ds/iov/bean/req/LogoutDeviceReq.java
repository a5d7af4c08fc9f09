/*
 * Device logout request carrying a device string and a tinyId, both set at construction and
 * changeable through setters.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

public class LogoutDeviceReq extends RsaAesEncryptBean {
    private String device;
    private String tinyId;

    public LogoutDeviceReq(String device, String tinyId) {
        this.device = device;
        this.tinyId = tinyId;
    }

    public String getDevice() {
        return device;
    }

    public String getTinyId() {
        return tinyId;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setTinyId(String tinyId) {
        this.tinyId = tinyId;
    }
}
