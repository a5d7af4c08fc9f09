/*
 * Stand-in for the digital-key SDK vendor internal BleGattCallback, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.lib.ble.callback;

import com.quariria.key.components.dependence.lib.ble.device.BleDevice;
import com.quariria.key.components.dependence.lib.ble.exception.BleError;

public class BleGattCallback {
    public Object connect(BleDevice bleDevice) {
        return null;
    }
    public void onConnectFail(BleError exception) {
    }
}
