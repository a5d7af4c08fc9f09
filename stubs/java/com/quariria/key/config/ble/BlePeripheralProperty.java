/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: how the car's Bluetooth
 * unit advertises itself, built with Builder.
 */
package com.quariria.key.config.ble;

public class BlePeripheralProperty {
    private String bleNamePrefix;
    private int bleNameType;
    private int bleAdvertisingType;
    private int locationType;
    private int bleMtuSize;

    public String getBleNamePrefix() {
        return bleNamePrefix;
    }

    public int getBleNameType() {
        return bleNameType;
    }

    public int getBleAdvertisingType() {
        return bleAdvertisingType;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getBleMtuSize() {
        return bleMtuSize;
    }

    public static class Builder {
        private final BlePeripheralProperty property = new BlePeripheralProperty();

        public Builder setBleNamePrefix(String prefix) {
            property.bleNamePrefix = prefix;
            return this;
        }

        public Builder setBleNameType(int type) {
            property.bleNameType = type;
            return this;
        }

        public Builder setBleAdvertisingType(int type) {
            property.bleAdvertisingType = type;
            return this;
        }

        public Builder setLocationType(int type) {
            property.locationType = type;
            return this;
        }

        public Builder setBleMtuSize(int size) {
            property.bleMtuSize = size;
            return this;
        }

        public BlePeripheralProperty build() {
            return property;
        }
    }
}
