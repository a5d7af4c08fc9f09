/*
 * Carries only the vehicle VIN, fixed at construction and readable through getVin.
 */
package com.ds.certification.bean.req;

/**
 * 查询车辆渠道（是否车联网车辆）：车架号
 */
public class ReqGetCarChannelBean {
    private String vin;

    public ReqGetCarChannelBean(String vin) {
        this.vin = vin;
    }

    public String getVin() {
        return vin;
    }
}
