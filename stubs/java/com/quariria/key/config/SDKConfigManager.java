/*
 * Stand-in for the digital-key SDK vendor internal SDKConfigManager, which no registry serves: called members only.
 */
package com.quariria.key.config;

import com.quariria.key.components.dependence.bluetooth.ble.data.BleDevice;

public class SDKConfigManager {
    public SDKConfigManager() {
    }
    public static int getActivateType() {
        return 0;
    }
    public static BleDevice getBleCharacteristicWriteUUID() {
        return null;
    }
    public static int getBleLocationType() {
        return 0;
    }
    public static int getBleNameType() {
        return 0;
    }
    public static CharSequence getBlePeripheralPrefix() {
        return null;
    }
    public static Object getBleServiceUUID() {
        return null;
    }
    public static Object getGattVersion() {
        return null;
    }
    public static int getMTUSize() {
        return 0;
    }
    public static Object getOfflineUsageTime() {
        return null;
    }
    public static int getPersonalizationSettingType() {
        return 0;
    }
    public static Object getSecurityType() {
        return null;
    }
    public static boolean isDebuggingCheck() {
        return false;
    }
    public static boolean isLegacyVersion() {
        return false;
    }
    public static boolean isRuntimeCheck() {
        return false;
    }
    public static boolean isSupportDebug() {
        return false;
    }
}
