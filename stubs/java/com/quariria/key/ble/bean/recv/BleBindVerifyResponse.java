/*
 * Stand-in for the digital-key SDK vendor internal BleBindVerifyResponse, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.recv;

public class BleBindVerifyResponse extends BleBaseResponse {
    public int getResult() {
        return 0;
    }
    public String getResultData() {
        return null;
    }
}
