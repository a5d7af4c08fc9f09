/*
 * Sends remote vehicle commands and reports each outcome through ExecuteListener callbacks.
 * Callers get a singleton dynamic proxy: each interface call is logged, checked for network
 * access, gated behind a PIN check unless marked NotPinCode, and then invoked by reflection on the
 * single real instance. Each command method first writes an operation code and enabled flag into
 * the shared static operationBean, then subscribes a CarControlModel request to a subscriber that
 * copies that operation. The subscriber turns errors into notice text and, when the response
 * carries an identifier, hands off to IovPollingHttpManager for the final result. Commands without
 * a listener argument forward their callbacks to the listener set by setCarControlResultListener.
 */
package com.ds.iov.handler;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.ConvertUtils;
import com.ds.baselib.util.NetStateUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.iov.annotation.ExecuteLog;
import com.ds.iov.annotation.NotPinCode;
import com.ds.iov.base.ICarControlBaseReqBean;
import com.ds.iov.bean.CarControlOperationBean;
import com.ds.iov.bean.OperationNoticeInfo;
import com.ds.iov.bean.enums.OperationStatusEnum;
import com.ds.iov.bean.req.AirConditionReq;
import com.ds.iov.bean.req.CarConditionReqBean;
import com.ds.iov.bean.req.CarControlListReqBean;
import com.ds.iov.bean.req.CarControlReqBean;
import com.ds.iov.bean.req.RequestIdentifier;
import com.ds.iov.bean.res.CarControlExecResBean;
import com.ds.iov.helper.PinCodeHelper;
import com.ds.iov.http.IovPollingHttpManager;
import com.ds.iov.http.IovProgressSubscriber;
import com.ds.iov.model.CarControlModel;
import com.ds.iov.util.VehicleControlMsgUtils;
import com.ds.log.LogUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 远程车控
 */

public class RemoteCarControl implements ICarControl {

    /**
     * Builds the request observables for every command. There is only one real instance, so there
     * is only one model.
     */
    private CarControlModel model = new CarControlModel();
    /**
     * Holds the proxy, not the RemoteCarControl itself. It stays null until the first getInstance
     * call.
     */
    private static ICarControl instance;
    /**
     * Static and shared by every operation. Each command overwrites it before sending; its
     * subscriber keeps a copy, so its callbacks and polling report against its own operation.
     */
    private static CarControlOperationBean operationBean = new CarControlOperationBean();
    /**
     * Receives the callbacks of every command that takes no listener argument, and of the offline
     * error when no listener argument was found. Forwarding callbacks read it at the moment they
     * fire, so replacing it while a command runs redirects that command's remaining callbacks.
     */
    private ExecuteListener resultListener;

    /**
     * Private, so the only instance is the one getInstance creates and hides behind the proxy.
     */
    private RemoteCarControl() {
    }

    /**
     * Returns the shared object, which holds the most recently started command and not necessarily
     * the one whose callback is running.
     */
    public static CarControlOperationBean getOperationBean() {
        return operationBean;
    }

    /**
     * Static accessor that lets the proxy handler and the forwarding listener read the field of
     * the real object at call time.
     */
    public static ExecuteListener getResultListener(RemoteCarControl remoteCarControl) {
        return remoteCarControl.resultListener;
    }


    /**
     * Returns the same object as getOperationBean.
     */
    public static CarControlOperationBean getOperation() {
        return operationBean;
    }

    /**
     * Synchronized so that concurrent first calls create only one proxy. Callers must keep using
     * the returned interface, because that is the only way calls reach the real object.
     */
    public static synchronized ICarControl getInstance() {
        if (null == instance) {
            final RemoteCarControl control = new RemoteCarControl();
            // The proxy implements every interface RemoteCarControl declares. Each call lands in
            // invoke below, which always returns null, so only void methods return normally
            // through it.
            instance = (ICarControl) Proxy.newProxyInstance(control.getClass().getClassLoader(), control.getClass().getInterfaces(),
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            try {
                                LogUtils.info(IovSdk.TAG, "remote method = " + method.getName());
                                ExecuteListener listener = null;
                                // The annotation is read from the Method object the proxy
                                // receives, which is the interface method, so annotations placed
                                // on this class's implementations are not seen here.
                                ExecuteLog annotation = method.getAnnotation(ExecuteLog.class);
                                if (annotation != null) {
                                    LogUtils.info(IovSdk.TAG, "执行远程车控操作 = " + annotation.value());
                                    // Arguments are scanned only when ExecuteLog is present. A
                                    // listener argument on a method without that annotation is
                                    // never picked up, and the offline path then falls back to
                                    // resultListener.
                                    if (args != null) {
                                        for (Object arg : args) {
                                            String logInfo = "";
                                            // The listener is remembered for the offline error
                                            // path and is not logged. Every other argument is
                                            // logged at verbose level.
                                            if (arg instanceof ExecuteListener) {
                                                listener = (ExecuteListener) arg;
                                                continue;
                                            } else if (arg instanceof CarControlReqBean) {
                                               logInfo = ((CarControlReqBean) arg).toString();
                                            }else if (arg instanceof AirConditionReq) {
                                                logInfo = ((AirConditionReq) arg).toString();
                                            }else if (arg instanceof CarControlListReqBean) {
                                                logInfo = ((CarControlListReqBean) arg).toString();
                                            }else if (arg instanceof RequestIdentifier) {
                                                logInfo = ((RequestIdentifier) arg).toString();
                                            }else {
                                                logInfo =arg.toString();
                                            }
                                            LogUtils.verbose(IovSdk.TAG, "远程车控参数：" + logInfo);
                                        }

                                    }
                                }
                                // setCarControlResultListener is let through even when offline, so
                                // a listener can be registered without connectivity. Every other
                                // method needs a connected network before anything is sent.
                                if (method.getName().equals("setCarControlResultListener")
                                        || NetStateUtils.isNetworkConnected(ContextUtils.getAppContext())) {
                                    NotPinCode notCheckPinCodeAnnotation = method.getAnnotation(NotPinCode.class);
                                    if (null == notCheckPinCodeAnnotation) {
                                        // Without NotPinCode, the real method runs only from
                                        // onSuccess. If the PIN check never calls onSuccess, the
                                        // command is not sent and no listener hears anything.
                                        PinCodeHelper.getInstance().checkPinCode(ContextUtils.getCurrentActivity(), 1, new PinCodeHelper.OnPinCodeCheckListener() {
                                            @Override
                                            public void onSuccess() {
                                                try {
                                                    // Exceptions thrown by the command arrive wrapped in
                                                    // InvocationTargetException and are only logged, so
                                                    // the caller gets no callback for them.
                                                    method.invoke(control, args);
                                                } catch (IllegalAccessException ee) {
                                                    LogUtils.error(IovSdk.TAG, Log.getStackTraceString(ee));
                                                } catch (InvocationTargetException ee) {
                                                    LogUtils.error(IovSdk.TAG, Log.getStackTraceString(ee));
                                                }
                                            }
                                        });
                                    } else {
                                        // Runs on the calling thread. Its exceptions fall through
                                        // to the outer catch and are only logged.
                                        method.invoke(control, args);
                                    }
                                } else {
                                    // When offline, no request is sent. The failure is reported
                                    // only through the delayed callback below.
                                    String err = ResourcesUtils.getString(R.string.iov_operation_network_connect_error);
                                    LogUtils.error(IovSdk.TAG, " errMsg = " + err);
                                    ExecuteListener finalLinstener = listener;
                                    // 非阻塞
                                    new Handler().postDelayed(() -> {
                                        if (null != finalLinstener) {
                                            finalLinstener.onProgress(err, OperationNoticeInfo.getTimeOutNoticeInfo().getDetail());
                                        } else if (null != getResultListener(control)) {
                                            getResultListener(control).onProgress(err, OperationNoticeInfo.getTimeOutNoticeInfo().getDetail());
                                        }
                                    }, 500);
                                }
                            } catch (Exception e) {
                                LogUtils.error(IovSdk.TAG, Log.getStackTraceString(e));
                            }

                            // Every proxied call returns null, even when the real method runs
                            // later after the PIN check.
                            return null;
                        }
                    });
        }

        return instance;
    }

    /**
     * onStart fires at once, before the request is subscribed. The listener may be null, and
     * then results are dropped.
     */
    private IovProgressSubscriber<CarControlExecResBean> createSubscriber(ExecuteListener executeListener) {
        if (null != executeListener) {
            executeListener.onStart();
        }
        // This copy is taken before the request is subscribed. For example, if lockDoors records
        // 300/false and unlockDoors then records 300/true, the lockDoors subscriber still reports
        // 300/false.
        final CarControlOperationBean operation = new CarControlOperationBean(operationBean.getOperationCode(), operationBean.getEnabled());
        IovProgressSubscriber<CarControlExecResBean> subscriber = new IovProgressSubscriber<CarControlExecResBean>(ContextUtils.getAppContext()) {
            @Override
            public void handleError(BaseException methodException) {
                LogUtils.error(IovSdk.TAG, "远程车控执行错误:" + methodException.getCode() + " " + methodException.getDisplayMessage());
                try {
                    // Parses the exception's code string into an int, with
                    // OperationStatusEnum.ERROR.code as the fallback value. That int drives both
                    // the enum lookup and the notice detail.
                    int err = ConvertUtils.toInteger(methodException.getCode(), OperationStatusEnum.ERROR.code).intValue();
                    OperationStatusEnum errEnum = OperationStatusEnum.fromCode(err, true);
                    // Built from the copied operation, so the detail names this subscriber's
                    // command and not the latest one.
                    OperationNoticeInfo info = new OperationNoticeInfo(operation.getOperationCode(), operation.getEnabled(), err);
                    String errMsg = ResourcesUtils.getString(errEnum.notice);
                    //车机离线
                    if (OperationStatusEnum.isVehicleOffline(err)) {
                        errMsg = methodException.getDisplayMessage();
                    }
                    LogUtils.error(IovSdk.TAG, " errMsg=" + errMsg + " detail=" + info.getErrDetail());
                    if (null != executeListener) {
                        executeListener.onProgress(errMsg, info.getErrDetail());
                    }
                } catch (Exception e) {
                    LogUtils.exception(IovSdk.TAG, "执行车控错误回调异常", e);
                }
            }

            @Override
            public void onDataParsed(CarControlExecResBean carControlExecResBean) {
                IovPollingHttpManager pollingManager = new IovPollingHttpManager();
                // Polling starts only when the response carries an identifier. Without one, the
                // listener gets no further callback after onStart. Each response gets its own
                // polling manager.
                if (carControlExecResBean.getIdentifier() != null) {
                    // The copied operation and the same listener go to the poller, which reports
                    // the final result against this command.
                    pollingManager.startPolling(carControlExecResBean.getIdentifier().getSessionId(),
                            carControlExecResBean.getIdentifier().getVin(), operation, executeListener);
                }
            }
        };
        return subscriber;
    }

    /**
     * Used by commands that take no listener argument. Its copy and the one in createSubscriber
     * both come from operationBean during the same call, so they hold the same values.
     */
    private IovProgressSubscriber<CarControlExecResBean> createForwardingSubscriber() {
        final CarControlOperationBean operation = new CarControlOperationBean(operationBean.getOperationCode(), operationBean.getEnabled());
        // Each callback looks up resultListener when it fires and does nothing when none is set.
        ExecuteListener<CarControlExecResBean> executeListener = new ExecuteListener<CarControlExecResBean>() {

            @Override
            public void onSuccess(String msg) {
                if (null != getResultListener(RemoteCarControl.this)) {
                    getResultListener(RemoteCarControl.this).onSuccess(msg);
                }
            }

            @Override
            public void onStart() {
                // createSubscriber calls onStart at once, so resultListener hears onStart as soon
                // as the command subscribes.
                if (null != getResultListener(RemoteCarControl.this)) {
                    getResultListener(RemoteCarControl.this).onStart();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (null != getResultListener(RemoteCarControl.this)) {
                    String errMsg = VehicleControlMsgUtils.getOperationSuccessMessage(operation.getOperationCode(), operation.getEnabled());
                    getResultListener(RemoteCarControl.this).onFailure(errMsg);
                }
            }

            @Override
            public void onProgress(String errMsg, String errDetail) {
                if (null != getResultListener(RemoteCarControl.this)) {
                    // An empty message is replaced with the failure text for this command's
                    // operation.
                    if (TextUtils.isEmpty(errMsg)) {
                        errMsg = VehicleControlMsgUtils.getOperationFailureMessage(operation.getOperationCode(), operation.getEnabled());
                    }
                    getResultListener(RemoteCarControl.this).onProgress(errMsg, errDetail);
                }
            }
        };
        return createSubscriber(executeListener);
    }

    /**
     * Results go straight to the caller's listener and not to resultListener.
     */
    @Override
    public void getVehicleLocation(CarControlReqBean carConditionReq, ExecuteListener executeListener) {
        // The operation must be set before createSubscriber runs, because it copies operationBean.
        // Swapping the two would tag this request with the previous command's code.
        operationBean.setOperation(317, true);
        model.controlSunroof(carConditionReq).compose(RxResponseTransformer.transformer())
                .subscribe(createSubscriber(executeListener));
    }

    @Override
    public void setEmergencyContact(CarControlListReqBean batchControlReq, ExecuteListener executeListener) {
        // Records operation 227 with the flag false and reports to the caller's listener.
        operationBean.setOperation(227, false);
        model.batchControlLights(batchControlReq).compose(RxResponseTransformer.transformer())
                .subscribe(createSubscriber(executeListener));
    }

    @Override
    public void queryCarCondition(CarConditionReqBean carConditionReq, ExecuteListener executeListener) {
        // Records operation 313 with the flag true and reports to the caller's listener.
        operationBean.setOperation(313, true);
        model.queryControlStatus(carConditionReq).compose(RxResponseTransformer.transformer())
                .subscribe(createSubscriber(executeListener));
    }

    /**
     * Records 315 with the flag true. Its results go to resultListener.
     */
    @Override
    public void startOneKeyDisinfect(CarControlReqBean carControlReq) {
        operationBean.setOperation(315, true);
        model.flashLights(carControlReq).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void stopOneKeyDisinfect(CarControlReqBean carControlReq) {
        // Uses the same operation code as startOneKeyDisinfect, so the two commands differ in
        // notice text only through the flag.
        operationBean.setOperation(315, false);
        model.locateCar(carControlReq).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void unlockChargingGun(ICarControlBaseReqBean params) {
        operationBean.setOperation(221, true);
        // The cast throws ClassCastException when params is not a CarControlReqBean. Through the
        // proxy, that exception is only logged and no callback fires. The same holds for the casts
        // in the commands below.
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.setChargeLimit(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void startImmediateCharging(CarControlReqBean carControlReq) {
        operationBean.setOperation(225, true);
        model.openChargePort(carControlReq).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void setEngineDuration(long minute, RequestIdentifier identifier) {
        // Passes minute and identifier to the model unchanged, tagged as operation 316 with the
        // flag true.
        operationBean.setOperation(316, true);
        model.cancelControlRequest(minute, identifier).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void startAirConditioner(ICarControlBaseReqBean params) {
        operationBean.setOperation(302, true);
        // This command needs an AirConditionReq, while stopAirConditioner casts to
        // CarControlReqBean. The two share operation 302 and differ only by the flag.
        AirConditionReq reqBean = (AirConditionReq) params;
        model.setAirConditionTemperature(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void stopAirConditioner(ICarControlBaseReqBean params) {
        // Records 302 with the flag false.
        operationBean.setOperation(302, false);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.setWiperMode(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void lockDoors(ICarControlBaseReqBean params) {
        // Door commands share operation 300, with false here and true in unlockDoors.
        operationBean.setOperation(300, false);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.stopEngine(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void unlockDoors(ICarControlBaseReqBean params) {
        operationBean.setOperation(300, true);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.setSeatVentilation(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void openTrunk(ICarControlBaseReqBean params) {
        // Records 304/true, the same values openPowerTailgate records, so both produce notices
        // from identical operation values.
        operationBean.setOperation(304, true);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.setAirCirculation(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void closeTrunk(ICarControlBaseReqBean params) {
        // Records 304/false, the same values closePowerTailgate records.
        operationBean.setOperation(304, false);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.closeWindows(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void openWindows(ICarControlBaseReqBean params) {
        // Window commands share operation 303, with true here and false in closeWindows.
        operationBean.setOperation(303, true);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.honkHorn(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void remoteStart(ICarControlBaseReqBean params) {
        // Records 305/true. remoteStop records 305/false.
        operationBean.setOperation(305, true);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.startEngine(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void closeWindows(ICarControlBaseReqBean params) {
        operationBean.setOperation(303, false);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.startAirConditioner(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void openSunroof(ICarControlBaseReqBean params) {
        // Sunroof commands share operation 308, with the flag true to open and false to close.
        operationBean.setOperation(308, true);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.openWindows(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void closeSunroof(ICarControlBaseReqBean params) {
        operationBean.setOperation(308, false);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.lockDoors(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void openPowerTailgate(ICarControlBaseReqBean params) {
        // Records the same 304/true as openTrunk.
        operationBean.setOperation(304, true);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.openTrunk(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void closePowerTailgate(ICarControlBaseReqBean params) {
        operationBean.setOperation(304, false);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.closeTrunk(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void startHorn(ICarControlBaseReqBean params) {
        // Horn commands share operation 306, with the flag true to start and false to stop.
        operationBean.setOperation(306, true);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.setSteeringWheelHeat(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void stopHorn(ICarControlBaseReqBean params) {
        operationBean.setOperation(306, false);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.setSeatHeating(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void startLightFlash(ICarControlBaseReqBean params) {
        // Light-flash commands share operation 307, with the flag true to start and false to stop.
        operationBean.setOperation(307, true);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.setMirrorFold(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void stopLightFlash(ICarControlBaseReqBean params) {
        operationBean.setOperation(307, false);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.setDefrost(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void startSeatHeating(ICarControlBaseReqBean params) {
        // Records operation 310 with the flag false. It passes fixed literal arguments to
        // sendControlWithTimeout along with the request.
        operationBean.setOperation(310, false);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.sendControlWithTimeout("1",1,reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void remoteStop(ICarControlBaseReqBean params) {
        // Records 305/false as the counterpart of remoteStart.
        operationBean.setOperation(305, false);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.unlockDoors(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void startSeatVentilation(ICarControlBaseReqBean params) {
        // Records operation 309 with the flag false. It passes fixed literal arguments to
        // sendControlWithRetry along with the request.
        operationBean.setOperation(309, false);
        CarControlReqBean reqBean = (CarControlReqBean) params;
        model.sendControlWithRetry("1",1,reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void scheduleWarmUp(CarControlListReqBean params, int enable, boolean hasValue) {
        // The caller supplies the operation: enable becomes the code and hasValue the flag. For
        // example, calling scheduleWarmUp with 302 and true records the same values as
        // startAirConditioner.
        operationBean.setOperation(enable, hasValue);
        CarControlListReqBean reqBean = params;
        model.batchControlCommands(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void scheduleCharging(CarControlListReqBean params, int enable, boolean hasValue) {
        // Same scheme as scheduleWarmUp: enable is recorded as the code and hasValue as the flag.
        operationBean.setOperation(enable, hasValue);
        CarControlListReqBean reqBean = params;
        model.batchControlSeats(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void controlSeatTemperature(CarControlListReqBean params, int enable, boolean hasValue) {
        // Same scheme as scheduleWarmUp: enable is recorded as the code and hasValue as the flag.
        operationBean.setOperation(enable, hasValue);
        CarControlListReqBean reqBean = params;
        model.batchControlDoors(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(createForwardingSubscriber());
    }

    @Override
    public void setCarControlResultListener(ExecuteListener carControlResultListener) {
        // Stored on the real instance. The forwarding listener and the offline error path read it
        // there. Passing null silences every forwarding command.
        resultListener = carControlResultListener;
    }

}
