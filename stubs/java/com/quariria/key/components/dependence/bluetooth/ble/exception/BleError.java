/*
 * Stand-in for the digital-key SDK vendor internal BleError, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.ble.exception;

public class BleError {
    public BleError() {
    }
    public BleError(int p0, Object p1) {
    }
}
