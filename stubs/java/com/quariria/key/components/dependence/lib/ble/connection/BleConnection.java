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
    public BluetoothGatt connect(BleDevice bleDevice, boolean autoConnect, BleGattCallback callback) {
        return null;
    }
    public BleConnection getConnector() {
        return null;
    }
    public void readRssi(BleRssiCallback callback) {
    }
    public void removeIndicateCallback(String characteristicUuid) {
    }
    public void removeNotifyCallback(String characteristicUuid) {
    }
    public void requestMtu(int requiredMtu, BleMtuCallback callback) {
    }
    public CharacteristicHandler withUuid(String serviceUuid, String characteristicUuid) {
        return null;
    }
}
