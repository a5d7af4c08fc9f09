/*
 * Stand-in for the digital-key SDK vendor internal BleWriteCallback, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.ble.callback;

public abstract class BleWriteCallback extends com.quariria.key.components.dependence.lib.ble.callback.BleWriteCallback {
    public BleWriteCallback() {
    }
    public void onWriteSuccess(int current) {
    }
}
