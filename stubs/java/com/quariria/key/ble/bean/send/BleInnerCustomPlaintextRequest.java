/*
 * Stand-in for the digital-key SDK vendor internal BleInnerCustomPlaintextRequest, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.send;

public class BleInnerCustomPlaintextRequest {
    public BleInnerCustomPlaintextRequest() {
    }
    public BleInnerCustomPlaintextRequest(byte[] p0) {
    }
}
