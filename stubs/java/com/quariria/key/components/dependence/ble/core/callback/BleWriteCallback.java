/*
 * Stand-in for the digital-key SDK vendor internal BleWriteCallback, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.ble.core.callback;

import com.quariria.key.components.dependence.ble.core.exception.BleWriteError;

public abstract class BleWriteCallback extends com.quariria.key.components.dependence.bluetooth.ble.callback.BleWriteCallback {
    public BleWriteCallback() {
    }
    public abstract void onWriteFailure(BleWriteError exception);
}
