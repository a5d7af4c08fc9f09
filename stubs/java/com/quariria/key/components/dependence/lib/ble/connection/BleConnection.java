/*
 * Stand-in for the digital-key SDK vendor internal BleConnection, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.lib.ble.connection;

import android.bluetooth.BluetoothGatt;
import com.quariria.key.components.dependence.lib.ble.callback.BleGattCallback;
import com.quariria.key.components.dependence.lib.ble.device.BleDevice;

public class BleConnection {
    public BleConnection() {
    }
    public Object connect(BleDevice p0) {
        return null;
    }
    public BluetoothGatt connect(BleDevice p0, boolean p1, BleGattCallback p2) {
        return null;
    }
    public Object getConnector() {
        return null;
    }
    public void removeIndicateCallback(String p0) {
    }
    public void removeNotifyCallback(String p0) {
    }
}
