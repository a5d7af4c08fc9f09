/*
 * Stand-in for the digital-key SDK vendor internal BleBindActivateResponse, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.recv;

public class BleBindActivateResponse {
    public BleBindActivateResponse() {
    }
    public Object getActiveBindResult() {
        return null;
    }
    public byte[] getData() {
        return null;
    }
    public Object getResult() {
        return null;
    }
}
