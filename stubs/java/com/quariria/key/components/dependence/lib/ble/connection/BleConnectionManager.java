/*
 * Stand-in for the digital-key SDK vendor internal BleConnectionManager, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.lib.ble.connection;

import com.quariria.key.components.dependence.lib.ble.device.BleDevice;

public class BleConnectionManager {
    public BleConnectionManager() {
    }
    public BleConnection buildConnection(BleDevice p0) {
        return null;
    }
    public void closeAll() {
    }
    public void disconnect(BleDevice p0) {
    }
    public BleConnection getConnection(BleDevice p0) {
        return null;
    }
}
