/*
 * Stand-in for the digital-key SDK vendor internal BleConnection, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.ble.gatt;

public class BleConnection {
    public BleConnection() {
    }
    public void close() {
    }
}
