/*
 * Stand-in for the digital-key SDK vendor internal BleError, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.ble.exception;

public class BleError extends BleException {
    public BleError(int p0, String p1) {
        super(p0, p1);
    }
    public BleError(int p0, BleException p1) {
    }
}
