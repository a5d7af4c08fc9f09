/*
 * Stand-in for the digital-key SDK vendor internal BlePKIInnerCustomCiphertextResponse, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.recv;

public class BlePKIInnerCustomCiphertextResponse extends BleBaseResponse {
    public int getResult() {
        return 0;
    }
}
