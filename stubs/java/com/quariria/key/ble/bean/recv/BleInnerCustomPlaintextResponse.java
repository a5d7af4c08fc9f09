/*
 * Stand-in for the digital-key SDK vendor internal BleInnerCustomPlaintextResponse, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.recv;

public class BleInnerCustomPlaintextResponse extends BleBaseResponse {
    public int getResult() {
        return 0;
    }
}
