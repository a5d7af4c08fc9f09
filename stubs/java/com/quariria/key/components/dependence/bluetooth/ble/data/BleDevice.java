/*
 * Stand-in for the digital-key SDK vendor internal BleDevice, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.ble.data;

public class BleDevice extends com.quariria.key.components.dependence.lib.ble.device.BleDevice {
    public BleDevice() {
    }
    public String getName() {
        return null;
    }
}
