/*
 * Stand-in for the digital-key SDK vendor internal BleWriteRandomResponse, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.recv;

public class BleWriteRandomResponse extends BleBaseResponse {
    public BleWriteRandomResponse() {
    }
}
