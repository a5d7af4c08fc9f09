/*
 * Stand-in for the digital-key SDK vendor internal BleReadCallback, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.lib.ble.callback;

import com.quariria.key.components.dependence.lib.ble.exception.BleError;

public class BleReadCallback {
    public void onReadFailure(BleError exception) {
    }
}
