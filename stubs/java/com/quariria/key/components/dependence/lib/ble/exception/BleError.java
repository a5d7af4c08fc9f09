/*
 * Stand-in for the digital-key SDK vendor internal BleError, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.lib.ble.exception;

public class BleError {
    public BleError() {
    }
    public BleError(String p0) {
    }
}
