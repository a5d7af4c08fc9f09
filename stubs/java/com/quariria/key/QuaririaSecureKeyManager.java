/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves. The car it reaches over
 * Bluetooth is a device that is not here: the SDK starts, keys are enabled and disabled on this
 * phone, but no vehicle is ever in range, so connects, commands, profiles and calibration report
 * "vehicle not connected". Sharing, downloading and listing keys need the vendor's key cloud and
 * report "service not available".
 */
package com.quariria.key;

import android.content.Context;

import com.quariria.key.business.bean.QuaririaSharedSecureKey;
import com.quariria.key.business.bean.QuaririaVehicleCommand;
import com.quariria.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.business.init.QuaririaInitConfiguration;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.callback.QuaririaGetProfilesCallback;
import com.quariria.key.callback.QuaririaKeyEnabledStateCallback;
import com.quariria.key.callback.QuaririaKeysCallback;
import com.quariria.key.config.ble.BlePeripheralProperty;
import com.quariria.key.config.constants.QuaririaErrorCode;
import com.quariria.key.config.log.QuaririaLogListener;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.listener.VehicleCommandListener;
import com.quariria.key.listener.VehicleConnectListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class QuaririaSecureKeyManager {
    private static final String TAG = "QuaririaStandIn";
    /** 0 once initSecureKey has run, -1 before and after logout. */
    private static int initializationStatus = -1;
    private static final Set<String> enabledVins = new HashSet<>();
    private static VehicleConnectListener connectListener;
    private static VehicleCommandListener commandListener;
    private static QuaririaLogListener logListener;
    private static boolean logEnabled;

    private static void log(String msg) {
        if (logEnabled && logListener != null) {
            logListener.i(TAG, msg);
        }
    }

    private static QuaririaException error(int code) {
        return new QuaririaException(code, QuaririaErrorCode.getErrorCodeDes(code));
    }

    public static void initSecureKey(Context context, QuaririaInitConfiguration configuration, QuaririaCallback callback) {
        initializationStatus = 0;
        log("initSecureKey user=" + configuration.getUserId());
        callback.onSuccess();
    }

    public static int getInitializationStatus() {
        return initializationStatus;
    }

    public static void logout() {
        log("logout");
        initializationStatus = -1;
        enabledVins.clear();
    }

    public static void resetSecureData() {
        log("resetSecureData");
        enabledVins.clear();
    }

    public static void getSecureKeyEnabledState(String vin, QuaririaKeyEnabledStateCallback callback) {
        if (initializationStatus != 0) {
            callback.onError(error(QuaririaErrorCode.NOT_INITIALIZED));
            return;
        }
        callback.onSuccess(enabledVins.contains(vin) ? 0 : 1);
    }

    public static void enableSecureKey(QuaririaVehicleProperty property, QuaririaCallback callback) {
        if (initializationStatus != 0) {
            callback.onError(error(QuaririaErrorCode.NOT_INITIALIZED));
            return;
        }
        enabledVins.add(property.getVin());
        log("enableSecureKey vin=" + property.getVin());
        callback.onSuccess();
    }

    public static void disableSecureKey(String vin, QuaririaCallback callback) {
        enabledVins.remove(vin);
        log("disableSecureKey vin=" + vin);
        callback.onSuccess();
    }

    public static void connectVehicle(QuaririaVehicleProperty property) {
        reportNoVehicle(property.getVin());
    }

    public static void connectVehicleAutomatic(QuaririaVehicleProperty property) {
        reportNoVehicle(property.getVin());
    }

    private static void reportNoVehicle(String vin) {
        log("connect vin=" + vin + ": no vehicle in range");
        if (connectListener != null) {
            connectListener.onConnectFail(vin, error(QuaririaErrorCode.VEHICLE_NOT_CONNECTED));
        }
    }

    public static void disconnectVehicle(String vin) {
        log("disconnectVehicle vin=" + vin);
    }

    /** 0 = connected; no vehicle is ever connected here. */
    public static int getVehicleConnectionStatus(String vin) {
        return QuaririaErrorCode.VEHICLE_NOT_CONNECTED;
    }

    public static void sendVehicleCommand(QuaririaVehicleCommand command) {
        if (commandListener != null) {
            commandListener.onSendFail(new QuaririaVehicleCommandResponse(command.getVin(), command.getCommandCode(), 0, 0),
                    error(QuaririaErrorCode.VEHICLE_NOT_CONNECTED));
        }
    }

    public static void queryProfiles(String vin, QuaririaGetProfilesCallback callback) {
        callback.onError(error(QuaririaErrorCode.VEHICLE_NOT_CONNECTED));
    }

    public static void setProfile(String vin, Map<Integer, Boolean> profiles, QuaririaCallback callback) {
        callback.onError(error(QuaririaErrorCode.VEHICLE_NOT_CONNECTED));
    }

    public static void calibrateWithMultipleBle(String vin, QuaririaCallback callback) {
        callback.onError(error(QuaririaErrorCode.VEHICLE_NOT_CONNECTED));
    }

    public static void shareSecureKey(QuaririaSharedSecureKey key, QuaririaCallback callback) {
        callback.onError(error(QuaririaErrorCode.SERVICE_UNAVAILABLE));
    }

    public static void revokeSharedSecureKey(String vin, String receiver, QuaririaCallback callback) {
        callback.onError(error(QuaririaErrorCode.SERVICE_UNAVAILABLE));
    }

    public static void downloadSharedSecureKey(String keyId, QuaririaCallback callback) {
        callback.onError(error(QuaririaErrorCode.SERVICE_UNAVAILABLE));
    }

    public static void getOwnedSecureKeys(HashMap<String, Object> query, QuaririaKeysCallback callback) {
        callback.onError(error(QuaririaErrorCode.SERVICE_UNAVAILABLE));
    }

    public static void getSharedSecureKeys(HashMap<String, Object> query, QuaririaKeysCallback callback) {
        callback.onError(error(QuaririaErrorCode.SERVICE_UNAVAILABLE));
    }

    public static void setVehicleConnectListener(VehicleConnectListener listener) {
        connectListener = listener;
    }

    public static void setVehicleCommandListener(VehicleCommandListener listener) {
        commandListener = listener;
    }

    public static void setLogListener(QuaririaLogListener listener) {
        logListener = listener;
    }

    public static void enableLog(boolean enable) {
        logEnabled = enable;
    }

    // Radio-link settings: there is no Bluetooth stack behind this stand-in to apply them to.
    public static void enableVehicleStatus(boolean enable) {
    }

    public static void supportDirectConnect(boolean support) {
    }

    public static void setBlePeripheralProperty(BlePeripheralProperty property) {
    }

    public static void enableProfileSetting(boolean enable) {
    }

    public static void setGattVersion(int version) {
    }

    public static void setVehicleActivationType(int type) {
    }

    public static void setRtcCalibrationType(int type) {
    }
}
