/*
 * Stand-in for the digital-key SDK vendor internal WalletPassApiResponse, which no registry serves: called members only.
 */
package com.huawei.wallet.hmspass.service;

public class WalletPassApiResponse {
    public WalletPassApiResponse() {
    }
    public Object getPassDeviceId() {
        return null;
    }
    public Object getPassStatus() {
        return null;
    }
    public Object getResponseStr() {
        return null;
    }
    public Object getReturnCode() {
        return null;
    }
    public Object getReturnRes() {
        return null;
    }
    public void setReturnCode(String p0) {
    }
    public void setReturnRes(String p0) {
    }
}
