/*
 * Carries a vin together with a public key string from car-device verification; both are private
 * Strings with getters and setters and stay null until set.
 */
package com.ds.iov.bean.res;

import com.ds.baselib.bean.BaseEntity;

/**
 ****************************************************************
 * 功能描述: 车机验证bean
 ***************************************************************
 */
public class LoginCarDeviceResBean extends BaseEntity {

    private String publicKey;
    private String vin;

    public String getPublicKey() {
        return publicKey;
    }

    public String getVin() {
        return vin;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
