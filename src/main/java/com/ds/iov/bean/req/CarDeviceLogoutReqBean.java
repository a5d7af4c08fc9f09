package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

/**
 * Logs the account out of one head-unit device.
 */
public class CarDeviceLogoutReqBean extends RsaAesEncryptBean {
    private String deviceId;

    public CarDeviceLogoutReqBean(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
