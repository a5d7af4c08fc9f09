/*
 * Stand-in for the digital-key SDK vendor internal BleBindActivateRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

public class BleBindActivateRequest {
    public BleBindActivateRequest() {
    }
    public void setVin(String p0) {
    }
}
