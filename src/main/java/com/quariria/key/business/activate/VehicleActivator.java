/*
 * Runs vehicle activation for a digital key and answers key-enabled queries. An activation is
 * validated and rejected early if another is running, then a protected security step runs and
 * config and network are checked, before one of three paths starts: certificate request then BLE
 * bind, direct cloud verification when the activate type is 1, or temporary key download then BLE
 * bind. After a successful BLE bind, message 2050 on a main-looper handler starts step two, which
 * chains vehicle bind, cloud auth, vehicle bind-verify and the final cloud verification. The
 * outcomes of the activation paths reach the shared `callback`, which clears the `activating`
 * flag, forwards to the caller and posts an analytics event.
 */
package com.quariria.key.business.activate;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.quariria.ares.AnalyticsValue;
import com.quariria.key.ble.BleDeviceEntry;
import com.quariria.key.ble.DeviceRegistry;
import com.quariria.key.ble.bean.send.BleBindActivateRequest;
import com.quariria.key.ble.bean.send.BleBindVerifyRequest;
import com.quariria.key.ble.messages.BleDataSender;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.business.VehicleConnector;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.business.keymanager.DigitalKeyManager;
import com.quariria.key.business.keymanager.DownloadCallback;
import com.quariria.key.business.vehicle.SessionRegistry;
import com.quariria.key.business.vehicle.VehicleTypeChecker;
import com.quariria.key.cache.AuthStore;
import com.quariria.key.cache.ContextCache;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.callback.QuaririaKeyEnabledStateCallback;
import com.quariria.key.cert.request.CertRequester;
import com.quariria.key.compat.stone.business.check.activation.ActivationValidator;
import com.quariria.key.components.dependence.analytics.EventReporter;
import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.http.request.ActAuthRequest;
import com.quariria.key.components.implementation.http.request.StateCheckRequest;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.registry.ObjectFactoryBase;
import com.quariria.key.security.SecurityChecker;
import com.quariria.key.factory.AltKeyObjectFactory;
import com.quariria.key.tools.NetTool;
import com.shield.runtime.core.loader.ProtectedClassLoader;

public final class VehicleActivator {

    /**
     * Set to true in doActivate once input checks pass, and cleared only by the shared callback,
     * so while it is true every new activateVehicle call is refused with 3001.
     */
    private boolean activating = false;
    /**
     * Assigned in doActivate only after the security step, then read by getVin, writeActivateData
     * and bindCallback. It keeps the last vehicle after an activation ends.
     */
    private QuaririaVehicleProperty vehicleProperty;
    /**
     * Holds the caller's callbacks: activateVehicle replaces the activate callback on each
     * accepted call, and checkKeyEnabled replaces the key-state callback.
     */
    private final ActivateCallbacks activateCallbacks = new ActivateCallbacks();
    private final ActivateComponent activateComponent = new ActivateComponent();

    /**
     * Terminal callback for an activation: onActivateFail and the success branches call it.
     * Clearing the flag first means the caller's callback can start a new activation.
     */
    private QuaririaCallback callback = new QuaririaCallback() {
        @Override
        public void onSuccess() {
            resetActivating();
            activateCallbacks.getActivateCallback().onSuccess(getVin());
            EventReporter.getInstance().postEvent("001001001",
                    new AnalyticsValue().put("vehicle_id", getVin())
                            .put("state", "1"));
        }

        @Override
        public void onError(QuaririaException error) {
            resetActivating();
            activateCallbacks.getActivateCallback().onError(getVin(), error);
            EventReporter.getInstance().postEvent("001001001",
                    new AnalyticsValue().put("vehicle_id", getVin())
                            .put("state", "0")
                            .put("error_code", String.valueOf(error.getErrorCode())));
        }
    };

    /**
     * Returns "" before any vehicle has been stored, so early events and errors carry an empty
     * VIN.
     */
    private String getVin() {
        return vehicleProperty != null ? vehicleProperty.getVin() : "";
    }

    private void resetActivating() {
        activating = false;
    }

    /**
     * 车辆激活
     *
     * @param branch   车辆蓝牙名称
     * @param vin      车辆vin码
     * @param ven      车辆ven
     * @param callback 车辆激活回调
     */
    public final void activate(String branch, String vin, String ven, QuaririaCallback callback) {
        QuaririaVehicleProperty property = new QuaririaVehicleProperty()
                .setVin(vin)
                .setBleId(branch)
                .setVen(ven);
        activateVehicle(property, callback);
    }

    /**
     * 车辆激活
     *
     * @param vehicleProperty 车辆信息，外部传入
     * @param callback        车辆激活回调
     */
    public final int activateVehicle(QuaririaVehicleProperty vehicleProperty, QuaririaCallback callback) {
        LogUtils.i(this, "enter key activate");
        if (isActivating()) {
            LogUtils.e(TAG, "激活正在进行中...");
            // A throwaway ActivateCallbacks is used so the running activation keeps its stored
            // callback; only the new caller gets error 3001.
            ActivateCallbacks busyCallbacks = new ActivateCallbacks();
            busyCallbacks.setCallback(callback);
            busyCallbacks.getActivateCallback().onError(vehicleProperty.getVin(), new QuaririaException(3001));
            return 3001;
        }
        // Must be set before doActivate, because doActivate reports validation errors through
        // activateCallbacks.
        activateCallbacks.setCallback(callback);
        return doActivate(vehicleProperty);
    }

    /**
     * 校验配置信息
     */
    private static int checkConfig() {
        // Checks run in a fixed order and the first failure wins; for example, activate type 0
        // with an empty BLE prefix returns 6303, not 6301.
        if (SDKConfigManager.getActivateType() == 0) {
            LogUtils.e(TAG, "未设置车辆激活方式");
            return 6303;
        } else if (TextUtils.isEmpty(SDKConfigManager.getBlePeripheralPrefix())) {
            LogUtils.e(TAG, "未设置车辆蓝牙设备名称前缀");
            return 6301;
        } else if (SDKConfigManager.getBleNameType() == 0) {
            LogUtils.e(TAG, "未设置蓝牙设备名称的类型");
            return 6302;
        }
        return 0;
    }

    public final void cancelDelayedWrite() {
        if (handler == null) {
            return;
        }
        // Drops a pending step two and ends the activation as failed. If the message has already
        // been handled, this has no effect.
        if (handler.hasMessages(2050)) {
            handler.removeMessages(2050);
            // The session is finished before the failure is reported, so the caller sees a closed
            // session when its error callback runs.
            SessionRegistry.getInstance().get(getVin()).finishActivate(getVin());
            onActivateFail(new QuaririaException());
        }
    }

    public final boolean isActivating() {
        return activating;
    }

    private int doActivate(@NonNull QuaririaVehicleProperty vehicleProperty) {
        EventReporter.getInstance().startTrace();
        LogUtils.d(TAG, vehicleProperty.getDescription());

        // Each setter adds one check; execute runs them against the context and returns the first
        // failure as an exception, or null when all pass.
        QuaririaException preProcess = new ActivationValidator()
                //入参校验
                .setVin(vehicleProperty.getVin())
                //安全风险检查
                .setRiskCheck()
                //激活状态检查
                .setVehicleActivated()
                //是否可激活
                .setActivatable()
                //蓝牙广播名称
                .setBranch()
                //网络检查
                .setNetworkConnection()
                //执行
                .execute(InitBusiness.resolveContext());
        if (preProcess != null) {
            // Pre-check failures post their own event here because they bypass the shared callback
            // and never touch the activating flag.
            EventReporter.getInstance().postVehicleEvent("001001001", vehicleProperty.getVin(), "0", String.valueOf(preProcess.getErrorCode()), preProcess.getErrorMsg());

            QuaririaException preError = preProcess.toVckException();
            // Code 102 is reported to the caller as 4009, the same mapping onActivateFail applies
            // later.
            if (preError.getErrorCode() == 102) {
                preError = new QuaririaException(4009);
            }
            activateCallbacks.getActivateCallback().onError(vehicleProperty.getVin(), preError);
            return 1;
        }

        if (vehicleProperty == null || TextUtils.isEmpty(vehicleProperty.getVin())) {
            activateCallbacks.getActivateCallback().onError("", new QuaririaException(3000, "车辆信息传输有误"));
            return 1;
        }

        if (isActivating()) {
            LogUtils.e(TAG, "激活正在进行中...");
            activateCallbacks.getActivateCallback().onError(vehicleProperty.getVin(), new QuaririaException(3001));
            return 3001;
        }
        // Set before the security step so a second call arriving from here on is rejected as busy.
        activating = true;

        //通过反射创建受保护的类的实例，并以当前 Context 调用其 O00000o0 方法
        try {
            // Loads a class through ProtectedClassLoader with computed arguments, creates it with
            // its no-argument constructor, then calls its O00000o0 method with the context.
            Object instance;
            try {
                instance = ((Class) ProtectedClassLoader.load((char) Color.alpha(0),
                        478 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26))
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable t) {
                // Unwraps one level of cause so an exception raised inside the constructor or
                // method surfaces instead of its reflective wrapper.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Falls back to the cached context when InitBusiness has none.
            Context context = InitBusiness.resolveContext();
            if (context == null) {
                ContextCache.getInstance();
                context = ContextCache.getContext();
            }
            try {
                // The second argument fills the SecurityChecker.CheckListener parameter and is
                // passed as null.
                Object[] args = new Object[2];
                args[1] = null;
                args[0] = context;
                ((Class) ProtectedClassLoader.load((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 478,
                        26 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("O00000o0", Context.class, SecurityChecker.CheckListener.class)
                        .invoke(instance, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable t) {
            // Rethrows whatever the security step raised, checked or not, without declaring it;
            // activation does not continue past this point.
            throw sneakyThrow(t);
        }

        // From here on every failure goes through onActivateFail, so the shared callback clears
        // the activating flag.
        this.vehicleProperty = vehicleProperty;

        //前置配置检查
        int checkConfig = checkConfig();
        if (checkConfig != 0) {
            onActivateFail(new QuaririaException(checkConfig));
            return 1;
        }

        if (!NetTool.isNetOK(InitBusiness.resolveContext())) {
            onActivateFail(new QuaririaException(4000));
            return 1;
        }

        LogUtils.d("激活获取车辆信息！");
        // Returns 0 once the asynchronous path has started; the final outcome arrives later
        // through the callbacks.
        startActivation(vehicleProperty);
        return 0;
    }

    private void startActivation(QuaririaVehicleProperty vehicleProperty) {
        // Certificate vehicles fetch a certificate first, then do the BLE bind; their bindCallback
        // success ends the activation without step two.
        if (VehicleTypeChecker.isCertActivation(vehicleProperty)) {
            new CertRequester().requestCert(vehicleProperty.getVin(), new QuaririaCallback() {
                @Override
                public void onSuccess() {
                    writeActivateData(VehicleActivator.this);
                }

                @Override
                public void onError(QuaririaException error) {
                    onActivateError(VehicleActivator.this, error);
                }
            });

            return;
        }
        // Activate type 1 skips BLE writes and goes straight to cloud verification with an empty
        // bind VIN.
        if (SDKConfigManager.getActivateType() == 1) {
            final String vin = this.vehicleProperty != null ? this.vehicleProperty.getVin() : "";
            activateComponent.verifyActivation(vin, "", new ActivateComponent.ActivateResultListener() {
                @Override
                public void onVerifyResult(boolean ok, QuaririaException e) {
                    EventReporter.getInstance().postVehicleEvent("001014003", vin, ok ? "1" : "0",
                            ok ? "" : String.valueOf(e.getErrorCode()),
                            ok ? "下载真实钥匙成功，车辆激活成功了～" : e.getErrorMsg());
                    if (ok) {
                        LogUtils.d(TAG, "车辆激活成功了~");
                        SessionRegistry.getInstance().get(vin).finishActivate(vin);
                        callback.onSuccess();
                        // Legacy SDK versions restore the vehicle session right after reporting
                        // success.
                        if (SDKConfigManager.isLegacyVersion()) {
                            SessionRegistry.getInstance().get(vin).restoreVehicle(new QuaririaVehicleProperty().setVin(vin));
                        }
                    } else {
                        SessionRegistry.getInstance().get(vin).finishActivate(vin);

                        onActivateError(VehicleActivator.this, e);
                    }
                }
            });
            return;
        }
        // Default path: download a temporary activation key, then write activation data over BLE.
        DigitalKeyManager.downloadTempKey(this.vehicleProperty != null ? this.vehicleProperty.getVin() : "",
                this.vehicleProperty != null ? this.vehicleProperty.getVen() : "", new DownloadCallback() {
                    @Override
                    public void onDownloadResult(boolean ok, QuaririaException error) {
                        EventReporter.getInstance().postVehicleEvent("001014001",
                                getVin(), ok ? "1" : "0", ok ? "" : String.valueOf(error.getErrorCode()),
                                ok ? "下载激活钥匙成功" : error.getErrorMsg());
                        if (ok) {
                            writeActivateData(VehicleActivator.this);
                        } else {
                            //下载失败回调错误
                            onActivateError(VehicleActivator.this, error);
                        }
                    }
                });
    }

    /**
     * Static entry used by anonymous callbacks and static steps to reach the private failure
     * handler of a given activator.
     */
    public static void onActivateError(VehicleActivator activator, QuaririaException error) {
        activator.onActivateFail(error);
    }

    /**
     * 激活失败回调,带错误码，错误信息
     */
    private void onActivateFail(QuaririaException throwable) {
        LogUtils.d(TAG, "actVehicleFail() errorCode:" + throwable.getErrorCode() + ",errorMsg:" + throwable.getErrorMsg());
        // Remaps 102 to 4009 here too, so every failure routed through this method uses the same
        // code.
        if (throwable.getErrorCode() == 102) {
            throwable = new QuaririaException(4009);
        }
        callback.onError(throwable);
    }

    /**
     * 步骤一：激活数据写入
     *
     * @param activator 激活器
     */
    public static void writeActivateData(final VehicleActivator activator) {
        // Name types 2 and 4 need a live connection; when no BLE id was given, the vehicle is
        // connected by VIN first. Otherwise bindActivate runs at once. Its return value is only
        // logged; the result arrives through bindCallback.
        int bleNameType = SDKConfigManager.getBleNameType();
        //蓝牙名称类型需要连接且未提供蓝牙ID时，先连接车辆
        if ((bleNameType == 2 || bleNameType == 4)
                && TextUtils.isEmpty(activator.vehicleProperty.getBleId())) {
            VehicleConnector.connect(activator.vehicleProperty.getVin(), new QuaririaCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.d(TAG, "connectForActivate(): " + activator.vehicleProperty.getDescription());
                    // bindActivate is reached only after a successful connect; a connect error
                    // ends the activation.
                    LogUtils.d(TAG, "" + SessionRegistry.getInstance().get(activator.vehicleProperty.getVin())
                            .bindActivate(activator.vehicleProperty, activator.bindCallback));
                }

                @Override
                public void onError(QuaririaException error) {
                    onActivateError(activator, error);
                }
            });
        } else {
            LogUtils.d(TAG, "" + SessionRegistry.getInstance().get(activator.vehicleProperty.getVin())
                    .bindActivate(activator.vehicleProperty, activator.bindCallback));
        }
    }

    /**
     * 步骤一：激活数据写入的回调Callback
     */
    private BindCallback bindCallback = new BindCallback() {
        @Override
        public void onSuccess() {
            //车型判断
            if (VehicleTypeChecker.isCertActivation(vehicleProperty)) {
                // Certificate vehicles are fully activated after step one, so the session is
                // finished and success reported without step two.
                SessionRegistry.getInstance().get(vehicleProperty.getVin()).finishActivate(vehicleProperty.getVin());
                callback.onSuccess();
                return;
            }
            // BLE location type 3 waits 1500 ms before step two; every other type posts with no
            // delay.
            long delayMillis = 0;
            if (3 == SDKConfigManager.getBleLocationType()) {
                delayMillis = 1500;
            }
            // Step two runs later on the main looper; cancelDelayedWrite can remove this message
            // before it is handled.
            handler.sendEmptyMessageDelayed(2050, delayMillis);
        }

        @Override
        public void onError(QuaririaException error) {
            onActivateError(VehicleActivator.this, error);
        }
    };

    /**
     * Bound to the main looper, so step two always starts on the main thread; messages other than
     * 2050 are ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2050) {
                writeBindActivateData();
            }
        }
    };

    /**
     * 步骤二：激活数据上传验证
     */
    private void writeBindActivateData() {
        //将激活数据发往车端
        final VehicleActivator activator = this;
        // The VIN is captured once so every nested listener in this chain reports against the same
        // vehicle.
        final String vin = getVin();
        LogUtils.d(TAG, "writeBindActivateData() ");
        // Handles the vehicle's reply to the bind request. On success the returned signature goes
        // to the cloud; on failure the session is finished and 1026 reported.
        ActivateComponent.ActivateResultListener bindActivateListener = new ActivateComponent.ActivateResultListener() {
            @Override
            public void onBindActivateResult(boolean ok, String signature) {
                EventReporter.getInstance().postVehicleEvent("001014013", vin, ok ? "1" : "0", ok ? "" : "1026", ok ? "激活车辆第一步，绑定车辆第一条指令成功" : "激活车辆第一步，绑定车辆指令，车端执行失败");
                if (ok) {
                    LogUtils.i(activator, "把激活数据发往云端认证! " + signature);
                    // In debug mode the first 8 characters are replaced by a fixed 8-character
                    // prefix; a 16-character signature keeps its last 8 characters.
                    if (SDKConfigManager.isSupportDebug() && signature.length() > 8) {
                        signature = "F5065A3C" + signature.substring(8);
                    }
                    // Handles the cloud auth reply; its signature, not the vehicle's, is what is
                    // sent back to the vehicle for verification.
                    ActivateComponent.ActivateResultListener authListener = new ActivateComponent.ActivateResultListener() {
                        @Override
                        public void onAuthResult(boolean ok, String signature, QuaririaException error) {
                            EventReporter.getInstance().postVehicleEvent("001014014", vin, ok ? "1" : "0",
                                    ok ? "" : String.valueOf(error.getErrorCode()),
                                    ok ? "激活车辆第一步，服务端验证绑定车辆数据成功" : error.getErrorMsg());
                            if (ok) {
                                LogUtils.d(TAG, "获取激活认证数据成功_" + signature);
                                // Handles the vehicle's bind-verify reply; the vehicle string it
                                // returns becomes the bind VIN for step three.
                                ActivateComponent.ActivateResultListener bindVerifyListener = new ActivateComponent.ActivateResultListener() {
                                    @Override
                                    public void onBindVerifyResult(boolean ok, String vehicle) {
                                        super.onBindVerifyResult(ok, vehicle);
                                        EventReporter.getInstance().postVehicleEvent("001014015", vin,
                                                ok ? "1" : "0",
                                                ok ? "" : "1026",
                                                ok ? "激活车辆第二步，车辆验证认证数据成功" : "激活车辆第二步，车辆验证认证数据失败，车辆激活失败");
                                        if (ok) {
                                            startAuth(activator, vin, vehicle);
                                        } else {
                                            SessionRegistry.getInstance().get(vin).finishActivate(vin);

                                            //返回激活失败
                                            onActivateError(activator, new QuaririaException(1026));
                                        }
                                    }
                                };
                                // Carries the cloud signature and VIN to the vehicle for bind
                                // verification.
                                BleBindVerifyRequest data = new BleBindVerifyRequest();
                                data.setSignature(signature);
                                data.setVin(vin);
                                BleDataSender bleDataSender = AltKeyObjectFactory.getInstance().get(vin);
                                ObjectFactoryBase deviceFactory = DeviceRegistry.getDeviceFactory();
                                // An empty VIN sends with a null device; both response wrappers
                                // receive the same listener.
                                bleDataSender.sendToDevice(
                                        TextUtils.isEmpty(vin) ? null : ((BleDeviceEntry) deviceFactory.get(vin)).getBleDevice(),
                                        data, new ActivateComponent$3(bindVerifyListener), new ActivateComponent$9(bindVerifyListener));
                            } else {
                                SessionRegistry.getInstance().get(vin).finishActivate(vin);

                                //返回激活失败
                                onActivateError(activator, error);
                            }
                        }
                    };

                    // Sends the vehicle's signature to the cloud for authentication; the reply
                    // reaches authListener.
                    RequestCenter.requestActAuth(new ActAuthRequest(vin, signature), new ActivateComponent$4(authListener));
                } else {
                    SessionRegistry.getInstance().get(vin).finishActivate(vin);

                    //返回激活失败
                    onActivateError(activator, new QuaririaException(1026));
                }
            }
        };

        // Step two starts here: the bind request carries the VIN and the phone number of the
        // stored account.
        BleBindActivateRequest request = new BleBindActivateRequest();
        request.setVin(vin);
        request.setPhone(AuthStore.getInstance().getAccount(InitBusiness.resolveContext()).getPhone());
        BleDataSender bleDataSender = AltKeyObjectFactory.getInstance().get(vin);
        ObjectFactoryBase deviceFactory = DeviceRegistry.getDeviceFactory();
        bleDataSender.sendToDevice(
                TextUtils.isEmpty(vin) ? null : ((BleDeviceEntry) deviceFactory.get(vin)).getBleDevice(),
                request, new ActivateComponent$2(bindActivateListener), new ActivateComponent$5(bindActivateListener));

    }

    /**
     * 步骤三：激活验证
     */
    public static void startAuth(final VehicleActivator activator, final String vin, String bindVin) {
        // Final cloud verification with the bind VIN from the vehicle; success finishes the
        // session and reports success through the activator's shared callback.
        activator.activateComponent.verifyActivation(vin, bindVin, new ActivateComponent.ActivateResultListener() {
            @Override
            public void onVerifyResult(boolean ok, QuaririaException e) {
                EventReporter.getInstance().postVehicleEvent("001014003", vin, ok ? "1" : "0",
                        ok ? "" : String.valueOf(e.getErrorCode()),
                        ok ? "下载真实钥匙成功，车辆激活成功了～" : e.getErrorMsg());
                if (ok) {
                    LogUtils.d(TAG, "车辆激活成功了~");
                    SessionRegistry.getInstance().get(vin).finishActivate(vin);
                    activator.callback.onSuccess();
                    // Legacy SDK versions restore the vehicle session right after success, as on
                    // the activate-type-1 path.
                    if (SDKConfigManager.isLegacyVersion()) {
                        SessionRegistry.getInstance().get(vin).restoreVehicle(new QuaririaVehicleProperty().setVin(vin));
                    }
                } else {
                    SessionRegistry.getInstance().get(vin).finishActivate(vin);

                    onActivateError(activator, e);
                }
            }
        });
    }

    private static final String TAG = "VehicleActivator";

    /**
     * 检测钥匙是否激活
     *
     * @param vin                  车辆VIN码
     * @param enabledStateCallback 回调
     */
    public final void checkKeyEnabled(String vin, QuaririaKeyEnabledStateCallback enabledStateCallback) {
        // A null callback is rejected at once, since every result is delivered only through it.
        if (enabledStateCallback == null) {
            throw new IllegalArgumentException("You must set enabledStateCallback");
        }
        activateCallbacks.setKeyEnabledStateCallback(enabledStateCallback);

        ActivateComponent.ActivateResultListener listener = new ActivateComponent.ActivateResultListener() {
            @Override
            public void onActiveStatusResult(boolean isSuccess, boolean state, QuaririaException exception) {
                if (isSuccess) {
                    // The reported value is inverted: a true state is passed as 0 and false as 1.
                    activateCallbacks.getQueryKeyStateCallback().onSuccess(!state ? 1 : 0);
                } else {
                    activateCallbacks.getQueryKeyStateCallback().onError(exception);
                }
            }
        };

        QuaririaException exception = new ActivationValidator()
                //入参校验
                .setVin(vin)
                //安全风险检查
                .setRiskCheck()
                .execute(InitBusiness.resolveContext());

        // Validation failures are reported as query errors, not as a key state.
        if (exception != null) {
            listener.onActiveStatusResult(false, false, exception);
            return;
        }

        //网络检查
        if (!NetTool.isNetOK(InitBusiness.resolveContext())) {
            // Offline, the answer comes from local key storage and is reported as a successful
            // query, so having a key yields 0 after the inversion above.
            listener.onActiveStatusResult(true, DigitalKeyManager.hasKey(vin), new QuaririaException());
            return;
        }

        // Online, the activation state is requested from the server; the reply reaches the same
        // listener for this VIN.
        RequestCenter.requestActState(new StateCheckRequest(vin), new ActivateComponent$1(listener, vin));
    }

    /**
     * 将受检异常原样抛出，无需声明
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable is thrown unchanged;
        // the method never returns normally.
        throw (T) thrown;
    }
}
