/*
 * Stand-in for the digital-key SDK vendor internal WriteFailure, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.client.error;

import com.quariria.key.components.dependence.bluetooth.ble.exception.BleException;

public class WriteFailure extends BleException {
    public WriteFailure(int code, String message) {
        super(code, message);
    }
}
