/*
 * Stand-in for the digital-key SDK vendor internal BleWriteCallback, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.client.callback;

import com.quariria.key.components.dependence.bluetooth.client.error.WriteFailure;

public abstract class BleWriteCallback extends com.quariria.key.components.dependence.bluetooth.ble.callback.BleWriteCallback {
    public BleWriteCallback() {
    }
    public abstract void onWriteFailure(WriteFailure failure);
}
