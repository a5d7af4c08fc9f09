/*
 * Stand-in for the digital-key SDK vendor internal BleWriteCallback, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.ble.callback;

import com.quariria.key.components.dependence.bluetooth.ble.exception.BleException;

public interface BleWriteCallback {
    void onWriteFailure(BleException p0);
    default void onWriteSuccess(int p0) {
    }
    void onWriteSuccess(int p0, int p1, byte[] p2);
}
