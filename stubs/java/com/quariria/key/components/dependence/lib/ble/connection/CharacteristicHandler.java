/*
 * Stand-in for the digital-key SDK vendor internal CharacteristicHandler, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.lib.ble.connection;

import com.quariria.key.components.dependence.lib.ble.callback.BleIndicateCallback;
import com.quariria.key.components.dependence.lib.ble.callback.BleNotifyCallback;
import com.quariria.key.components.dependence.lib.ble.callback.BleReadCallback;
import com.quariria.key.components.dependence.lib.ble.callback.BleWriteCallback;

public class CharacteristicHandler {
    public CharacteristicHandler() {
    }
    public boolean disableIndicate() {
        return false;
    }
    public boolean disableNotify() {
        return false;
    }
    public void enableIndicate(BleIndicateCallback p0, String p1) {
    }
    public void enableNotify(BleNotifyCallback p0, String p1) {
    }
    public int getProperties() {
        return 0;
    }
    public void readCharacteristic(BleReadCallback p0, String p1) {
    }
    public void writeCharacteristic(byte[] p0, BleWriteCallback p1, String p2) {
    }
}
