/*
 * Stand-in for the digital-key SDK vendor internal WriteFailure, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.client.error;

import com.quariria.key.components.dependence.bluetooth.ble.exception.BleException;

public class WriteFailure extends BleException {
    public WriteFailure(int p0, String p1) {
        super(p0, p1);
    }
}
