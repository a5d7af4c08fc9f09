/*
 * Holds the outcome of cancelling a grant as a key code, a VIN and a success flag, all plain
 * fields with no logic.
 */
package com.ds.certification.bean.resp;

import com.ds.baselib.bean.BaseEntity;

/**
 * @Description: 获取绑定车辆授权取消状态
 */
public class GetGrantCancelBean extends BaseEntity {

    private String keyCode;//授权码
    private String vin;
    /**
     * The field is named isSuccess, but its accessors are isSuccess() and setSuccess. JavaBeans
     * introspection therefore names the property success, while field-based mapping sees
     * isSuccess.
     */
    private boolean isSuccess;

    public String getKeyCode() {
        return keyCode;
    }

    public String getVin() {
        return vin;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
