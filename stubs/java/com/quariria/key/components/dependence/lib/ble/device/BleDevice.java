/*
 * Stand-in for the digital-key SDK vendor internal BleDevice, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.lib.ble.device;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    public BleDevice() {
    }
    public BluetoothDevice getDevice() {
        return null;
    }
}
