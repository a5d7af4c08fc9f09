/*
 * Stand-in for the digital-key SDK vendor internal BleWriteError, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.ble.core.exception;

import com.quariria.key.components.dependence.bluetooth.ble.exception.BleException;

public class BleWriteError extends BleException {
    public BleWriteError(int code, String message) {
        super(code, message);
    }
}
