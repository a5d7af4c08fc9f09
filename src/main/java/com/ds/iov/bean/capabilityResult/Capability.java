/*
 * Holds one vehicle capability result: an integer feature id, a new-energy flag, two string fields
 * used for vehicle and vehicle-object authorization, and a CapabilityType that carries the remote
 * and Bluetooth capability sets. The getters and setters only read and assign fields, with no
 * validation or copying. toString prints every field under the label VehicleCapabilityResult and
 * renders the nested capability through CapabilityType.toString.
 */
package com.ds.iov.bean.capabilityResult;

import com.ds.baselib.bean.BaseEntity;

public class Capability extends BaseEntity {
    public CapabilityType getCapability() {
        return capability;
    }

    /**
     * capabilityId is a primitive int, so an object whose id was never set returns 0, not null;
     * newEnergy likewise defaults to false.
     */
    public int getCapabilityId() {
        return capabilityId;
    }

    public String getVehicleObjectPath() {
        return vehicleObjectPath;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public boolean isNewEnergy() {
        return newEnergy;
    }

    public void setCapability(CapabilityType capability) {
        this.capability = capability;
    }

    public void setCapabilityId(int capabilityId) {
        this.capabilityId = capabilityId;
    }

    public void setNewEnergy(boolean newEnergy) {
        this.newEnergy = newEnergy;
    }

    public void setVehicleObjectPath(String vehicleObjectPath) {
        this.vehicleObjectPath = vehicleObjectPath;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * 功能特征ID
     */
    private int capabilityId;

    /**
     * 是否新能源车
     */
    private boolean newEnergy;

    /**
     * 车型鉴权字段
     * 功能鉴权ID
     */
    private String vehicleType;

    /**
     * 车型对象鉴权字段
     */
    private String vehicleObjectPath;

    /**
     * 控制设备功能
     */
    private CapabilityType capability;

    @Override
    public String toString() {
        // The label printed here differs from the class name, so logs show this object as
        // VehicleCapabilityResult.
        return "VehicleCapabilityResult{" +
                "capabilityId=" + capabilityId +
                ", newEnergy=" + newEnergy +
                ", vehicleType='" + vehicleType + '\'' +
                ", vehicleObjectPath='" + vehicleObjectPath + '\'' +
                ", capability=" + capability +
                '}';
    }
}
