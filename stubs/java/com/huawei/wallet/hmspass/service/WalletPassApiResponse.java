/*
 * Stand-in for the phone-maker wallet / TEE SDK class WalletPassApiResponse, which no registry serves: that wallet
 * or TEE is not on this phone, so nothing is bound and calls answer empty.
 */
package com.huawei.wallet.hmspass.service;

public class WalletPassApiResponse {
    public WalletPassApiResponse() {
    }
    public String getPassDeviceId() {
        return null;
    }
    public WalletPassStatus getPassStatus() {
        return null;
    }
    public String getResponseStr() {
        return null;
    }
    public String getReturnCode() {
        return null;
    }
    public String getReturnRes() {
        return null;
    }
    public void setReturnCode(String returnCode) {
    }
    public void setReturnRes(String returnRes) {
    }
}
