/*
 * Stand-in for the digital-key SDK vendor internal BleRssiCallback, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.ble.callback;

import com.quariria.key.components.dependence.bluetooth.ble.exception.BleException;

public abstract class BleRssiCallback extends com.quariria.key.components.dependence.lib.ble.callback.BleRssiCallback {
    public void onRssiError(BleException exception) {
    }
    public void onRssiRead(int rssi) {
    }
    public void readRssi(com.quariria.key.components.dependence.lib.ble.callback.BleRssiCallback callback) {
    }
}
