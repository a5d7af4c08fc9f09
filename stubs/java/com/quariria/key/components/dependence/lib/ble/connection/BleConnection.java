/*
 * Stand-in for the digital-key SDK vendor internal BleConnection, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.lib.ble.connection;

import android.bluetooth.BluetoothGatt;
import com.quariria.key.components.dependence.lib.ble.callback.BleGattCallback;
import com.quariria.key.components.dependence.lib.ble.callback.BleMtuCallback;
import com.quariria.key.components.dependence.lib.ble.callback.BleRssiCallback;
import com.quariria.key.components.dependence.lib.ble.device.BleDevice;

public class BleConnection extends com.quariria.key.components.dependence.bluetooth.ble.gatt.BleConnection {
    public BleConnection() {
    }
    public BluetoothGatt connect(BleDevice p0, boolean p1, BleGattCallback p2) {
        return null;
    }
    public BleConnection getConnector() {
        return null;
    }
    public void readRssi(BleRssiCallback p0) {
    }
    public void removeIndicateCallback(String p0) {
    }
    public void removeNotifyCallback(String p0) {
    }
    public void requestMtu(int p0, BleMtuCallback p1) {
    }
    public CharacteristicHandler withUuid(String p0, String p1) {
        return null;
    }
}
