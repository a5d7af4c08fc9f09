/*
 * Runs vehicle commands over a Bluetooth key connection and reports their progress to one
 * ExecuteListener. Each supported ICarControl method maps to an integer command code and goes
 * through executeCommandWithArg. That method turns the request away while a non-opposite command
 * is executing, stops if the vehicle is not connected, and otherwise calls onStart and sends the
 * command through BlueToothModel with a timeout callback. The SDK command listener registered in
 * the constructor tracks the executing command in lastResponse, cancels the timeout on completion
 * and turns results into text for the listener. Unsupported methods only show a toast, and
 * getInstance hands out a logging proxy around a single instance.
 */
package com.ds.iov.handler;

import android.text.TextUtils;
import android.util.Log;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.iov.annotation.ExecuteLog;
import com.ds.iov.base.ICarControlBaseReqBean;
import com.ds.iov.bean.OperationNoticeInfo;
import com.ds.iov.bean.enums.OperationStatusEnum;
import com.ds.iov.bean.req.CarConditionReqBean;
import com.ds.iov.bean.req.CarControlListReqBean;
import com.ds.iov.bean.req.CarControlReqBean;
import com.ds.iov.bean.req.RequestIdentifier;
import com.ds.iov.bluetooth.IVehicleConnectListener;
import com.ds.iov.bluetooth.SecureKeyManager;
import com.ds.iov.model.BlueToothModel;
import com.ds.iov.util.VehicleControlMsgUtils;
import com.ds.log.LogUtils;
import com.quariria.key.QuaririaSecureKeyManager;
import com.quariria.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.listener.VehicleCommandListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 蓝牙车控
 */
public class BluetoothCarControl implements ICarControl {
    /**
     * The single receiver of start, success and failure events. It is set by
     * setCarControlResultListener and is null until then, in which case events are only logged.
     */
    private ExecuteListener listener;
    /**
     * The command now executing. onExecuting sets it, and a successful or failed execution or a
     * timeout clears it. While it is non-null, isConflicting checks each new request against it.
     */
    private QuaririaVehicleCommandResponse lastResponse;
    private BlueToothModel model = new BlueToothModel();
    /**
     * Holds the proxy, not the BluetoothCarControl object itself.
     */
    private static ICarControl instance;

    /**
     * The constructor is private and is called only from getInstance, which creates the object
     * once, so these listeners are registered once.
     */
    private BluetoothCarControl() {
        SecureKeyManager.getInstance().addListener(new IVehicleConnectListener() {

            @Override
            public void onConnected(String vin) {
                //蓝牙连接成功回调
                LogUtils.info(IovSdk.TAG, "onConnected vin=" + vin);
                // Records the VIN reported by the connection in IovSdk.
                IovSdk.getInstance().setVin(vin);
            }
        });

        // These callbacks run the command lifecycle: onExecuting marks a command as running, and
        // onExecuteSuccess, onExecuteFail and the timeout callback end it.
        QuaririaSecureKeyManager.setVehicleCommandListener(new VehicleCommandListener() {
            @Override
            public void onExecuteFail(final QuaririaVehicleCommandResponse quaririaVehicleCommandResponse, final QuaririaException e) {
                LogUtils.exception(IovSdk.TAG, "onExecuteFail vin=" + quaririaVehicleCommandResponse.getVin() + " code=" + quaririaVehicleCommandResponse.getCommandCode() + " err:", e);
                //执行远控失败的回调
                lastResponse = null;

                // Cancelling the timer stops the timeout callback from reporting a second result
                // for a command that has already ended.
                model.cancelTimeoutTimer();
                // The default failure text is chosen by command code; it is replaced below when
                // the error code is 5107.
                String failMsg = VehicleControlMsgUtils.getCommandFailureMessage(quaririaVehicleCommandResponse.getCommandCode());
                String errDetail = "";
                if (quaririaVehicleCommandResponse != null) {
                    // For error code 5107 the text becomes a timeout message with an empty detail,
                    // so DefaultExecuteListener shows a plain toast. Any other error gets a detail
                    // string built from the response and the exception.
                    if (e != null && e.getErrorCode() == 5107) {
                        failMsg = String.format("%s执行操作已超时[5107]", VehicleControlMsgUtils.getCommandFailureMessage(quaririaVehicleCommandResponse.getCommandCode()));
                    } else {
                        errDetail = VehicleControlMsgUtils.getErrorDetail(quaririaVehicleCommandResponse, e);
                    }
                }

                //errorDetail 错误详情
                LogUtils.info(IovSdk.TAG, "onExecuteFail failMsg=" + failMsg + " errDetail=" + errDetail);
                if (listener != null) {
                    // Failures are reported as onProgress(message, detail), and an empty detail
                    // selects the plain failure toast in DefaultExecuteListener.
                    listener.onProgress(failMsg, errDetail);
                }

            }

            @Override
            public void onExecuteSuccess(QuaririaVehicleCommandResponse quaririaVehicleCommandResponse) {
                LogUtils.info(IovSdk.TAG, "BlueTooth onExecuteSuccess vin=" + quaririaVehicleCommandResponse.getVin() + " code=" + quaririaVehicleCommandResponse.getCommandCode() + " result=" + quaririaVehicleCommandResponse.getResult());
                lastResponse = null;

                model.cancelTimeoutTimer();
                //执行远程成功的回调
                String successMsg = VehicleControlMsgUtils.getCommandSuccessMessage(quaririaVehicleCommandResponse.getCommandCode());
                if (quaririaVehicleCommandResponse != null) {
                    // Result 0 keeps the plain success text. Result 1 appends formatted alarm text
                    // for the reason when there is any. Result 5 replaces the whole text with the
                    // vehicle status text for the reason if that text is non-empty; for example,
                    // result 5 with an empty status text keeps the default message.
                    if (quaririaVehicleCommandResponse.getResult() != 0) {
                        //成功可能有警告
                        if (quaririaVehicleCommandResponse.getResult() == 1) {
                            //无法执行的警告信息
                            String alarm = VehicleControlMsgUtils.getVirtualKeyAlarmText(quaririaVehicleCommandResponse.getReason());
                            if (!TextUtils.isEmpty(alarm)) {
                                successMsg += ResourcesUtils.getFormattedString(R.string.iov_base_virtual_key_operation_alarm_format, alarm);
                            }
                        } else if (quaririaVehicleCommandResponse.getResult() == 5) {
                            String msg = VehicleControlMsgUtils.getVehicleStatusText(quaririaVehicleCommandResponse.getReason());
                            if (!TextUtils.isEmpty(msg)) {
                                successMsg = msg;
                            }
                        }
                    }
                }
                LogUtils.info(IovSdk.TAG, "BlueTooth onExecuteSuccess successMsg=" + successMsg);
                if (listener != null) {
                    // Success is reported through onFailure, which DefaultExecuteListener handles
                    // by showing the success-icon toast.
                    listener.onFailure(successMsg);
                }
            }

            @Override
            public void onExecuting(QuaririaVehicleCommandResponse quaririaVehicleCommandResponse) {
                //获取执行状态
                LogUtils.info(IovSdk.TAG, "BlueTooth onExecuting vin=" + quaririaVehicleCommandResponse.getVin()
                        + " code=" + quaririaVehicleCommandResponse.getCommandCode() + " result=" + quaririaVehicleCommandResponse.getResult());
                // Stored so executeCommandWithArg can compare later requests against it; while it
                // is non-null, only the opposite command of its pair gets through.
                lastResponse = quaririaVehicleCommandResponse;

                //执行远控中的状态
                if (listener != null) {
                    // onStart can fire twice for one command, once before sending and again here;
                    // in DefaultExecuteListener a repeat only re-applies the busy state.
                    listener.onStart();
                }
            }

            @Override
            public void onSendFail(QuaririaVehicleCommandResponse response, QuaririaException e) {
                //发送失败的回调
                LogUtils.exception(IovSdk.TAG, "BlueTooth onSendFail vin=" + response.getVin() + " code=" + response.getCommandCode() + " err:", e);
                // A send failure uses only the exception's message with an empty detail, so a
                // plain failure toast is shown; lastResponse is not changed here.
                String failMsg = VehicleControlMsgUtils.getQuaririaErrorMessage(e);
                model.cancelTimeoutTimer();
                if (listener != null) {
                    listener.onProgress(failMsg, "");
                }
            }

            @Override
            public void onSendSuccess(QuaririaVehicleCommandResponse response) {
                //发送成功的回调
                LogUtils.info(IovSdk.TAG, "BlueTooth onSendSuccess vin=" + response.getVin() + " code=" + response.getCommandCode() + " result=" + response.getResult());
            }
        });
    }

    /**
     * 上次指令为空，或本次指令与上次指令互为相反操作时返回 true
     */
    public static boolean isConflicting(QuaririaVehicleCommandResponse lastResponse, int code) {
        // A true result means the request may go ahead. A null lastResponse gives true, and so do
        // the pairs (1,2), (3,4), (5,6), (7,8), (9,10) and (11,12) in either order. Any other
        // combination, including a repeat of the same code or 17 and 18, gives false. For example,
        // last 3 with new 4 gives true, while last 3 with new 3 gives false.
        if (lastResponse != null) {
            if ((lastResponse.getCommandCode() == 1 && code == 2) || (lastResponse.getCommandCode() == 2 && code == 1)) {
                return true;
            } else if ((lastResponse.getCommandCode() == 3 && code == 4) || (lastResponse.getCommandCode() == 4 && code == 3)) {
                return true;
            } else if ((lastResponse.getCommandCode() == 12 && code == 11) || (lastResponse.getCommandCode() == 11 && code == 12)) {
                return true;
            } else if ((lastResponse.getCommandCode() == 10 && code == 9) || (lastResponse.getCommandCode() == 9 && code == 10)) {
                return true;
            } else if ((lastResponse.getCommandCode() == 5 && code == 6) || (lastResponse.getCommandCode() == 6 && code == 5)) {
                return true;
            } else if ((lastResponse.getCommandCode() == 7 && code == 8) || (lastResponse.getCommandCode() == 8 && code == 7)) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Synchronized, so concurrent first calls still build only one instance. The proxy covers only
     * the interfaces BluetoothCarControl declares directly, so only ICarControl methods are
     * reachable through it.
     */
    public static synchronized ICarControl getInstance() {
        if (instance == null) {
            final BluetoothCarControl control = new BluetoothCarControl();
            instance = (ICarControl) Proxy.newProxyInstance(control.getClass().getClassLoader(),
                    control.getClass().getInterfaces(), new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            // Every call is logged by name. Methods annotated @ExecuteLog also log
                            // the annotation value and each argument's toString.
                            try {
                                LogUtils.debug(IovSdk.TAG, "bluetooth method = " + method.getName());
                                ExecuteLog executeLogAnnotation = method.getAnnotation(ExecuteLog.class);
                                if (executeLogAnnotation != null) {
                                    LogUtils.debug(IovSdk.TAG, "执行蓝牙车控操作 = " + executeLogAnnotation.value());
                                    if (args != null) {
                                        for (Object arg : args) {
                                            LogUtils.info(IovSdk.TAG, "蓝牙车控参数：" + arg.toString());
                                        }
                                    }
                                }
                                // The target's return value is discarded. Any exception, including
                                // an InvocationTargetException that wraps one thrown by the
                                // target, is logged and swallowed, so callers get null and never
                                // see an error.
                                method.invoke(control, args);
                            } catch (Exception e) {
                                LogUtils.error(IovSdk.TAG, Log.getStackTraceString(e));
                            }
                            return null;
                        }
                    });
        }
        return instance;
    }

    @Override
    public void controlSeatTemperature(CarControlListReqBean bean, int status, boolean isLive) {
        // This and the other unsupported operations only show a toast: no command is sent, the
        // listener is not notified and lastResponse stays unchanged.
        ToastUtils.showToast("蓝牙车控不支持座椅温控");
    }

    @Override
    public void closePowerTailgate(ICarControlBaseReqBean bean) {
        // Shares code 7 with closeTrunk, just as openTrunk and openPowerTailgate share code 8.
        executeCommand(7);
    }

    @Override
    public void openSunroof(ICarControlBaseReqBean bean) {
        executeCommand(6);
    }

    @Override
    public void startSeatVentilation(ICarControlBaseReqBean bean) {
        ToastUtils.showToast("蓝牙车控不支持座椅通风");
    }

    @Override
    public void scheduleCharging(CarControlListReqBean bean, int status, boolean isLive) {
        ToastUtils.showToast("蓝牙车控不支持预约充电");
    }

    @Override
    public void closeTrunk(ICarControlBaseReqBean bean) {
        executeCommand(7);
    }

    @Override
    public void stopLightFlash(ICarControlBaseReqBean bean) {
        executeCommand(11);
    }

    @Override
    public void startLightFlash(ICarControlBaseReqBean bean) {
        executeCommand(12);
    }

    @Override
    public void startAirConditioner(ICarControlBaseReqBean bean) {
        ToastUtils.showToast("蓝牙车控不支持空调");
    }

    /**
     * The lock is on the single control object the proxy forwards to, so the check-and-send
     * sequence runs for one caller at a time.
     */
    public synchronized void executeCommand(int commandCode) {
        executeCommandWithArg(commandCode, 0);
    }

    public synchronized void executeCommandWithArg(int commandCode, int arg) {
        LogUtils.info(IovSdk.TAG, "进入蓝牙车控 execute code=" + commandCode);
        // Example: while lock code 1 is executing, a request for 2 proceeds. A request for 1
        // again, or for 3, gets the wait message and nothing is sent.
        if (!isConflicting(lastResponse, commandCode)) {
            LogUtils.info(IovSdk.TAG, "蓝牙车控不能并行执行 code=" + commandCode);
            if (listener != null) {
                listener.onProgress(ResourcesUtils.getString(R.string.iov_operation_wait_for_last_operation), "");
            }
            return;
        }
        // The VIN comes from getDeviceId. A connection status of 0 counts as connected; any other
        // value stops here after notifying SecureKeyManager of the failed connection, and onStart
        // is not called.
        String vin = IovSdk.getInstance().getDeviceId();
        //先获取连接状态，未连接则不执行
        boolean isConnected = QuaririaSecureKeyManager.getVehicleConnectionStatus(vin) == 0 ? true : false;
        if (!isConnected) {
            LogUtils.error(IovSdk.TAG, "蓝牙未连接 不执行 unconnected ");
            SecureKeyManager.getInstance().notifyConnectFail(vin);
            return;
        }

        // onStart is raised before the send, so the busy state shows even if the SDK never calls
        // onExecuting.
        if (listener != null) {
            listener.onStart();
        }
        // On timeout the callback clears lastResponse so new commands are accepted again, and it
        // reports the timeout notice with the standard timeout detail. Success, failure and send
        // failure all cancel this timer.
        model.sendVehicleCommand(vin, commandCode, arg, new BlueToothModel.ExecuteTimeoutListener() {
            @Override
            public void onTimeout() {
                //超过最大时长
                lastResponse = null;
                if (listener != null) {
                    String timeoutNotice = ResourcesUtils.getString(OperationStatusEnum.OPERATION_TIMEOUT.notice);
                    String errorDetail = OperationNoticeInfo.getTimeOutNoticeInfo().getErrDetail();
                    listener.onProgress(timeoutNotice, errorDetail);
                }
            }
        });
    }

    @Override
    public void startOneKeyDisinfect(CarControlReqBean bean) {
        ToastUtils.showToast("蓝牙车控不支持一键杀毒");
    }

    @Override
    public void stopOneKeyDisinfect(CarControlReqBean bean) {
        ToastUtils.showToast("蓝牙车控不支持一键杀毒");
    }

    @Override
    public void startImmediateCharging(CarControlReqBean bean) {
        ToastUtils.showToast("蓝牙车控不支持立即补电");
    }

    @Override
    public void setEngineDuration(long time, RequestIdentifier requestIdentifier) {
        ToastUtils.showToast("蓝牙车控不支持启动时长设置");
    }

    @Override
    public void remoteStart(ICarControlBaseReqBean bean) {
        // Codes 17 and 18 have no pair in isConflicting, so while either is executing every other
        // command is refused, and they are refused while any other command runs.
        executeCommand(18);
    }

    @Override
    public void lockDoors(ICarControlBaseReqBean bean) {
        executeCommand(1);
    }

    @Override
    public void startHorn(ICarControlBaseReqBean bean) {
        executeCommand(10);
    }

    @Override
    public void closeWindows(ICarControlBaseReqBean bean) {
        executeCommand(3);
    }

    @Override
    public void scheduleWarmUp(CarControlListReqBean bean, int status, boolean isLive) {
        ToastUtils.showToast("蓝牙车控不支持预约热车");
    }

    @Override
    public void getVehicleLocation(CarControlReqBean bean, ExecuteListener executeListener) {
        ToastUtils.showToast("蓝牙车控不支持车辆位置查询");
    }

    @Override
    public void setEmergencyContact(CarControlListReqBean bean, ExecuteListener executeListener) {
        ToastUtils.showToast("蓝牙车控不支持紧急联系人设置");
    }

    @Override
    public void startSeatHeating(ICarControlBaseReqBean bean) {
        ToastUtils.showToast("蓝牙车控不支持座椅加热");
    }

    @Override
    public void unlockDoors(ICarControlBaseReqBean bean) {
        executeCommand(2);
    }

    @Override
    public void openPowerTailgate(ICarControlBaseReqBean bean) {
        executeCommand(8);
    }

    @Override
    public void openWindows(ICarControlBaseReqBean bean) {
        executeCommand(4);
    }

    @Override
    public void setCarControlResultListener(ExecuteListener listener) {
        // Replaces any earlier listener, so only the most recent one receives events.
        this.listener = listener;
    }

    @Override
    public void stopAirConditioner(ICarControlBaseReqBean bean) {
        ToastUtils.showToast("蓝牙车控不支持空调");
    }

    @Override
    public void openTrunk(ICarControlBaseReqBean bean) {
        executeCommand(8);
    }

    @Override
    public void stopHorn(ICarControlBaseReqBean bean) {
        executeCommand(9);
    }

    @Override
    public void closeSunroof(ICarControlBaseReqBean bean) {
        executeCommand(5);
    }

    @Override
    public void unlockChargingGun(ICarControlBaseReqBean bean) {
        ToastUtils.showToast("蓝牙车控不支持解锁充电枪");
    }

    @Override
    public void queryCarCondition(CarConditionReqBean bean, ExecuteListener listener) {
        ToastUtils.showToast("蓝牙车控不支持车况查询");
    }

    @Override
    public void remoteStop(ICarControlBaseReqBean bean) {
        executeCommand(17);
    }
}
