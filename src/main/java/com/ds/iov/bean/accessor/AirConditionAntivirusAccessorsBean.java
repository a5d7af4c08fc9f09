/*
 * Request body carrying only the air-conditioning antivirus mode (0 off, 1 on) on top of
 * BaseOperationBean, exposed both as a public field and through a getter and setter.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.BaseOperationBean;

/**
 * 空调杀毒 请求体
 */
public class AirConditionAntivirusAccessorsBean extends BaseOperationBean {
    /**
     * 空调杀毒模式 0：关闭 1：开启
     */
    public Integer airConditionAntivirusMode;

    public Integer getAirConditionAntivirusMode() {
        return airConditionAntivirusMode;
    }

    public void setAirConditionAntivirusMode(Integer airConditionAntivirusMode) {
        this.airConditionAntivirusMode = airConditionAntivirusMode;
    }

}
