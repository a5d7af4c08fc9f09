/*
 * Stand-in for the digital-key SDK vendor internal BleException, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.ble.exception;

public class BleException {
    public BleException() {
    }
    public Object getErrorCode() {
        return null;
    }
    public void setDetail(String p0) {
    }
}
