/*
 * Stand-in for the digital-key SDK vendor internal BleBindActivateResponse, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.recv;

public class BleBindActivateResponse extends BleBaseResponse {
    public String getActiveBindResult() {
        return null;
    }
    public int getResult() {
        return 0;
    }
}
