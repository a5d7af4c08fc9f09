/*
 * Stand-in for the digital-key SDK vendor internal BleDeviceEntry, which no registry serves: called members only.
 */
package com.quariria.key.ble;

import com.quariria.key.business.bean.QuaririaBleDevice;
import com.quariria.key.components.dependence.bluetooth.client.device.BleDevice;

public class BleDeviceEntry {
    public BleDevice getBleDevice() {
        return null;
    }
    public BleDeviceEntry getListener() {
        return null;
    }
    public void onRssi(QuaririaBleDevice bleDevice) {
    }
}
