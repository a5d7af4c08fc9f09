/*
 * Battery charge configuration request keyed by a config key and a VIN, with an optional config
 * value.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

public class BatteryChargeReqBean extends RsaAesEncryptBean {
    private Integer confKey;
    private Integer confValue;

    private String vin;

    public Integer getConfKey() {
        return confKey;
    }

    public Integer getConfValue() {
        return confValue;
    }

    public String getVin() {
        return vin;
    }

    public void setConfKey(Integer confKey) {
        this.confKey = confKey;
    }

    public void setConfValue(Integer confValue) {
        this.confValue = confValue;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public BatteryChargeReqBean(Integer confKey, Integer confValue, String vin) {
        this.confKey = confKey;
        this.confValue = confValue;
        this.vin = vin;
    }

    /**
     * Leaves confValue null until setConfValue is called.
     */
    public BatteryChargeReqBean(Integer confKey, String vin) {
        this.confKey = confKey;
        this.vin = vin;
    }
}
