/*
 * Wraps the digital-key SDK behind QuaririaSecureKeyManager, plus one HTTP token call. Activation
 * is an Rx chain: the enabled state is queried first. A zero state is reported as already active,
 * while any other state triggers enableSecureKey, and the outcome is delivered on the main thread.
 * SDK initialisation checks BLE support, skips work when the SDK reports it is already
 * initialised, and resets secure data on one error code. Vehicle commands can start a countdown
 * that reports expiry to a listener, through a timer field shared by the start, cancel and expiry
 * paths.
 */
package com.ds.iov.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.IovSdk;
import com.ds.iov.bluetooth.BluetoothUtils;
import com.ds.iov.bluetooth.IBluetoothActive;
import com.ds.iov.bluetooth.SecureKeyManager;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.BlueToothContract;
import com.ds.log.LogUtils;
import com.quariria.key.QuaririaSecureKeyManager;
import com.quariria.key.business.bean.QuaririaSharedSecureKey;
import com.quariria.key.business.bean.QuaririaVehicleCommand;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.business.init.QuaririaInitConfiguration;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.callback.QuaririaGetProfilesCallback;
import com.quariria.key.callback.QuaririaKeyEnabledStateCallback;
import com.quariria.key.callback.QuaririaKeysCallback;
import com.quariria.key.exception.QuaririaException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>数字钥匙</p>
 */
public class BlueToothModel implements BlueToothContract.Model {

    @Override
    public void connectBluetooth(String vin, IBluetoothActive iBluetoothStatus) {
        // Captured once so that both consumers skip delivery when no listener was passed; the
        // activation chain is still subscribed and runs in that case.
        boolean flag = iBluetoothStatus == null ? false : true;
        //监听成功消息，
        Consumer<String> successConsumer = new Consumer<String>() {
            @Override
            public void accept(String s) {
                if (flag) {
                    // The string is one of the two fixed status messages emitted by
                    // enableKeyAndEmit, for an already enabled key or a newly enabled one.
                    iBluetoothStatus.onSuccess(s);
                }
            }
        };
        //监听失败，异常消息
        Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (flag) {
                    // SDK failures are passed on as they are. Any other throwable from the chain
                    // is replaced by a new exception that carries only the generic
                    // activation-failed message, so the original cause does not reach the
                    // listener.
                    if (throwable instanceof QuaririaException) {
                        iBluetoothStatus.onError((QuaririaException) throwable);
                    } else {
                        QuaririaException ianeException = new QuaririaException();
                        ianeException.setErrorMsg("蓝牙钥匙激活失败");
                        iBluetoothStatus.onError(ianeException);
                    }
                }
            }
        };

        // Passed down the chain so that enableKeyAndEmit can record the SDK error code and message
        // into it when enabling fails.
        Map<String, String> map = new HashMap<>();
        map.put("vin", vin);

        // The state query emits the current enabled state, and flatMap turns each state into an
        // activation step. The work is subscribed on the io scheduler and results are observed on
        // the main thread. Because the lambda passes an emitter, it selects the private
        // queryKeyEnabledState overload rather than the public callback one.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> queryKeyEnabledState(vin, emitter))
                .flatMap(integer -> enableKeyObservable(vin, map, integer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successConsumer, errorConsumer);
    }

    /**
     * 检查蓝牙激活状态，假如已经激活，就不在执行激活操作了
     *
     * @param vin     车辆识别号
     * @param emitter 监听器
     * @throws Exception api异常
     */
    private void queryKeyEnabledState(final String vin, ObservableEmitter emitter) throws Exception {
        // Bridges the SDK callback into the stream: a state goes out as onNext, and a failure goes
        // out as onError, which ends the chain before any enable attempt.
        QuaririaSecureKeyManager.getSecureKeyEnabledState(vin, new QuaririaKeyEnabledStateCallback() {
            @Override
            @SuppressLint("CheckResult")
            public void onSuccess(int state) {
                emitter.onNext(state);
            }

            @Override
            public void onError(QuaririaException exception) {
                emitter.onError(exception);
            }
        });

    }

    /**
     * Wraps enableKeyAndEmit in its own Observable, so the enable step starts only when flatMap
     * subscribes for a given state value.
     */
    private ObservableSource<String> enableKeyObservable(final String vin, final
            Map errorMap, Integer value) throws Exception {
        return Observable.create((ObservableOnSubscribe<String>) emitter ->
                enableKeyAndEmit(value, vin, errorMap, emitter));
    }

    /**
     * 激活钥匙
     *
     * @param integer  激活的状态值
     * @param vin      车辆识别号
     * @param errorMap 错误信息
     * @param emitter  监听器
     * @throws Exception api异常
     */
    private void enableKeyAndEmit(Integer integer, String vin, final Map errorMap, final
    ObservableEmitter<String> emitter) throws Exception {
        //状态为0：已激活
        if (integer == 0) {
            // Any non-zero state falls through to the enable call below; only a state of exactly 0
            // short-circuits with the already-enabled message.
            emitter.onNext("蓝牙钥匙已经激活啦");
        } else {
            // Only the vin is set on the property for enabling, whereas the connect methods also
            // copy the vin into the BLE id.
            QuaririaVehicleProperty bleVehicleProperty = new QuaririaVehicleProperty()
                    .setVin(vin);
            //激活数字钥匙
            QuaririaSecureKeyManager.enableSecureKey(bleVehicleProperty, new QuaririaCallback() {
                @Override
                public void onSuccess() {
                    emitter.onNext("蓝牙钥匙激活成功");
                }

                @Override
                public void onError(QuaririaException exception) {
                    // The error details are written into the map before onError, so they are
                    // already present when the error travels downstream.
                    errorMap.put("errorCode", String.valueOf(exception.getErrorCode()));
                    errorMap.put("errorMsg", exception.getErrorMsg());
                    emitter.onError(exception);
                }
            });
        }
    }


    /**
     * 自动连接车辆
     *
     * @param vin
     */
    @Override
    public void connectVehicleAutomatic(String vin) {
        // The vin is used as both vin and BLE id, matching connectVehicle. No callback is passed,
        // so this method reports nothing back to its caller.
        QuaririaVehicleProperty bleVehicleProperty = new QuaririaVehicleProperty();
        bleVehicleProperty.setVin(vin);
        bleVehicleProperty.setBleId(vin);
        QuaririaSecureKeyManager.connectVehicleAutomatic(bleVehicleProperty);
    }

    /**
     * 下载分享的钥匙
     *
     * @param vin
     * @param callback
     */
    @Override
    public void downloadSharedSecureKey(String vin, QuaririaCallback callback) {
        QuaririaSecureKeyManager.downloadSharedSecureKey(vin, callback);
    }


    /**
     * 初始化蓝牙钥匙SDK
     *
     * @param context
     * @param initConfig    QuaririaInitConfiguration 实例
     * @param in_ingeekback 回调函数
     */
    @Override
    public void initSecureKeySdk(Context context, QuaririaInitConfiguration initConfig, final QuaririaCallback in_ingeekback) {
        // BLE support is checked first. On a device without it the SDK is never initialised, and
        // the caller learns of this only if a callback was given.
        boolean isSupport = BluetoothUtils.isBleSupported(context);
        QuaririaCallback quaririaCallback;

        if (isSupport) {
            // This wrapper is used only when a real initialisation is started below; it adds
            // post-init setup and error recovery around the caller's callback.
            quaririaCallback = new QuaririaCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.info(IovSdk.TAG, "initSecureKey onSuccess");

                    // Direct connect is switched on after every successful initialisation, even
                    // with no caller callback, whereas peripheral configuration is attempted only
                    // when a callback exists.
                    QuaririaSecureKeyManager.supportDirectConnect(true);
                    if (in_ingeekback != null) {
                        SecureKeyManager manager = SecureKeyManager.getInstance();
                        // A false return from configureBlePeripheral turns the overall result into
                        // an error, even though SDK initialisation itself succeeded.
                        if (manager.configureBlePeripheral()) {
                            LogUtils.info(IovSdk.TAG, "configSdk onSuccess");
                            in_ingeekback.onSuccess();
                        } else {
                            LogUtils.info(IovSdk.TAG, "configSdk Exception!");
                            QuaririaException ianeException = new QuaririaException();
                            ianeException.setErrorMsg("配置SDK失败，请检查相关代码");
                            in_ingeekback.onError(ianeException);
                        }
                    }
                }

                @Override
                public void onError(QuaririaException exception) {
                    LogUtils.error(IovSdk.TAG, "initSecureKey onError" + Log.getStackTraceString(exception));
                    // Lets the SDK wipe its secure data on the reset error code before the caller
                    // sees the error; the reset result is not used here.
                    handleInitError(BlueToothModel.this, exception);
                    if (in_ingeekback != null) {
                        in_ingeekback.onError(exception);
                    }
                }
            };

            //判断是否已经有调用成功
            if (QuaririaSecureKeyManager.getInitializationStatus() == 0) {
                if (in_ingeekback != null) {
                    in_ingeekback.onSuccess();
                }
            } else {
                QuaririaSecureKeyManager.initSecureKey(context, initConfig, quaririaCallback);
            }
        } else if (null != in_ingeekback) {
            QuaririaException quaririaException = new QuaririaException();
            quaririaException.setErrorMsg("该手机的蓝牙不支持蓝牙车控");
            in_ingeekback.onError(quaririaException);
        }
    }

    /**
     * 发送车控指令
     *
     * @param vin
     * @param commandType
     * @param timeoutsecond 检查指令是否执行的超时控制时间，单位秒
     * @param listener      检查蓝牙指令超时监听器，可以为空
     */
    public boolean sendVehicleCommand(String vin, int commandType, int timeoutsecond, ExecuteTimeoutListener listener) {
        // Zero selects the default. A call with timeoutsecond 0 sends the command with a 30-second
        // timeout and, if a listener is given, starts a 30-second timer. Negative values are
        // passed on unchanged.
        if (timeoutsecond == 0) {
            timeoutsecond = 30;
        }
        QuaririaVehicleCommand quaririaVehicleCommand =
                new QuaririaVehicleCommand.Builder()
                        .setVin(vin)
                        .setTimeout(timeoutsecond)
                        .initWithCode(commandType)
                        .create();

        LogUtils.info(IovSdk.TAG, "执行蓝牙车控 code=" + commandType);
        // The command is handed to the SDK without a callback, and the method returns true
        // regardless of what happens to it.
        QuaririaSecureKeyManager.sendVehicleCommand(quaririaVehicleCommand);
        if (listener != null) {
            // The new timer replaces the one held in the field without cancelling it, so an
            // earlier command's timer still fires its own listener.
            startTimeoutTimer(timeoutsecond, listener);
        }
        return true;
    }

    /**
     * 获取安全密钥的所有权限
     *
     * @param vin
     * @param callback 获取安全密钥的所有权限
     */
    @Override
    public void getProfiles(String vin, QuaririaGetProfilesCallback callback) {
        QuaririaSecureKeyManager.queryProfiles(vin, callback);
    }

    /**
     * 设置权限
     *
     * @param vin
     * @param map      设置权限
     * @param callback 设置权限的回调
     */
    @Override
    public void setProfiles(String vin, Map<Integer, Boolean> map, QuaririaCallback callback) {
        // The map goes to the SDK as given; the meaning of its integer keys and boolean values is
        // decided there.
        QuaririaSecureKeyManager.setProfile(vin, map, callback);
    }

    /**
     * 发起分享授权
     *
     * @param vin           车辆识别号
     * @param receiverPhone 钥匙接受者手机号
     * @param startTime     开始时间戳
     * @param endTime       结束时间戳
     * @param callback      回调
     */
    @Override
    public void shareSecureKey(String vin, String receiverPhone, long startTime, long endTime, QuaririaCallback callback) {
        // The start and end timestamps are copied without checks, so their order and unit are
        // whatever the caller passes.
        QuaririaSharedSecureKey shareSecureKeyInfo = new QuaririaSharedSecureKey();
        shareSecureKeyInfo.setVin(vin);
        shareSecureKeyInfo.setReceiverMobile(receiverPhone);
        shareSecureKeyInfo.setStartTimestamp(startTime);
        shareSecureKeyInfo.setEndTimestamp(endTime);
        QuaririaSecureKeyManager.shareSecureKey(shareSecureKeyInfo, callback);
    }

    /**
     * 多蓝牙校准
     *
     * @param vin
     * @param callback 校准的回调
     */
    @Override
    public void calibrateWithMultipleBle(String vin, QuaririaCallback callback) {
        QuaririaSecureKeyManager.calibrateWithMultipleBle(vin, callback);
    }


    /**
     * 停用蓝牙钥匙
     *
     * @param vin
     * @param callback 回调
     */
    @Override
    public void deleteSecureKey(String vin, QuaririaCallback callback) {
        QuaririaSecureKeyManager.disableSecureKey(vin, callback);
    }

    /**
     * 查询蓝牙钥匙激活状态，vin为空时回调错误
     *
     * @param vin
     * @param callback 回调
     */
    @Override
    public void queryKeyEnabledState(String vin, QuaririaKeyEnabledStateCallback callback) {
        // An empty or null vin is rejected locally with an exception that carries only a message,
        // and the SDK is not called. The callback is invoked on both paths, so it must not be
        // null.
        if (TextUtils.isEmpty(vin)) {
            QuaririaException exception = new QuaririaException();
            exception.setErrorMsg("vin码为空");
            callback.onError(exception);
            return;
        }
        QuaririaSecureKeyManager.getSecureKeyEnabledState(vin, callback);
    }

    /**
     * 断开车辆连接
     *
     * @param vin
     */
    @Override
    public void disconnectVehicle(String vin) {
        QuaririaSecureKeyManager.disconnectVehicle(vin);
    }

    /**
     * 发送车控指令，不监听超时
     *
     * @param vin
     * @param type
     * @param timeoutsecond
     */
    @Override
    public boolean sendVehicleCommand(String vin, int type, int timeoutsecond) {
        // Passes a null listener, so no timer starts; the zero-to-30-second default still applies
        // to the command.
        sendVehicleCommand(vin, type, timeoutsecond, null);
        return true;
    }

    /**
     * 获取分享别人授权的车辆列表
     *
     * @param vin      车辆识别号
     * @param callback 蓝牙钥匙回调监听
     */
    @Override
    public void getSharedSecureKeys(String vin, QuaririaKeysCallback callback) {
        // Builds the query map for the SDK from a single-element vin list and fixed keyStyle,
        // keyStatus and pageNo values. It differs from getOwnedSecureKeys only in using keyStyle 6
        // instead of 7.
        HashMap<String, Object> map = new HashMap<>();
        List<String> vinList = new ArrayList<>();
        vinList.add(vin);
        map.put("vinList", vinList);
        map.put("keyStyle", 6);
        map.put("keyStatus", 6);
        map.put("pageNo", -1);
        QuaririaSecureKeyManager.getSharedSecureKeys(map, callback);
    }

    /**
     * 获取拥有的钥匙列表
     *
     * @param vin      车辆识别号
     * @param callback 蓝牙钥匙回调监听
     */
    @Override
    public void getOwnedSecureKeys(String vin, QuaririaKeysCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        List<String> vinList = new ArrayList<>();
        vinList.add(vin);
        map.put("vinList", vinList);
        map.put("keyStyle", 7);
        map.put("keyStatus", 6);
        map.put("pageNo", -1);
        QuaririaSecureKeyManager.getOwnedSecureKeys(map, callback);
    }

    /**
     * 撤销分享的钥匙
     *
     * @param vin      车辆识别号
     * @param callback 回调监听
     */
    @Override
    public void revokeSharedSecureKey(String vin, String keyId, QuaririaCallback callback) {
        QuaririaSecureKeyManager.revokeSharedSecureKey(vin, keyId, callback);
    }

    /**
     * 连接车辆
     *
     * @param vin
     */
    @Override
    public void connectVehicle(String vin) {
        // Same property setup as connectVehicleAutomatic, with the vin as BLE id, but routed to
        // the SDK's connectVehicle.
        QuaririaVehicleProperty properties = new QuaririaVehicleProperty();
        properties.setVin(vin);
        properties.setBleId(vin);

        QuaririaSecureKeyManager.connectVehicle(properties);
    }

    /**
     * 如果出现错误，则重置数字钥匙初始化
     *
     * @param exception
     * @return true重置成功
     */
    public static boolean handleInitError(BlueToothModel blueToothModel, QuaririaException exception) {
        // Static entry point used from the init error callback. It only forwards to the instance
        // method, so the model argument must be non-null.
        return blueToothModel.resetOnErrorCode(exception);
    }


    private boolean resetOnErrorCode(QuaririaException exception) {
        // Only error code 1006 leads to resetSecureData. A null exception or any other code leaves
        // the SDK data untouched and returns false.
        if (exception != null && exception.getErrorCode() == 1006) {
            QuaririaSecureKeyManager.resetSecureData();
            return true;
        }
        return false;
    }

    @Override
    public Observable<ResponseBean<String>> getBluetoothToken() {
        // The token comes from the IovHttp getUserId endpoint, and the stream is returned with no
        // scheduling applied.
        return IovHttp.getInstance()
                .getService()
                .getUserId();
    }

    public void startTimeoutTimer(int timeout, ExecuteTimeoutListener listener) {
        if (listener != null) {
            // The product is computed in int and widened to long afterwards, so a timeout of 30
            // gives 30000 ms with 1000 ms ticks, and values above 2147483 seconds wrap.
            // CountDownTimer calls back through a Handler of the creating thread, so this must be
            // called on a thread that has a Looper.
            countDownTimer = new BluetoothCountDownTimer(1000 * timeout, 1000, listener);
            countDownTimer.start();
        }
    }

    /**
     * 终结计时器
     */
    public void cancelTimeoutTimer() {
        // Stops only the timer currently held in the field, and the field keeps its reference
        // afterwards; cancelling a timer that has already finished has no effect.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    /**
     * Shared by startTimeoutTimer, cancelTimeoutTimer and BluetoothCountDownTimer.onFinish. It
     * refers to the most recently started timer, or is null before the first one.
     */
    private CountDownTimer countDownTimer;

    /**
     * 监听蓝牙发送状态是否超时
     */
    public class BluetoothCountDownTimer extends CountDownTimer {

        /**
         * Kept per timer, so each command's expiry is reported to the listener that was given when
         * that timer started.
         */
        private ExecuteTimeoutListener listener;

        /**
         * @param millisInFuture    总计时长
         * @param countDownInterval 计时间隔
         * @param listener          超时监听
         */
        public BluetoothCountDownTimer(long millisInFuture, long countDownInterval, ExecuteTimeoutListener listener) {
            super(millisInFuture, countDownInterval);
            this.listener = listener;
        }

        /**
         * Ticks are ignored; only the final expiry matters.
         */
        @Override
        public void onTick(long l) {
        }

        /**
         * 计时完成触发
         */
        @Override
        public void onFinish() {
            // The listener is notified before the field check, so onTimeout runs for every timer
            // that reaches its end, whether current or superseded.
            LogUtils.debug(IovSdk.TAG, "checkVehicleCommandExecute CountDownTimer onFinish");
            if (null != listener) {
                listener.onTimeout();
            }
            // Cancels the outer field's timer only while it still holds this timer, so a newer
            // command's timer keeps running.
            if (countDownTimer == this) {
                cancelTimeoutTimer();
            }
        }
    }

    /**
     * 检查指令执行状态超时监听
     */
    public interface ExecuteTimeoutListener {
        /**
         * 检查指令执行状态超时
         */
        void onTimeout();
    }

}
