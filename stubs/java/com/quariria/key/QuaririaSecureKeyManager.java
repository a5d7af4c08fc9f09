/*
 * Stand-in for the Quariria digital-key SDK's public facade, which no registry serves. It hands
 * each call to the SDK class in src/main/java that does it: init to InitBusiness, the init state
 * to InitBusiness.checkAuthorized, enabling a key to VehicleActivator, its state to
 * VehicleActivator.checkKeyEnabled, disabling to DigitalKeyManager.cancelKey, profiles to
 * PersonalProfileManager, radio settings to QuaririaConfigBusiness. The car it reaches over
 * Bluetooth is a plain device: none is in range unless a run or test places one
 * (ParkingBleManager.placeVehicle); a placed car is found, connects, acknowledges each command
 * (done a second later) and calibrates; otherwise connects, commands and calibration
 * report "vehicle not connected". Listing, sharing, revoking and downloading shared keys are
 * key-cloud requests (RequestCenter).
 */
package com.quariria.key;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quariria.key.business.InitBusiness;
import com.quariria.key.business.activate.ActivateFactory;
import com.quariria.key.business.activate.VehicleActivator;
import com.quariria.key.business.bean.QuaririaSharedSecureKey;
import com.quariria.key.business.bean.QuaririaVehicleCommand;
import com.quariria.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.business.init.QuaririaConfigBusiness;
import com.quariria.key.business.init.QuaririaInitConfiguration;
import com.quariria.key.business.keymanager.DigitalKeyManager;
import com.quariria.key.business.keymanager.DownloadCallback;
import com.quariria.key.business.profile.PersonalProfileManager;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.callback.QuaririaGetProfilesCallback;
import com.quariria.key.callback.QuaririaKeyEnabledStateCallback;
import com.quariria.key.callback.QuaririaKeysCallback;
import com.quariria.key.config.QuaririaSdkConfig;
import com.quariria.key.config.ble.BlePeripheralProperty;
import com.quariria.key.config.constants.QuaririaErrorCode;
import com.quariria.key.config.log.QuaririaLogListener;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.listener.VehicleCommandListener;
import com.quariria.key.listener.VehicleConnectListener;
import com.quariria.key.business.bean.QuaririaBleDevice;
import com.quariria.key.park.internal.ble.ParkingBleManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quariria.key.business.bean.QuaririaSecureKey;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.http.response.SimpleResponse;

import java.util.HashMap;
import java.util.List;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public class QuaririaSecureKeyManager {
    private static final String TAG = "QuaririaStandIn";
    private static final Set<String> enabledVins = new HashSet<>();
    private static final Set<String> connectedVins = new HashSet<>();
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
        log("initSecureKey user=" + configuration.getUserId());
        InitBusiness.getInstance().init(context, configuration, callback);
    }

    /** 0 once init has completed, 1 before. */
    public static int getInitializationStatus() {
        return InitBusiness.checkAuthorized();
    }

    public static void logout() {
        log("logout");
        InitBusiness.resetInitState();
        enabledVins.clear();
    }

    public static void resetSecureData() {
        log("resetSecureData");
        enabledVins.clear();
    }

    public static void getSecureKeyEnabledState(String vin, QuaririaKeyEnabledStateCallback callback) {
        ((VehicleActivator) ActivateFactory.getInstance().get(vin)).checkKeyEnabled(vin, callback);
    }

    /** A failure thrown out of activation (its runtime guard) goes to the caller. */
    public static void enableSecureKey(QuaririaVehicleProperty property, QuaririaCallback callback) {
        log("enableSecureKey vin=" + property.getVin());
        ((VehicleActivator) ActivateFactory.getInstance().get(property.getVin())).activateVehicle(property, callback);
    }

    public static void disableSecureKey(String vin, QuaririaCallback callback) {
        log("disableSecureKey vin=" + vin);
        DigitalKeyManager.cancelKey(vin, new DownloadCallback() {
            @Override
            public void onDownloadResult(boolean success, QuaririaException e) {
            }

            @Override
            public void onCancelResult(boolean success, QuaririaException e) {
                if (success) {
                    enabledVins.remove(vin);
                    callback.onSuccess();
                } else {
                    callback.onError(e);
                }
            }
        });
    }

    public static void connectVehicle(QuaririaVehicleProperty property) {
        connect(property.getVin());
    }

    public static void connectVehicleAutomatic(QuaririaVehicleProperty property) {
        connect(property.getVin());
    }

    private static void connect(String vin) {
        if (!ParkingBleManager.getInstance().inRange(vin)) {
            log("connect vin=" + vin + ": no vehicle in range");
            if (connectListener != null) {
                connectListener.onConnectFail(vin, error(QuaririaErrorCode.VEHICLE_NOT_CONNECTED));
            }
            return;
        }
        connectedVins.add(vin);
        if (connectListener != null) {
            QuaririaBleDevice device = new QuaririaBleDevice();
            device.setBleName(vin);
            connectListener.onReadBleDevice(vin, device);
            connectListener.onConnected(vin);
        }
    }

    public static void disconnectVehicle(String vin) {
        log("disconnectVehicle vin=" + vin);
        if (connectedVins.remove(vin) && connectListener != null) {
            connectListener.onDisconnect(vin);
        }
    }

    /** 0 = connected: a placed car that a connect reached. */
    public static int getVehicleConnectionStatus(String vin) {
        return connectedVins.contains(vin) && ParkingBleManager.getInstance().inRange(vin)
                ? 0 : QuaririaErrorCode.VEHICLE_NOT_CONNECTED;
    }

    public static void sendVehicleCommand(QuaririaVehicleCommand command) {
        QuaririaVehicleCommandResponse response = new QuaririaVehicleCommandResponse(command.getVin(), command.getCommandCode(), 0, 0);
        if (commandListener == null) {
            return;
        }
        if (getVehicleConnectionStatus(command.getVin()) != 0
                || !ParkingBleManager.getInstance().send(command.getVin(), "command " + command.getCommandCode())) {
            commandListener.onSendFail(response, error(QuaririaErrorCode.VEHICLE_NOT_CONNECTED));
            return;
        }
        VehicleCommandListener listener = commandListener;
        listener.onSendSuccess(response);
        listener.onExecuting(response);
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onExecuteSuccess(response), 1000);
    }

    public static void queryProfiles(String vin, QuaririaGetProfilesCallback callback) {
        PersonalProfileManager.getInstance().fetchFromCloud(vin, callback);
    }

    public static void setProfile(String vin, Map<Integer, Boolean> profiles, QuaririaCallback callback) {
        PersonalProfileManager.getInstance().sendSettingsMap(vin, profiles, callback);
    }

    public static void calibrateWithMultipleBle(String vin, QuaririaCallback callback) {
        if (ParkingBleManager.getInstance().send(vin, "calibrate")) {
            callback.onSuccess();
        } else {
            callback.onError(error(QuaririaErrorCode.VEHICLE_NOT_CONNECTED));
        }
    }

    /** One key-cloud call: the answer's data (JSON text) to onData, a failure to onError. */
    private static void keyCloud(String operation, Object body, Consumer<String> onData, Consumer<QuaririaException> onError) {
        RequestCenter.requestBusiness(operation, body, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                onData.accept(((SimpleResponse) responseObj).getClearJson());
            }

            @Override
            public void onFailure(OkHttpException e) {
                onError.accept(new QuaririaException(e.getErrorCode(), e.getErrorMessage()));
            }
        });
    }

    private static void keyList(String operation, HashMap<String, Object> query, QuaririaKeysCallback callback) {
        keyCloud(operation, query, data -> callback.onSuccess(new Gson().fromJson(data,
                new TypeToken<List<QuaririaSecureKey>>() { }.getType()), false), callback::onError);
    }

    public static void shareSecureKey(QuaririaSharedSecureKey key, QuaririaCallback callback) {
        keyCloud("key_share", key, data -> callback.onSuccess(), callback::onError);
    }

    public static void revokeSharedSecureKey(String vin, String keyId, QuaririaCallback callback) {
        Map<String, String> body = new HashMap<>();
        body.put("vin", vin);
        body.put("keyId", keyId);
        keyCloud("key_revoke", body, data -> callback.onSuccess(), callback::onError);
    }

    public static void downloadSharedSecureKey(String keyId, QuaririaCallback callback) {
        Map<String, String> body = new HashMap<>();
        body.put("keyId", keyId);
        keyCloud("key_download", body, data -> callback.onSuccess(), callback::onError);
    }

    public static void getOwnedSecureKeys(HashMap<String, Object> query, QuaririaKeysCallback callback) {
        keyList("key_list_owned", query, callback);
    }

    public static void getSharedSecureKeys(HashMap<String, Object> query, QuaririaKeysCallback callback) {
        keyList("key_list_shared", query, callback);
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

    // Radio-link settings with no SDK class behind them: no Bluetooth stack to apply them to.
    public static void enableVehicleStatus(boolean enable) {
    }

    public static void supportDirectConnect(boolean support) {
    }

    public static int setBlePeripheralProperty(BlePeripheralProperty property) {
        return QuaririaConfigBusiness.setBlePeripheralProperty(property);
    }

    public static int enableProfileSetting(boolean enable) {
        return QuaririaConfigBusiness.enableProfileSetting(enable);
    }

    public static int setGattVersion(int version) {
        return QuaririaSdkConfig.setGattVersion(version);
    }

    public static int setVehicleActivationType(int type) {
        return QuaririaConfigBusiness.setVehicleActivationType(type);
    }

    public static int setRtcCalibrationType(int type) {
        return QuaririaConfigBusiness.setRtcCalibrateType(type);
    }
}
