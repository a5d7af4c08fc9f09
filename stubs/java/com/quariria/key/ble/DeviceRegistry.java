/*
 * Stand-in for the digital-key SDK vendor internal DeviceRegistry, which no registry serves: called members only.
 */
package com.quariria.key.ble;

import com.quariria.key.registry.ObjectFactoryBase;

public class DeviceRegistry {
    private static final DeviceRegistry INSTANCE = new DeviceRegistry();
    public DeviceRegistry() {
    }
    public Object get(String address) {
        return null;
    }
    public static ObjectFactoryBase getDeviceFactory() {
        return null;
    }
    public static com.quariria.key.objects.ObjectFactoryBase getDevices() {
        return null;
    }
    public static DeviceRegistry getEntries() {
        return INSTANCE;
    }
}
