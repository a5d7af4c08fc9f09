/*
 * Stores SDK-wide settings into QuaririaSdkConfig through static synchronized setters:
 * personalization, BLE peripheral properties, RTC calibration, offline share-key usage time and
 * vehicle activation. Every setter first returns 1010 unless InitBusiness reports the SDK
 * initialized, so these calls must come after initialization. A return of 0 means the value was
 * stored, and 3000 marks rejected input.
 */
package com.quariria.key.business.init;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quariria.key.business.InitBusiness;
import com.quariria.key.config.QuaririaSdkConfig;
import com.quariria.key.config.ble.BlePeripheralProperty;

public class QuaririaConfigBusiness{
    public static synchronized int enableProfileSetting(boolean enable){
        if (!InitBusiness.isInitialized()) {
            return 1010;
        }
        // true stores 2 and false stores 1; no other value is written here.
        QuaririaSdkConfig.setPersonalizationType(enable ? 2 : 1);
        return 0;
    }
    public static synchronized int setBlePeripheralProperty(@NonNull BlePeripheralProperty properties) {
        if (!InitBusiness.isInitialized()) {
            return 1010;
        }
        // Both checks run before any setter, so a rejected property object leaves all five stored
        // BLE values unchanged rather than half applied.
        if (TextUtils.isEmpty(properties.getBleNamePrefix())) {
            return 3000;
        }
        if (properties.getBleMtuSize() <= 0) {
            return 3000;
        }
        QuaririaSdkConfig.setBleNamePrefix(properties.getBleNamePrefix());
        QuaririaSdkConfig.setBleNameType(properties.getBleNameType());
        QuaririaSdkConfig.setBleLocationType(properties.getLocationType());
        QuaririaSdkConfig.setBleMtuSize(properties.getBleMtuSize());
        QuaririaSdkConfig.setBleAdvertisingType(properties.getBleAdvertisingType());
        return 0;
    }
    public static synchronized int setRtcCalibrateType(int calibrate){
        if (!InitBusiness.isInitialized()) {
            return 1010;
        }
        QuaririaSdkConfig.setRtcCalibrateType(calibrate);
        return 0;
    }
    public static synchronized int setShareKeyOfflineUsageTime(int usageTime){
        if (!InitBusiness.isInitialized()) {
            return 1010;
        }
        // Zero is accepted; only negative times return 3000.
        if(usageTime<0) return 3000;
        QuaririaSdkConfig.setOfflineUsageTime(usageTime);
        return 0;
    }
    public static synchronized int setVehicleActivationType(int type){
        if (!InitBusiness.isInitialized()) {
            return 1010;
        }
        QuaririaSdkConfig.setActivationType(type);
        return 0;
    }


}
