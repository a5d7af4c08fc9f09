/*
 * Stand-in for the digital-key SDK vendor internal BleDeviceEntry, which no registry serves: called members only.
 */
package com.quariria.key.ble;

import com.quariria.key.components.dependence.bluetooth.client.device.BleDevice;

public class BleDeviceEntry {
    public BleDeviceEntry() {
    }
    public BleDevice getBleDevice() {
        return null;
    }
    public Object getListener() {
        return null;
    }
}
