/*
 * Stand-in for the digital-key SDK vendor internal BleWriteError, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.ble.core.exception;

public class BleWriteError {
    public BleWriteError() {
    }
    public Object getErrorCode() {
        return null;
    }
}
