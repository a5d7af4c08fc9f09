/*
 * Stand-in for the digital-key SDK vendor internal BleDevice, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.ble.core.data;

public class BleDevice extends com.quariria.key.components.dependence.bluetooth.ble.data.BleDevice {
    public BleDevice() {
    }
}
