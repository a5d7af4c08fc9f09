/*
 * Pairs two VehicleCapability sets for one result, one for remote control and one for Bluetooth
 * control. Plain getters and setters store them, and either one stays null until it is set.
 */
package com.ds.iov.bean.capabilityResult;

import com.ds.baselib.bean.BaseEntity;

public class CapabilityType extends BaseEntity {

    /**
     * 远程控制
     */
    private VehicleCapability remoteCapability;

    /**
     * 蓝牙控制
     */
    private VehicleCapability bluetoothCapability;

    public VehicleCapability getBluetoothCapability() {
        return bluetoothCapability;
    }

    public VehicleCapability getRemoteCapability() {
        return remoteCapability;
    }

    public void setBluetoothCapability(VehicleCapability bluetoothCapability) {
        this.bluetoothCapability = bluetoothCapability;
    }

    public void setRemoteCapability(VehicleCapability remoteCapability) {
        this.remoteCapability = remoteCapability;
    }

    @Override
    public String toString() {
        // The printed label is VehicleCapabilityType, and each field is shown through its own
        // toString, or as null.
        return "VehicleCapabilityType{" +
                "remoteCapability=" + remoteCapability +
                ", bluetoothCapability=" + bluetoothCapability +
                '}';
    }
}
