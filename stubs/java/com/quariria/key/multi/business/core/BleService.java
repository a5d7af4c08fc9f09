/*
 * Stand-in for the digital-key SDK vendor internal BleService, which no registry serves: called members only.
 */
package com.quariria.key.multi.business.core;

import com.quariria.key.components.dependence.bluetooth.ble.callback.BleWriteCallback;

public class BleService {
    public void sendData(byte[] bytes, BleWriteCallback callback) {
    }
}
