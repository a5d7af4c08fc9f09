/*
 * Stand-in for the digital-key SDK vendor internal BleRssiCallback, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.ble.callback;

public interface BleRssiCallback {
    default void readRssi(com.quariria.key.components.dependence.lib.ble.callback.BleRssiCallback p0) {
    }
}
