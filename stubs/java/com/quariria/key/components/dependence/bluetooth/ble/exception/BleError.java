/*
 * Stand-in for the digital-key SDK vendor internal BleError, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.ble.exception;

public class BleError extends BleException {
    public BleError(int code, String message) {
        super(code, message);
    }
    public BleError(int code, BleException description) {
    }
}
