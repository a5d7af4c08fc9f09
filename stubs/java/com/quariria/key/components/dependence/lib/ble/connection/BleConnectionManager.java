/*
 * Stand-in for the digital-key SDK vendor internal BleConnectionManager, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.lib.ble.connection;

import com.quariria.key.components.dependence.lib.ble.device.BleDevice;

public class BleConnectionManager {
    public BleConnectionManager() {
    }
    public BleConnection buildConnection(BleDevice bleDevice) {
        return null;
    }
    public void closeAll() {
    }
    public void disconnect(BleDevice bleDevice) {
    }
    public BleConnection getConnection(BleDevice bleDevice) {
        return null;
    }
}
