/*
 * Stand-in for the digital-key SDK vendor internal DeviceInfoResult, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.xiaomi.business.walletapi.result;

public class DeviceInfoResult {
    public Object resultCode;
    public Object resultMsg;
    public DeviceInfoResult() {
    }
    public Object getData() {
        return null;
    }
}
