/*
 * Stand-in for the digital-key SDK vendor internal BleDevice, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.bluetooth.client.device;

public class BleDevice extends com.quariria.key.components.dependence.ble.core.data.BleDevice {
    public BleDevice() {
    }
}
