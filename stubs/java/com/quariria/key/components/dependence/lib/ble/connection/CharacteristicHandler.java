/*
 * Stand-in for the digital-key SDK vendor internal CharacteristicHandler, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.lib.ble.connection;

import com.quariria.key.components.dependence.lib.ble.callback.BleIndicateCallback;
import com.quariria.key.components.dependence.lib.ble.callback.BleNotifyCallback;
import com.quariria.key.components.dependence.lib.ble.callback.BleReadCallback;
import com.quariria.key.components.dependence.lib.ble.callback.BleWriteCallback;

public class CharacteristicHandler {
    public boolean disableIndicate() {
        return false;
    }
    public boolean disableNotify() {
        return false;
    }
    public void enableIndicate(BleIndicateCallback callback, String characteristicUuid) {
    }
    public void enableNotify(BleNotifyCallback callback, String characteristicUuid) {
    }
    public int getProperties() {
        return 0;
    }
    public void readCharacteristic(BleReadCallback callback, String characteristicUuid) {
    }
    public void writeCharacteristic(byte[] data, BleWriteCallback callback, String characteristicUuid) {
    }
}
