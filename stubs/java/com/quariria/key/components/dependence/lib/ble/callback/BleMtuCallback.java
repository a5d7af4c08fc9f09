/*
 * Stand-in for the digital-key SDK vendor internal BleMtuCallback, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.lib.ble.callback;

import com.quariria.key.components.dependence.lib.ble.exception.BleError;

public class BleMtuCallback {
    public void onMtuChangeFailure(BleError exception) {
    }
}
