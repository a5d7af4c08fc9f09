/*
 * Stand-in for the digital-key SDK vendor internal DeviceInfoResult, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.xiaomi.business.walletapi.result;

public class DeviceInfoResult {
    public int resultCode;
    public String resultMsg;
    public DeviceInfoResult() {
    }
    public String getCplc() {
        return null;
    }
    public DeviceInfoResult getData() {
        return null;
    }
    public void getSeid() {
    }
    public void getUserId() {
    }
}
