/*
 * Connects the Quariria secure-key SDK to the app's own connection listeners. init() sets the SDK
 * domain from the API_URL environment property, sends SDK logging through a listener that prefixes
 * each tag, and installs one VehicleConnectListener. Each SDK callback logs, then posts one task
 * per registered IVehicleConnectListener to the main-thread handler, renaming the event on the
 * way; for example, onPairCompleted becomes onAuthenticated and onCalibrateRequest becomes
 * onReady. The notify methods replay connect results through that same SDK listener, so they reach
 * listeners only after init() has run. Pairing callbacks also show or dismiss the shared pair-code
 * popup.
 */
package com.ds.iov.bluetooth;

import android.os.Handler;
import android.os.Looper;

import com.ds.baselib.util.EnvUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.bean.enums.ConnectSecureKeyStatusEnum;
import com.ds.iov.handler.OnChangeDefaultCarListener;
import com.ds.iov.util.IovDialogUtils;
import com.ds.iov.util.VehicleControlMsgUtils;
import com.ds.log.LogUtils;
import com.quariria.key.QuaririaSecureKeyManager;
import com.quariria.key.business.bean.QuaririaBleDevice;
import com.quariria.key.config.ble.BlePeripheralProperty;
import com.quariria.key.config.log.QuaririaLogListener;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.listener.VehicleConnectListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Singleton that forwards the Quariria SDK's vehicle-connection callbacks to every registered
 * IVehicleConnectListener. Each listener call is posted to the main thread, so listeners run after
 * the SDK callback has returned.
 */
public class SecureKeyManager {
    /**
     * Volatile is needed for the double-checked locking below, so a thread that sees a non-null
     * value also sees a fully constructed object.
     */
    private static volatile SecureKeyManager instance;

    /**
     * Copy-on-write list, so add, remove and clear from different threads are safe and iteration
     * works on a snapshot.
     */
    public List<IVehicleConnectListener> listeners = new CopyOnWriteArrayList<>();

    private SecureKeyManager() {

    }

    /**
     * The outer null test skips the lock once the instance exists. The inner test stops two
     * threads that both passed the outer test from each creating an instance.
     */
    public static SecureKeyManager getInstance() {
        if (instance == null) {
            synchronized (SecureKeyManager.class) {
                if (instance == null) {
                    instance = new SecureKeyManager();
                }
            }
        }

        return instance;
    }

    // Forwards SDK log output to LogUtils; debug output is dropped
    private final QuaririaLogListener logListener = new QuaririaLogListener() {
        @Override
        public void i(String tag, String msg) {
            // Every level adds the same prefix to the SDK tag, so an SDK tag "Ble" is logged as
            // "IovSdk_Quariria_Ble".
            LogUtils.info("IovSdk_Quariria_" + tag, msg);
        }

        @Override
        public void e(String tag, String msg) {
            LogUtils.error("IovSdk_Quariria_" + tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            LogUtils.warn("IovSdk_Quariria_" + tag, msg);
        }

        @Override
        public void d(String tag, String msg) {
        }

        @Override
        public void v(String tag, String msg) {
            LogUtils.verbose("IovSdk_Quariria_" + tag, msg);
        }

        @Override
        public void f(String tag, String msg) {
            LogUtils.fatal("IovSdk_Quariria_" + tag, msg);
        }
    };

    /**
     * Bound to the main looper, so every listener call posted through it runs on the main thread,
     * in the order it was posted.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until init() runs registerVehicleConnectListener; notifyConnectFail and
     * notifyConnected check it to decide whether to do anything.
     */
    private VehicleConnectListener vehicleConnectListener;
    /**
     * The null guard makes repeated init() calls keep the first listener, and the SDK is given a
     * listener only on the first call.
     */
    private void registerVehicleConnectListener() {
        if (vehicleConnectListener == null) {
            vehicleConnectListener = new VehicleConnectListener() {

                @Override
                public void onConnectFail(String s, QuaririaException e) {
                    super.onConnectFail(s, e);
                    LogUtils.info(IovSdk.TAG, "QuaririaSecureKeyManager onConnectFail s:" + s);
                    if (hasListeners()) {
                        // The copy-on-write list iterates a snapshot, so a listener added or
                        // removed while this loop runs does not change who gets this event.
                        for (IVehicleConnectListener listener : listeners) {
                            handler.post(() -> {
                                // The message is looked up inside each posted task, so the lookup
                                // runs once per listener on the main thread. Each listener gets
                                // the FAILED status change before onConnectFail.
                                String message = VehicleControlMsgUtils.getQuaririaErrorMessage(e);
                                listener.onSecureKeyStatusChanged(s, ConnectSecureKeyStatusEnum.SECURE_KEY_CONNECT_FAILED);
                                listener.onConnectFail(s, message);
                            });
                        }
                    }
                }

                @Override
                public void onConnected(String s) {
                    super.onConnected(s);
                    LogUtils.info(IovSdk.TAG, "QuaririaSecureKeyManager onConnected s:" + s);
                    if (hasListeners()) {
                        for (IVehicleConnectListener listener : listeners) {
                            handler.post(() -> listener.onConnected(s));
                        }
                    }
                }

                @Override
                public void onPairCompleted(String s) {
                    super.onPairCompleted(s);
                    LogUtils.info(IovSdk.TAG, "QuaririaSecureKeyManager onPairCompleted s:" + s);
                    if (hasListeners()) {
                        for (IVehicleConnectListener listener : listeners) {
                            handler.post(() -> listener.onAuthenticated(s));
                        }
                    }
                    // Called straight from the SDK callback, not through the handler, and it runs
                    // even when no listener is registered.
                    IovDialogUtils.getInstance().dismissPopup();

                }

                @Override
                public void onReceiveVehicleInfo(String s, Map<String, Map<String, Object>> map) {
                    super.onReceiveVehicleInfo(s, map);
                    LogUtils.info(IovSdk.TAG, "QuaririaSecureKeyManager onReceiveVehicleInfo s:" + s);
                    if (hasListeners()) {
                        for (IVehicleConnectListener listener : listeners) {
                            // The same map object goes to every listener, so a change one listener
                            // makes is visible to the listeners after it.
                            handler.post(() -> listener.onStatusMapReceived(s, map));
                        }
                    }
                }

                @Override
                public void onCalibrateRequest(String s) {
                    super.onCalibrateRequest(s);
                    LogUtils.info(IovSdk.TAG, "QuaririaSecureKeyManager onCalibrateRequest s:" + s);
                    if (hasListeners()) {
                        for (IVehicleConnectListener listener : listeners) {
                            // The SDK's calibration request is passed to listeners as onReady.
                            handler.post(() -> listener.onReady(s));
                        }
                    }
                }

                @Override
                public void onReadBleDevice(String s, QuaririaBleDevice quaririaBleDevice) {
                    super.onReadBleDevice(s, quaririaBleDevice);
                    LogUtils.info(IovSdk.TAG, "QuaririaSecureKeyManager onReadBleDevice s:" + s);
                    if (hasListeners()) {
                        for (IVehicleConnectListener listener : listeners) {
                            handler.post(() -> listener.onDeviceFound(s, quaririaBleDevice));
                        }
                    }
                }

                @Override
                public void onReceivePairCode(String s, String pairCode) {
                    super.onReceivePairCode(s, pairCode);
                    LogUtils.info(IovSdk.TAG, "QuaririaSecureKeyManager onReceivePairCode s:" + s);
                    if (hasListeners()) {
                        for (IVehicleConnectListener listener : listeners) {
                            // The pair code is passed to listeners through onWarning. The dialog
                            // below shows it whether or not any listener exists.
                            handler.post(() -> listener.onWarning(s, pairCode));
                        }
                    }
                    IovDialogUtils.getInstance().showPairCodeDialog(pairCode);

                }

                @Override
                public void onReceiveDataFromPeripheral(String s, byte[] bytes) {
                    super.onReceiveDataFromPeripheral(s, bytes);
                    LogUtils.info(IovSdk.TAG, "QuaririaSecureKeyManager onReceiveDataFromPeripheral s:" + s);
                    if (hasListeners()) {
                        for (IVehicleConnectListener listener : listeners) {
                            // Every listener gets the same array reference, so one listener
                            // writing into it changes the bytes that later listeners see.
                            handler.post(() -> listener.onDataReceived(s, bytes));
                        }
                    }
                }

                @Override
                public void onReceiveVehicleStatus(String s, byte[] bytes) {
                    super.onReceiveVehicleStatus(s, bytes);
                    LogUtils.info(IovSdk.TAG, "QuaririaSecureKeyManager onReceiveVehicleStatus s:" + s);
                    if (hasListeners()) {
                        for (IVehicleConnectListener listener : listeners) {
                            // Vehicle status bytes are passed to listeners as onNotifyData.
                            handler.post(() -> listener.onNotifyData(s, bytes));
                        }
                    }
                }
                @Override
                public void onReceiveVehicleInfo(String s, HashMap<String, String> hashMap) {
                    super.onReceiveVehicleInfo(s, hashMap);
                    LogUtils.info(IovSdk.TAG, "QuaririaSecureKeyManager onReceiveVehicleInfo s:" + s);
                    if (hasListeners()) {
                        for (IVehicleConnectListener listener : listeners) {
                            // This overload goes to onInfoReceived, which keeps it apart from
                            // the nested-map onStatusMapReceived.
                            handler.post(() -> listener.onInfoReceived(s, hashMap));
                        }
                    }
                }

                @Override
                public void onDisconnect(String s) {
                    super.onDisconnect(s);
                    LogUtils.info(IovSdk.TAG, "QuaririaSecureKeyManager onDisconnect s:" + s);
                    if (hasListeners()) {
                        for (IVehicleConnectListener listener : listeners) {
                            handler.post(() -> listener.onDisconnected(s));
                        }
                    }
                }

                @Override
                public void onReceivePilotedParking(String s, byte[] bytes) {
                    super.onReceivePilotedParking(s, bytes);
                    LogUtils.info(IovSdk.TAG, "QuaririaSecureKeyManager onReceivePilotedParking s:" + s);
                    if (hasListeners()) {
                        for (IVehicleConnectListener listener : listeners) {
                            // Piloted-parking bytes are passed to listeners as onDataSent.
                            handler.post(() -> listener.onDataSent(s, bytes));
                        }
                    }
                }

                @Override
                public void onReceiveWarningsWhenLeaveCar(String s, List<Integer> list) {
                    super.onReceiveWarningsWhenLeaveCar(s, list);
                    LogUtils.info(IovSdk.TAG, "QuaririaSecureKeyManager onReceiveWarningsWhenLeaveCar s:" + s);
                    if (hasListeners()) {
                        for (IVehicleConnectListener listener : listeners) {
                            // The list of leave-car warnings is passed to listeners as
                            // onKeyIdsReceived.
                            handler.post(() -> listener.onKeyIdsReceived(s, list));
                        }
                    }
                }
            };
            QuaririaSecureKeyManager.setVehicleConnectListener(vehicleConnectListener);
        }
    }

    /**
     * A null listener throws NullPointerException. The contains check keeps out duplicates, so a
     * listener added twice still gets each event once.
     */
    public void addListener(IVehicleConnectListener listener) {
        Objects.requireNonNull(listener);
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removing a listener that is not registered, or null, leaves the list unchanged.
     */
    public void removeListener(IVehicleConnectListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void clearListeners() {
        listeners.clear();
    }

    /**
     * Sets the BLE peripheral properties and the other SDK options in a single pass. It always
     * returns true, because result is never changed.
     */
    public boolean configureBlePeripheral() {
        boolean result = true;
        QuaririaSecureKeyManager.setBlePeripheralProperty(
                new BlePeripheralProperty.Builder()
                        .setBleNamePrefix("GAC") //名称前缀配置
                        .setBleNameType(1) //蓝牙名称类型
                        .setBleAdvertisingType(3) //蓝牙广播类型
                        .setLocationType(3) //定位类型
                        .setBleMtuSize(0xCB)
                        .build());

        QuaririaSecureKeyManager.enableProfileSetting(true);
        QuaririaSecureKeyManager.setGattVersion(0);
        QuaririaSecureKeyManager.setVehicleActivationType(2);

        QuaririaSecureKeyManager.setRtcCalibrationType(2);

        return result;
    }

    /**
     * Calling init() again applies the domain and log settings again but keeps the vehicle
     * listener from the first call.
     */
    public void init() {

        QuaririaInitConfigurationHelper.setDomain(EnvUtils.getEnvProperty("API_URL"));
        QuaririaSecureKeyManager.enableVehicleStatus(false);

        QuaririaSecureKeyManager.enableLog(true);

        QuaririaSecureKeyManager.setLogListener(logListener);

        registerVehicleConnectListener();
    }

    /**
     * The callbacks check this before looping; on an empty list they log and post nothing.
     */
    public boolean hasListeners() {
        return listeners.size() > 0;
    }

    /**
     * Builds an QuaririaException with code 4006 and passes it through the same SDK listener.
     * Listeners then get the same failed-status and message sequence as for a real SDK failure.
     * Does nothing before init().
     */
    public void notifyConnectFail(String vin) {
        // Reusing the SDK listener produces the same log line and the same status-then-failure
        // posts as a real SDK failure. Before init() nothing is sent.
        if (vehicleConnectListener != null) {
            QuaririaException e = new QuaririaException();
            e.setErrorCode(4006);
            vehicleConnectListener.onConnectFail(vin, e);
        }

    }
    /**
     * Replays a connect through the SDK listener, so listeners get onConnected on the main thread.
     * Before init() it does nothing.
     */
    public void notifyConnected(String vin) {
        if (vehicleConnectListener != null) {
            vehicleConnectListener.onConnected(vin);
        }

    }

    /**
     * Unlike the notify methods above, this does not need init(). Every listener is handed the
     * same OnChangeDefaultCarListener object.
     */
    public void notifyChangeDefaultCar(String vin, OnChangeDefaultCarListener listener) {
        for (IVehicleConnectListener connectListener : listeners) {
            handler.post(() -> connectListener.onDefaultCarChangeRequested(vin, listener));
        }
    }
}
