/*
 * Stand-in for the digital-key SDK vendor internal SDKConfigManager, which no registry serves: called members only.
 */
package com.quariria.key.config;

import com.quariria.key.sdk.SdkTypes.TaType;

public class SDKConfigManager {
    public static int getActivateType() {
        return com.quariria.key.config.QuaririaSdkConfig.getActivationType();
    }
    public static String getBleCharacteristicWriteUUID() {
        return null;
    }
    public static int getBleLocationType() {
        return com.quariria.key.config.QuaririaSdkConfig.getBleLocationType();
    }
    public static int getBleNameType() {
        return com.quariria.key.config.QuaririaSdkConfig.getBleNameType();
    }
    public static String getBlePeripheralPrefix() {
        return com.quariria.key.config.QuaririaSdkConfig.getBleNamePrefix();
    }
    public static String getBleServiceUUID() {
        return null;
    }
    public static int getGattVersion() {
        return com.quariria.key.config.QuaririaSdkConfig.getGattVersion();
    }
    public static int getMTUSize() {
        return com.quariria.key.config.QuaririaSdkConfig.getBleMtuSize();
    }
    public static int getOfflineUsageTime() {
        return com.quariria.key.config.QuaririaSdkConfig.getOfflineUsageTime();
    }
    public static int getPersonalizationSettingType() {
        return com.quariria.key.config.QuaririaSdkConfig.getPersonalizationSettingType();
    }
    public static TaType getSecurityType() {
        return com.quariria.key.config.QuaririaSdkConfig.getSecurityType();
    }
    public static boolean isDebuggingCheck() {
        return com.quariria.key.config.QuaririaSdkConfig.isDebuggingCheck();
    }
    public static boolean isLegacyVersion() {
        return com.quariria.key.config.QuaririaSdkConfig.isLegacyVersion();
    }
    public static boolean isRuntimeCheck() {
        return com.quariria.key.config.QuaririaSdkConfig.isRunTimeCheck();
    }
    public static boolean isSupportDebug() {
        return com.quariria.key.config.QuaririaSdkConfig.isSupportDebug();
    }
}
