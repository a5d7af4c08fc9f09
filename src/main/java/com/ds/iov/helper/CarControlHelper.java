/*
 * Shows vehicle-control dialogs and turns the user's choices into commands sent through either a
 * remote or a Bluetooth control object, chosen per call by ControlType. Each dialog records a
 * sensor event, builds a request that carries the SDK device id or a vin from the caller, and
 * calls getControl, which also stores the chosen type in a field that the result wrapper reads
 * later. Results from both controls go to one wrapping ExecuteListener. It forwards them to the
 * screen that registered last, caches seat heat and ventilation state per device after remote seat
 * commands succeed, and may offer an engine stop after some remote turn-off commands fail. The
 * seat dialogs read that cache, or fetch vehicle status through one shared presenter when the
 * cache has no entry. Results reach a screen only after it passes its listener to
 * setExecuteListener, and removeExecuteListener detaches it again.
 */
package com.ds.iov.helper;

import android.content.Context;
import android.content.res.TypedArray;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.ConvertUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.dialog.CommonDialog;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.iov.base.CapabilityManager;
import com.ds.iov.bean.CarControlOperationBean;
import com.ds.iov.bean.ControlItemBean;
import com.ds.iov.bean.accessor.AirConditionAccessorsBean;
import com.ds.iov.bean.accessor.DialSetBean;
import com.ds.iov.bean.accessor.SeatTemperatureAccessorsBean;
import com.ds.iov.bean.capability.AirConditionCapability;
import com.ds.iov.bean.capability.HatchCapability;
import com.ds.iov.bean.capability.SeatTemperatureCapability;
import com.ds.iov.bean.enums.BatteryPretreatmentModeEnum;
import com.ds.iov.bean.enums.CapabilityStatusEnum;
import com.ds.iov.bean.enums.ChargingModeEnum;
import com.ds.iov.bean.enums.ControlType;
import com.ds.iov.bean.enums.GradeEnum;
import com.ds.iov.bean.enums.OnOffEnum;
import com.ds.iov.bean.enums.SeatEnum;
import com.ds.iov.bean.enums.SeatTemperatureModeEnum;
import com.ds.iov.bean.enums.TemperatureUnitEnum;
import com.ds.iov.bean.operation.BatteryPretreatmentOperationBean;
import com.ds.iov.bean.operation.ChargingOperationBean;
import com.ds.iov.bean.req.AirConditionReq;
import com.ds.iov.bean.req.CarConditionReqBean;
import com.ds.iov.bean.req.CarControlListReqBean;
import com.ds.iov.bean.req.CarControlReqBean;
import com.ds.iov.bean.req.RequestIdentifier;
import com.ds.iov.bean.res.SeatTemperatureAccessorsResult;
import com.ds.iov.bean.res.VehicleStatusAll;
import com.ds.iov.dialog.CarControlDialog;
import com.ds.iov.dialog.ReserveDialog;
import com.ds.iov.handler.BluetoothCarControl;
import com.ds.iov.handler.ExecuteListener;
import com.ds.iov.handler.ICarControl;
import com.ds.iov.handler.RemoteCarControl;
import com.ds.iov.presenter.CarConditionPresenter;
import com.ds.iov.presenter.contract.CarConditionContract;
import com.ds.iov.sensor.IovSensorService;
import com.ds.iov.util.ChargingReservationUtils;
import com.ds.iov.util.IovJsonUtils;
import com.ds.iov.widget.TimePickerView;
import com.ds.log.LogUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import ds.cn.sensor.SensorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 控车操作类
 */
public class CarControlHelper {
    /**
     * Log tag used only for the rejected-null message in setExecuteListener; every other log in
     * this class uses IovSdk.TAG.
     */
    private static final String TAG = "CarControlHelper";
    /**
     * Looked up once, when the singleton is built. Every dialog records its usage events through
     * this service: some only on the remote path, some only on the Bluetooth path, and some with
     * separate remote and Bluetooth events.
     */
    private IovSensorService sensorService = SensorManager.getService(IovSensorService.class);
    /**
     * Created on first use by getBluetoothControl from BluetoothCarControl.getInstance() and
     * reused after that; nothing in this class sets it back to null.
     */
    private ICarControl bluetoothControl;
    /**
     * Same lazy pattern as the Bluetooth control, filled from RemoteCarControl.getInstance() by
     * getRemoteControl.
     */
    private ICarControl remoteControl;
    /**
     * The wrapper built by wrapExecuteListener and handed to both controls. It stays null until
     * the first non-null listener is set, and while it is null isExecuting returns false.
     */
    private ExecuteListener executeListener;
    /**
     * The listener of the screen that set it last; executeListener forwards to it.
     */
    private ExecuteListener screenListener;
    /**
     * Written by every getControl call, including the one made inside the wrapper's engine-stop
     * path. It therefore holds the type of the most recent command or lookup, which need not be
     * the command whose result is arriving. The wrapper's success and failure branches and
     * isBluetoothControl read it.
     */
    private ControlType controlType;
    /**
     * Seat heat and ventilation state keyed by device id. It is filled from a successful remote
     * seat command result or from a status query in the seat dialogs. Nothing in this class
     * removes entries, so once a device has a key, later seat dialogs for it skip the status
     * query. A key can map to null when the status held no seat list.
     */
    private Map<String, List<SeatTemperatureAccessorsBean>> seatTemperatureCache = new HashMap<>();

    /**
     * One presenter shared by checkPowerState, the two seat dialogs and the disinfection dialog.
     * Each attaches its own view right before it queries. The dialogs detach it on dismiss, but
     * checkPowerState leaves its view attached.
     */
    private CarConditionPresenter presenter = new CarConditionPresenter();

    /**
     * These four static helpers only delegate to SeatTemperatureCapability and return the minimum
     * or maximum heat or ventilation strength of one seat from the capability list. The seat
     * dialogs use these bounds in both directions: to turn a stored strength into a dialog level,
     * and to turn the chosen level back into a strength.
     */
    public static Double getMaxTemperatureStrength(int seat, List<SeatTemperatureCapability> capabilities) {
        return SeatTemperatureCapability.getMaxTemperatureStrength(seat, capabilities);
    }

    public static Double getMaxWindStrength(int seat, List<SeatTemperatureCapability> capabilities) {
        return SeatTemperatureCapability.getMaxWindStrength(seat, capabilities);
    }

    public static Double getMinTemperatureStrength(int seat, List<SeatTemperatureCapability> capabilities) {
        return SeatTemperatureCapability.getMinTemperatureStrength(seat, capabilities);
    }

    public static Double getMinWindStrength(int seat, List<SeatTemperatureCapability> capabilities) {
        return SeatTemperatureCapability.getMinWindStrength(seat, capabilities);
    }

    /**
     * Private, so the only way to reach the helper is getInstance.
     */
    private CarControlHelper() {
    }

    /**
     * volatile makes a thread that sees a non-null instance also see it fully built, which the
     * unlocked first check in getInstance depends on.
     */
    private static volatile CarControlHelper instance;

    /**
     * Double-checked locking: the outer check avoids the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static CarControlHelper getInstance() {
        if (instance == null) {
            synchronized (CarControlHelper.class) {
                if (instance == null) {
                    instance = new CarControlHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Reflects the type stored by the last getControl call. It is false before any call, after a
     * remote call, and after the wrapper's engine-stop path switches the field to REMOTE.
     */
    public boolean isBluetoothControl() {
        return controlType == ControlType.BLUETOOTH;
    }

    /**
     * Mode 1 makes getSwitchLevel read windStrength.
     */
    private CarControlDialog.SwitchLevel getWindSwitchLevel(int seatPosition, double minValue, double maxValue) {
        return getSwitchLevel(seatPosition, minValue, maxValue, 1);
    }

    /**
     * Mode 2 makes getSwitchLevel read temperatureStrength; any value other than 1 would do the
     * same.
     */
    private CarControlDialog.SwitchLevel getTemperatureSwitchLevel(int seatPosition, double minValue, double maxValue) {
        return getSwitchLevel(seatPosition, minValue, maxValue, 2);
    }

    /**
     * 根据缓存的座椅状态计算档位，mode 为 1 时取通风强度，否则取加热强度
     */
    private CarControlDialog.SwitchLevel getSwitchLevel(int seatPosition, double minValue, double maxValue, int mode) {
        // Only the list cached for the current SDK device id is consulted, so state cached for
        // another device is ignored. A missing key, a null value, an empty list or no bean for the
        // seat all end at CLOSE below.
        List<SeatTemperatureAccessorsBean> temperatureAccessorsBeanList = seatTemperatureCache.get(IovSdk.getInstance().getDeviceId());
        if (temperatureAccessorsBeanList != null && !temperatureAccessorsBeanList.isEmpty()) {
            for (SeatTemperatureAccessorsBean bean : temperatureAccessorsBeanList) {
                // The first bean whose seat matches is used, and a bean with a null seat is
                // skipped so it is never unboxed. Example: with a cached bean for the LEFT_FRONT
                // seat value, mode 1 passes that bean's windStrength, together with the caller's
                // min and max, to SwitchLevel.getLevel.
                if (bean.getSeat() != null && bean.getSeat() == seatPosition) {
                    return CarControlDialog.SwitchLevel.getLevel(mode == 1 ? bean.windStrength : bean.temperatureStrength, minValue, maxValue);
                }
            }
        }
        // CLOSE is also what a supported seat shows when the cache holds data for the device but
        // nothing for that seat.
        return CarControlDialog.SwitchLevel.CLOSE;
    }

    /**
     * Same cache lookup as getWindSwitchLevel, except that the seat's minimum and maximum
     * ventilation strength come straight from the capability list instead of from the caller.
     */
    private CarControlDialog.SwitchLevel getWindSwitchLevelByCapability(int seatPosition, List<SeatTemperatureCapability> seatTemperatureCapabilities) {
        Double minValue = getMinWindStrength(seatPosition, seatTemperatureCapabilities);
        Double maxValue = getMaxWindStrength(seatPosition, seatTemperatureCapabilities);
        return getSwitchLevel(seatPosition, minValue, maxValue, 1);
    }

    /**
     * Returns true when no bean in the list is on for the chosen kind. A controlType of 1 checks
     * isOpenWind, and any other value checks isOpenTemperature. A null or empty list counts as all
     * closed.
     */
    private boolean isAllSeatsClosed(List<SeatTemperatureAccessorsBean> setBeanList, int controlType) {
        boolean result = true;
        if (setBeanList != null) {
            for (SeatTemperatureAccessorsBean bean : setBeanList) {
                // Stops at the first bean that is on. Example: with three beans where only the
                // second reports isOpenWind true, mode 1 returns false after two iterations.
                if ((controlType == 1 && bean.isOpenWind()) || (controlType != 1 && bean.isOpenTemperature())) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * True only while a wrapper exists and the screen listener it forwards to reports isRetryable.
     * When no screen listener is registered, including after removeExecuteListener, the wrapper
     * answers false.
     */
    public boolean isExecuting() {
        return executeListener != null && executeListener.isRetryable();
    }

    /**
     * Besides picking the control, this stores the type in the controlType field, which changes
     * how the wrapper treats the next result. The field is written before the type is checked, so
     * even a call that throws leaves it changed.
     */
    public ICarControl getControl(ControlType controlType) {
        this.controlType = controlType;
        if (controlType == ControlType.BLUETOOTH) {
            return getBluetoothControl();
        } else if (controlType == ControlType.REMOTE) {
            return getRemoteControl();
        } else {
            // Any type other than BLUETOOTH or REMOTE, including null, ends here with
            // IllegalStateException.
            throw new IllegalStateException("controlType 没有值");
        }
    }

    /**
     * Caches the remote control on first use. wrapExecuteListener calls this getter and the
     * Bluetooth one below, so setting a listener creates both controls if they do not exist yet.
     */
    public ICarControl getRemoteControl() {
        if (remoteControl == null) {
            remoteControl = RemoteCarControl.getInstance();
        }
        return remoteControl;
    }

    public ICarControl getBluetoothControl() {
        if (bluetoothControl == null) {
            bluetoothControl = BluetoothCarControl.getInstance();
        }
        return bluetoothControl;
    }

    /**
     * Builds the control grid for the capabilities the device reports. Three resource arrays of
     * names, values and icons are read as parallel lists joined by index, so they must keep the
     * same length and order. Items follow the order of the device list, and values that are
     * missing from the value array are skipped.
     */
    public List<ControlItemBean> getControlItems(List<CapabilityStatusEnum> device) {
        String[] stringArray = ContextUtils.getAppContext().getResources().getStringArray(R.array.car_control_type_name);
        List<String> stringList = Arrays.asList(ContextUtils.getAppContext().getResources().getStringArray(R.array.car_control_type_value));

        TypedArray typedArray = ContextUtils.getAppContext().getResources().obtainTypedArray(R.array.car_control_type_icon);
        List<ControlItemBean> controlItems = new ArrayList<>();
        // A null device list yields an empty item list; the TypedArray is still recycled.
        if (device != null) {
            for (CapabilityStatusEnum statusEnum : device) {
                // Example: a status whose value sits at index 2 of the value array takes the name
                // at index 2 and the icon at index 2. getResourceId falls back to 0 when that icon
                // slot holds no resource. A value that appears twice in the device list produces
                // two items.
                if (stringList.contains(statusEnum.getValue())) {
                    // 通过位置关联名称、值、图标
                    int index = stringList.indexOf(statusEnum.getValue());
                    // 按照设备支持的能力创建界面
                    controlItems.add(new ControlItemBean(stringArray[index], statusEnum.getValue(), typedArray.getResourceId(index, 0)));
                }
            }
        }
        // Recycling hands the TypedArray back, so it must not be read after this point.
        typedArray.recycle();
        return controlItems;
    }

    /**
     * Builds a new request on every call that carries only the current SDK device id as vin. A
     * command always names the device that is current when it is sent.
     */
    private CarControlReqBean buildVinRequest() {
        String deviceId = IovSdk.getInstance().getDeviceId();
        CarControlReqBean bean = new CarControlReqBean();
        bean.setVin(deviceId);
        return bean;
    }

    /**
     * A null listener is logged and ignored, so neither screenListener nor the wrapper changes.
     */
    public void setExecuteListener(ExecuteListener listener) {
        if (listener == null) {
            LogUtils.error(TAG, "ExecuteListener is null");
            return;
        }
        // The raw listener is kept only for the identity check in removeExecuteListener. Results
        // always go through the wrapper built next.
        screenListener = listener;
        wrapExecuteListener(listener);
    }

    /**
     * Called when a screen is destroyed: if its listener is still the one set last, the controls
     * get a wrapper that forwards to no screen, so the helper no longer holds the destroyed one. A
     * listener set since by another screen stays.
     */
    public void removeExecuteListener(ExecuteListener listener) {
        // The check compares references, so only the exact instance last passed to
        // setExecuteListener clears the registration. A null argument does nothing.
        if (listener != null && listener == screenListener) {
            screenListener = null;
            // Rebuilding with null, instead of clearing the field, keeps the seat cache update and
            // the engine-stop offer running while no screen is registered.
            wrapExecuteListener(null);
        }
    }

    /**
     * The listener may be null here, as the call from removeExecuteListener passes null, so every
     * forwarding callback below checks for it.
     */
    private void wrapExecuteListener(ExecuteListener listener) {
        // The controls receive this wrapper, not the caller's listener. Besides forwarding every
        // callback, it updates the seat cache after a remote seat command succeeds and offers an
        // engine stop after certain remote turn-off commands fail. The same wrapper is set on both
        // the remote and the Bluetooth control, so results from either path go through these
        // checks. Calling setExecuteListener again replaces the wrapper on both. A null listener
        // is logged and rejected there, and the previous wrapper stays in place.
        executeListener = new ExecuteListener() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onProgress(String operationDesc, String warningMessage) {
                if (listener != null) {
                    listener.onProgress(operationDesc, warningMessage);
                }
            }

            @Override
            public void onSuccess(String result) {
                // Logged before forwarding, so the raw result is recorded even when no screen
                // listens.
                LogUtils.info(IovSdk.TAG, "onExecuteResult:" + result);
                if (listener != null) {
                    // The screen receives the result before the seat cache changes below.
                    listener.onSuccess(result);
                }
                // The code is read from RemoteCarControl's last operation bean on every success,
                // before controlType is checked, so this line also runs for Bluetooth results.
                // Codes 309 and 310 are the codes this class sends with seat heat and seat
                // ventilation commands.
                int operationCode = RemoteCarControl.getOperationBean().getOperationCode();
                if (controlType == ControlType.REMOTE && (operationCode == 309 || operationCode == 310)) {
                    // The success string is parsed as JSON into a seat result.
                    SeatTemperatureAccessorsResult accessorsResult = IovJsonUtils.getGson().fromJson(result, SeatTemperatureAccessorsResult.class);
                    if (accessorsResult != null) {
                        LogUtils.info(IovSdk.TAG, "更新了座椅设置");
                        if (accessorsResult.getResults() != null) {
                            // A result list replaces the whole cached list for the current device.
                            // A null result, or a result without a list, leaves the cache as it
                            // was.
                            seatTemperatureCache.put(IovSdk.getInstance().getDeviceId(), accessorsResult.getResults());
                        }
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // Forwarded first, so the screen reports the failure before any power dialog can
                // appear.
                if (listener != null) {
                    listener.onFailure(message);
                }
                // Only remote failures lead to the engine-stop offer, judged by the type stored
                // last.
                if (controlType == ControlType.REMOTE) {
                    CarControlOperationBean operationBean = RemoteCarControl.getOperationBean();
                    // Each flag needs its operation code together with enabled false. For 309 and
                    // 310, enabled false is what the seat dialogs send when every seat is set to
                    // off. Codes 315 and 302 drive the flags named for disinfection and air
                    // conditioning.
                    boolean isCloseDisinfection = operationBean.getOperationCode() == 315
                            && !operationBean.getEnabled();

                    boolean isCloseSeatHeat = operationBean.getOperationCode() == 309
                            && !operationBean.getEnabled();

                    boolean isCloseSeatWind = operationBean.getOperationCode() == 310
                            && !operationBean.getEnabled();

                    boolean isCloseAirCondition = operationBean.getOperationCode() == 302
                            && !operationBean.getEnabled();
                    LogUtils.info(IovSdk.TAG, "远程执行成功后判断 isCloseDisinfection = " + isCloseDisinfection
                            + " isCloseSeatHeat=" + isCloseSeatHeat + " isCloseSeatWind=" + isCloseSeatWind + " isCloseAirCondition=" + isCloseAirCondition);
                    // Any one of the four flags is enough to start the power check.
                    if (isCloseDisinfection || isCloseSeatHeat || isCloseSeatWind || isCloseAirCondition) {
                        //关闭远程状态，引擎可能需要关闭
                        checkPowerState(powerOn -> {
                            if (powerOn) {
                                // getControl switches the controlType field to REMOTE, and the
                                // stop uses a fresh vin request for the current device.
                                getControl(ControlType.REMOTE).remoteStop(buildVinRequest());
                            }
                        });
                    }
                }
            }

            @Override
            public boolean isRetryable() {
                // With no screen listener nothing is retryable, so isExecuting reports false.
                if (listener != null) {
                    return listener.isRetryable();
                }
                return false;
            }
        };
        //远程
        getRemoteControl().setCarControlResultListener(executeListener);
        //蓝牙
        getBluetoothControl().setCarControlResultListener(executeListener);
    }

    /**
     * Wraps one charging operation in a list request whose identifier carries the device id and
     * the FORCE_REAL_TIME_DATA grade. It then hands the operation code and enabled flag to
     * scheduleCharging on the chosen control. Callers here use code 224, with enabled true to set
     * a reservation and false to clear one.
     */
    private void sendCharging(ChargingOperationBean operation, ControlType controlType, int operationCode, boolean enabled) {
        //设置请求标识
        RequestIdentifier identifier = new RequestIdentifier();
        identifier.setVin(IovSdk.getInstance().getDeviceId());
        identifier.setGrade(GradeEnum.FORCE_REAL_TIME_DATA.value);
        //封装请求参数
        List<ChargingOperationBean> operations = new ArrayList<>();
        operations.add(operation);
        CarControlListReqBean<ChargingOperationBean> chargingBean = new CarControlListReqBean<>(identifier, operations);
        getControl(controlType).scheduleCharging(chargingBean, operationCode, enabled);
    }

    /**
     * 检查车辆电源管理状态
     */
    private void checkPowerState(PowerCheckListener listener) {
        // Attaches a one-off view to the shared presenter and asks for status with the CACHE_DATA
        // grade. The listener gets false when power is off or the query fails. It gets true only
        // when power is on and the user presses the confirming right button; the left cancel
        // button calls it not at all.
        presenter.attachView(new CarConditionContract.View() {
            @Override
            public void onReqCarConditionSuccess(VehicleStatusAll vehicleStatusAll) {
                if (vehicleStatusAll.isPowerOn()) {
                    LogUtils.info(IovSdk.TAG, "关闭引擎提示");
                    // The dialog opens on ContextUtils.getCurrentActivity instead of a context
                    // from the caller, because this path starts from a command result and not from
                    // a screen.
                    CommonDialog.Builder builder = new CommonDialog.Builder(ContextUtils.getCurrentActivity())
                            .setTitle("提示")
                            .setHasShadow(true).setContent(ResourcesUtils.getString(R.string.iov_base_car_power_on_tips))
                            .setLeftText(ResourcesUtils.getString(R.string.iov_base_cancel))
                            .setLeftDismiss(true)
                            .setRightDismiss(true)
                            .setRightText(ResourcesUtils.getString(R.string.iov_base_confirm))
                            .setRightListener(new CommonDialog.OnClickListener() {
                                @Override
                                public void onClick() {
                                    LogUtils.info(IovSdk.TAG, "用户点击关闭引擎");
                                    listener.onPowerChecked(true);
                                }
                            });
                    builder.showDialog();
                } else {
                    listener.onPowerChecked(false);
                }
            }

            @Override
            public void onReqCarConditionFail(String errorMessage) {
                listener.onPowerChecked(false);
            }
        });
        // The request goes out only after the view is attached, so the answer has a receiver.
        presenter.requestCarConditionByGrade(GradeEnum.CACHE_DATA);
    }

    /**
     * 发送设置设备预热命令
     */
    private void sendBatteryPretreatment(BatteryPretreatmentOperationBean operation, ControlType controlType, int operationCode, boolean enabled) {
        //设置请求标识
        RequestIdentifier identifier = new RequestIdentifier();
        // Builds the same request shape as sendCharging for pretreatment: one operation, the
        // device id and the FORCE_REAL_TIME_DATA grade, then scheduleWarmUp with the given code
        // and flag. Callers use 222 for immediate start and cancel, and 223 for reservations.
        identifier.setVin(IovSdk.getInstance().getDeviceId());
        identifier.setGrade(GradeEnum.FORCE_REAL_TIME_DATA.value);
        //封装请求参数
        List<BatteryPretreatmentOperationBean> operations = new ArrayList<>();
        operations.add(operation);
        CarControlListReqBean<BatteryPretreatmentOperationBean> batteryPretreatmentBean = new CarControlListReqBean<>(identifier, operations);
        // The whole request is logged through toString before it is sent.
        LogUtils.info(IovSdk.TAG, "bean= " + batteryPretreatmentBean.toString());
        getControl(controlType).scheduleWarmUp(batteryPretreatmentBean, operationCode, enabled);
    }

    /**
     * 显示空调对话框
     */
    public void showTemperatureDialog(final Context context, final ControlType controlType) {
        // The sensor event is recorded on the remote path even when the method then returns early
        // for lack of an air conditioning capability. isRemote is the static ControlType method,
        // here called through the instance.
        if (controlType.isRemote(controlType)) {
            sensorService.airOn();
        }
        //获取车辆空调能力
        AirConditionCapability acCapability = CapabilityManager.getCapabilityData().getAirConditionCapability();
        // Without an air conditioning capability no dialog is shown and nothing is sent.
        if (acCapability == null) {
            return;
        }
        List<String> contents = new ArrayList<>();
        // Wheel entries are whole numbers from the minimum up to one below the maximum. A
        // capability of 16 to 32 gives "16" through "31", sixteen entries. When the minimum is not
        // below the maximum, the wheel is empty.
        for (int min = acCapability.getMinTemperature(); min < acCapability.getMaxTemperature(); min++) {
            contents.add(String.valueOf(min));
        }
        //最大行车时间
        int duration = (int) CapabilityManager.getEngineStartDuration() / 1000 / 60;
        // Zero, negative values and anything under one minute fall back to 30, which is only used
        // in the hint text.
        duration = duration <= 0 ? 30 : duration;

        new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_car_temperature_title))
                .setHint(ResourcesUtils.getFormattedString(R.string.iov_base_car_temperature_hint, duration))
                .setLeftText(ResourcesUtils.getString(R.string.iov_base_car_temperature_left_btn))
                .setRightText(ResourcesUtils.getString(R.string.iov_base_car_temperature_right_btn))
                .setLeftListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (controlType.isRemote(controlType)) {
                            sensorService.closeAir();
                        }
                        // The left button turns the air conditioner off with a plain vin request;
                        // the remote path also records a close event.
                        getControl(controlType).stopAirConditioner(buildVinRequest());
                    }
                })
                .setWheelSelected(SPUtils.getOrDefault("carTemperature", "0"))
                .setRightListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void click(String value) {
                        AirConditionReq bean = new AirConditionReq();
                        RequestIdentifier identifier = new RequestIdentifier();
                        List<AirConditionAccessorsBean> operations = new ArrayList<>();
                        AirConditionAccessorsBean accessorsBean = new AirConditionAccessorsBean();
                        // The chosen wheel text is parsed as an int, with 0 if it is not a number,
                        // and then widened to double. Auto mode is always set to 1.
                        accessorsBean.setTemperature(ConvertUtils.toIntOrDefault(value, 0).doubleValue());
                        accessorsBean.setEnableAutoMode(1);
                        // Celsius is sent whenever the capability lists it, Fahrenheit otherwise.
                        // The same test decides whether the wheel loops.
                        if (TemperatureUnitEnum.supportCelsius(acCapability.getSupportTemperatureUnits())) {
                            accessorsBean.setTemperatureUnit(TemperatureUnitEnum.CELSIUS.getValue());
                        } else {
                            accessorsBean.setTemperatureUnit(TemperatureUnitEnum.FAHRENHEIT.getValue());
                        }
                        operations.add(accessorsBean);
                        identifier.setVin(IovSdk.getInstance().getDeviceId());
                        // Commands use the FORCE_REAL_TIME_DATA grade, while the status queries in
                        // this class use CACHE_DATA.
                        identifier.setGrade(GradeEnum.FORCE_REAL_TIME_DATA.getValue());
                        bean.setIdentifier(identifier);
                        bean.setOperations(operations);
                        getControl(controlType).startAirConditioner(bean);
                        // Saved after the command is handed off, and used to preselect the wheel
                        // the next time. Before anything is saved, the key reads as "0".
                        SPUtils.put("carTemperature", value);
                        if (controlType.isRemote(controlType)) {
                            sensorService.openAir();
                        }
                    }
                })
                .setLoopEnabled(TemperatureUnitEnum.supportCelsius(acCapability.getSupportTemperatureUnits()))
                .setWheelData(contents)
                .show().show();
    }

    /**
     * 显示车门锁定对话框
     */
    public void showLockDialog(Context context, ControlType controlType) {
        // The door dialog records a separate Bluetooth sensor event when the type is not remote,
        // unlike the air conditioner dialog.
        if (ControlType.isRemote(controlType)) {
            sensorService.door();
        } else {
            sensorService.blueDoor();
        }
        new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_car_lock_title))
                .setHint(ResourcesUtils.getString(R.string.iov_base_car_lock_hint))
                .setLeftText(ResourcesUtils.getString(R.string.iov_base_car_lock_left_btn))
                .setRightText(ResourcesUtils.getString(R.string.iov_base_car_lock_right_btn)).setPicRes(R.mipmap.iov_base_car_control_lock)
                .setLeftListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (ControlType.isRemote(controlType)) {
                            sensorService.openDoor();
                        } else {
                            sensorService.openBlueDoor();
                        }
                        // The left button sends lockDoors and the right sends unlockDoors, each
                        // with a fresh vin request.
                        getControl(controlType).lockDoors(buildVinRequest());
                    }
                })
                .setRightListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (ControlType.isRemote(controlType)) {
                            sensorService.closeDoor();
                        } else {
                            sensorService.closeBlueDoor();
                        }
                        getControl(controlType).unlockDoors(buildVinRequest());
                    }
                }).show().show();
    }

    /**
     * 显示打开引擎对话框
     */
    public void showEngineDialog(Context context, ControlType controlType) {
        if (ControlType.isRemote(controlType)) {
            sensorService.startEngine();
        } else {
            sensorService.blueEngine();
        }
        //最大行车时间
        int duration = (int) CapabilityManager.getEngineStartDuration() / 1000 / 60;
        duration = duration <= 0 ? 30 : duration;
        new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_car_engine_title))
                .setHint(ResourcesUtils.getFormattedString(R.string.iov_base_car_engine_hint, duration))
                .setLeftText(ResourcesUtils.getString(R.string.iov_base_car_engine_left_btn))
                .setRightText(ResourcesUtils.getString(R.string.iov_base_car_engine_right_btn))
                .setPicRes(R.mipmap.iov_base_car_engine)
                .setLeftListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (ControlType.isRemote(controlType)) {
                            sensorService.closeEngine();
                        } else {
                            sensorService.closeBlueEngine();
                        }
                        // The left button stops the engine through remoteStop and the right starts
                        // it through remoteStart, on whichever control the type selects, Bluetooth
                        // included.
                        getControl(controlType).remoteStop(buildVinRequest());
                    }
                })
                .setRightListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (ControlType.isRemote(controlType)) {
                            sensorService.openEngine();
                        } else {
                            sensorService.openBlueEngine();
                        }
                        getControl(controlType).remoteStart(buildVinRequest());
                    }
                }).show().show();
    }

    /**
     * 显示座椅加热对话框
     */
    public void showSeatHeatDialog(Context context, ControlType controlType) {
        // The sensor event is recorded only on the remote path.
        if (controlType.isRemote(controlType)) {
            sensorService.seatHot();
        }
        //获取车辆能力
        List<SeatTemperatureCapability> seatTemperatureCapabilities = CapabilityManager.getCapabilityData().getSeatTemperatureCapabilities();
        // A missing or empty capability list ends with a log only. A list in which none of the
        // four seats supports heat also shows a toast.
        if (seatTemperatureCapabilities == null || seatTemperatureCapabilities.isEmpty()) {
            LogUtils.warn(IovSdk.TAG, "没有座椅加热能力集");
            return;
        }

        // Each seat is tested on its own, so the dialog can show any subset of the four seats, for
        // example the front two only.
        boolean supportLeftFront = SeatTemperatureCapability.supportSeatHeatOperation(SeatEnum.LEFT_FRONT.value, seatTemperatureCapabilities);
        boolean supportRightFront = SeatTemperatureCapability.supportSeatHeatOperation(SeatEnum.RIGHT_FRONT.value, seatTemperatureCapabilities);
        boolean supportLeftBack = SeatTemperatureCapability.supportSeatHeatOperation(SeatEnum.LEFT_BACK.value, seatTemperatureCapabilities);
        boolean supportRightBack = SeatTemperatureCapability.supportSeatHeatOperation(SeatEnum.RIGHT_BACK.value, seatTemperatureCapabilities);
        boolean supportSeatTemperature = supportLeftFront || supportRightFront || supportLeftBack || supportRightBack;
        if (!supportSeatTemperature) {
            LogUtils.warn(IovSdk.TAG, "没有座椅加热能力集");
            ToastUtils.showToastText("没有座椅加热能力集");
            return;
        }

        //最大行车时间
        int duration = (int) CapabilityManager.getEngineStartDuration() / 1000 / 60;
        duration = duration <= 0 ? 30 : duration;

        // Seats without support stay null through every later step, and the sure callback leaves a
        // null seat out of the request. Supported seats start as EMPTY and keep it only if neither
        // the cache nor a query supplies a level.
        CarControlDialog.SwitchLevel leftFrontSeatLevel = null, rightFrontSeatLevel = null, leftBackSeatLevel = null, rightBackSeatLevel = null;
        if (supportLeftFront) {
            leftFrontSeatLevel = CarControlDialog.SwitchLevel.EMPTY;
        }
        if (supportRightFront) {
            rightFrontSeatLevel = CarControlDialog.SwitchLevel.EMPTY;
        }
        if (supportLeftBack) {
            leftBackSeatLevel = CarControlDialog.SwitchLevel.EMPTY;
        }
        if (supportRightBack) {
            rightBackSeatLevel = CarControlDialog.SwitchLevel.EMPTY;
        }

        // Ranges are read for all four seats, even unsupported ones. The sure callback uses these
        // captured values to turn a chosen level back into a strength.
        Double leftFrontSeatMinTemperatureStrength = getMinTemperatureStrength(SeatEnum.LEFT_FRONT.value, seatTemperatureCapabilities);
        Double leftFrontSeatMaxTemperatureStrength = getMaxTemperatureStrength(SeatEnum.LEFT_FRONT.value, seatTemperatureCapabilities);

        Double rightFrontSeatMinTemperatureStrength = getMinTemperatureStrength(SeatEnum.RIGHT_FRONT.value, seatTemperatureCapabilities);
        Double rightFrontSeatMaxTemperatureStrength = getMaxTemperatureStrength(SeatEnum.RIGHT_FRONT.value, seatTemperatureCapabilities);

        Double leftBackSeatMinTemperatureStrength = getMinTemperatureStrength(SeatEnum.LEFT_BACK.value, seatTemperatureCapabilities);
        Double leftBackSeatMaxTemperatureStrength = getMaxTemperatureStrength(SeatEnum.LEFT_BACK.value, seatTemperatureCapabilities);

        Double rightBackSeatMinTemperatureStrength = getMinTemperatureStrength(SeatEnum.RIGHT_BACK.value, seatTemperatureCapabilities);
        Double rightBackSeatMaxTemperatureStrength = getMaxTemperatureStrength(SeatEnum.RIGHT_BACK.value, seatTemperatureCapabilities);

        // With cached state the levels are computed now and no status query is made below. A
        // supported seat that is missing from the cached list resolves to CLOSE.
        if (seatTemperatureCache.containsKey(IovSdk.getInstance().getDeviceId())) {
            leftFrontSeatLevel = supportLeftFront ? getTemperatureSwitchLevel(SeatEnum.LEFT_FRONT.value, leftFrontSeatMinTemperatureStrength, leftFrontSeatMaxTemperatureStrength) : null;
            rightFrontSeatLevel = supportRightFront ? getTemperatureSwitchLevel(SeatEnum.RIGHT_FRONT.value, rightFrontSeatMinTemperatureStrength, rightFrontSeatMaxTemperatureStrength) : null;
            leftBackSeatLevel = supportLeftBack ? getTemperatureSwitchLevel(SeatEnum.LEFT_BACK.value, leftBackSeatMinTemperatureStrength, leftBackSeatMaxTemperatureStrength) : null;
            rightBackSeatLevel = supportRightBack ? getTemperatureSwitchLevel(SeatEnum.RIGHT_BACK.value, rightBackSeatMinTemperatureStrength, rightBackSeatMaxTemperatureStrength) : null;
        }
        CarControlDialog.Builder builder = new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_car_seat_heat_title))
                .setHint(ResourcesUtils.getFormattedString(R.string.iov_base_car_seat_heat_hint, duration))
                .setSureText(ResourcesUtils.getString(R.string.iov_base_car_seat_heat_btn))
                .setMainLevel(leftFrontSeatLevel)
                .setSecondaryLevel(rightFrontSeatLevel)
                .setBackMainLevel(leftBackSeatLevel)
                .setBackSecondaryLevel(rightBackSeatLevel)
                .setPicRes(R.mipmap.iov_base_car_air)
                .setSureListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onLevelsChanged(CarControlDialog.SwitchLevel leftFrontSeat, CarControlDialog.SwitchLevel rightFrontSeat,
                                                CarControlDialog.SwitchLevel leftBackSeat, CarControlDialog.SwitchLevel rightBackSeat) {
                        //设置请求标识
                        RequestIdentifier identifier = new RequestIdentifier();
                        // The command carries the FORCE_REAL_TIME_DATA grade and the current
                        // device id.
                        identifier.setVin(IovSdk.getInstance().getDeviceId());
                        identifier.setGrade(GradeEnum.FORCE_REAL_TIME_DATA.value);
                        List<SeatTemperatureAccessorsBean> list = new ArrayList<>();
                        CarControlListReqBean<SeatTemperatureAccessorsBean> bean = new CarControlListReqBean<>(identifier, list);

                        // A bean is built only for seats the dialog hands back as non-null.
                        // getValue takes the maximum first and the minimum second. Example: with
                        // only the left front seat supported, the list holds one bean with HEATING
                        // mode, that seat's strength and the LEFT_FRONT seat value.
                        if (leftFrontSeat != null) {
                            SeatTemperatureAccessorsBean accessorsBean = new SeatTemperatureAccessorsBean();
                            accessorsBean.setTemperatureMode(SeatTemperatureModeEnum.HEATING.value);
                            accessorsBean.setTemperatureStrength(leftFrontSeat.getValue(leftFrontSeatMaxTemperatureStrength, leftFrontSeatMinTemperatureStrength));
                            accessorsBean.setSeat(SeatEnum.LEFT_FRONT.value);
                            list.add(accessorsBean);
                        }
                        if (rightFrontSeat != null) {
                            SeatTemperatureAccessorsBean accessorsBean = new SeatTemperatureAccessorsBean();
                            accessorsBean.setTemperatureMode(SeatTemperatureModeEnum.HEATING.value);
                            accessorsBean.setTemperatureStrength(rightFrontSeat.getValue(rightFrontSeatMaxTemperatureStrength, rightFrontSeatMinTemperatureStrength));
                            accessorsBean.setSeat(SeatEnum.RIGHT_FRONT.value);
                            list.add(accessorsBean);
                        }
                        if (leftBackSeat != null) {
                            SeatTemperatureAccessorsBean accessorsBean = new SeatTemperatureAccessorsBean();
                            accessorsBean.setTemperatureMode(SeatTemperatureModeEnum.HEATING.value);
                            accessorsBean.setTemperatureStrength(leftBackSeat.getValue(leftBackSeatMaxTemperatureStrength, leftBackSeatMinTemperatureStrength));
                            accessorsBean.setSeat(SeatEnum.LEFT_BACK.value);
                            list.add(accessorsBean);
                        }
                        if (rightBackSeat != null) {
                            SeatTemperatureAccessorsBean accessorsBean = new SeatTemperatureAccessorsBean();
                            accessorsBean.setTemperatureMode(SeatTemperatureModeEnum.HEATING.value);
                            accessorsBean.setTemperatureStrength(rightBackSeat.getValue(rightBackSeatMaxTemperatureStrength, rightBackSeatMinTemperatureStrength));
                            accessorsBean.setSeat(SeatEnum.RIGHT_BACK.value);
                            list.add(accessorsBean);
                        }

                        // Mode 2 asks isAllSeatsClosed about heat. An empty list counts as closed.
                        boolean isCloseAllSeatHeat = isAllSeatsClosed(list, 2);
                        //全部关闭座椅加热，判断座椅加热状态
                        LogUtils.info(IovSdk.TAG, " is close all seat heat " + isCloseAllSeatHeat);
                        // Code 309 goes out with enabled true if any bean reports heat on and
                        // false if none does. That false is what the wrapper's failure branch
                        // treats as a turn-off.
                        getControl(controlType).controlSeatTemperature(bean, 309, !isCloseAllSeatHeat);
                        if (controlType.isRemote(controlType)) {
                            // The sensor event is recorded after the command is handed off, and
                            // only on the remote path.
                            sensorService.openSeatHot();
                        }
                    }
                });
        // builder.show() returns the popup view. When the device has no cache entry, the popup
        // gets a status callback before it is shown below.
        BasePopupView popupView = builder.show();
        // Without cached state, the callback queries status with CACHE_DATA grade in onShow and
        // detaches the shared presenter in onDismiss. On success, a non-null status is cached and the
        // levels are recomputed. If the status is null, nothing is cached and every supported seat
        // resolves to CLOSE. On failure, supported seats are set to CLOSE. The dialog is only
        // updated if it exists.
        if (!seatTemperatureCache.containsKey(IovSdk.getInstance().getDeviceId())) {
            popupView.popupInfo.xPopupCallback = new SimpleCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    presenter.attachView(new CarConditionContract.View() {
                        @Override
                        public void onReqCarConditionSuccess(VehicleStatusAll vehicleStatusAll) {
                            LogUtils.info(IovSdk.TAG, "座椅状态成功");
                            if (vehicleStatusAll != null) {
                                seatTemperatureCache.put(IovSdk.getInstance().getDeviceId(), vehicleStatusAll.getSeatTemperatureAccessorsBean());
                            }
                            CarControlDialog.SwitchLevel leftFrontLevel = supportLeftFront ? getTemperatureSwitchLevel(SeatEnum.LEFT_FRONT.value, leftFrontSeatMinTemperatureStrength, leftFrontSeatMaxTemperatureStrength) : null;
                            CarControlDialog.SwitchLevel rightFrontLevel = supportRightFront ? getTemperatureSwitchLevel(SeatEnum.RIGHT_FRONT.value, rightFrontSeatMinTemperatureStrength, rightFrontSeatMaxTemperatureStrength) : null;
                            CarControlDialog.SwitchLevel leftBackLevel = supportLeftBack ? getTemperatureSwitchLevel(SeatEnum.LEFT_BACK.value, leftBackSeatMinTemperatureStrength, leftBackSeatMaxTemperatureStrength) : null;
                            CarControlDialog.SwitchLevel rightBackLevel = supportRightBack ? getTemperatureSwitchLevel(SeatEnum.RIGHT_BACK.value, rightBackSeatMinTemperatureStrength, rightBackSeatMaxTemperatureStrength) : null;

                            //更新开关状态
                            if (builder.getDialog() != null) {
                                builder.getDialog().updateLevels(leftFrontLevel, rightFrontLevel, leftBackLevel, rightBackLevel);
                            }
                        }

                        @Override
                        public void onReqCarConditionFail(String errorMessage) {
                            CarControlDialog.SwitchLevel leftFrontLevel = supportLeftFront ? CarControlDialog.SwitchLevel.CLOSE : null;
                            CarControlDialog.SwitchLevel rightFrontLevel = supportRightFront ? CarControlDialog.SwitchLevel.CLOSE : null;
                            CarControlDialog.SwitchLevel leftBackLevel = supportLeftBack ? CarControlDialog.SwitchLevel.CLOSE : null;
                            CarControlDialog.SwitchLevel rightBackLevel = supportRightBack ? CarControlDialog.SwitchLevel.CLOSE : null;

                            //更新开关状态
                            if (builder.getDialog() != null) {
                                builder.getDialog().updateLevels(leftFrontLevel, rightFrontLevel, leftBackLevel, rightBackLevel);
                            }
                        }
                    });
                    // Uses queryCarConditionByMode with the CACHE_DATA grade, after the view above
                    // is attached.
                    presenter.queryCarConditionByMode(new CarConditionReqBean(IovSdk.getInstance().getDeviceId(), GradeEnum.CACHE_DATA.value));
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    // Detaching on dismiss stops a late answer from updating a closed dialog
                    // through this view.
                    presenter.detach();
                }
            };
        }
        // Shown here in both cases, after any callback has been attached.
        popupView.show();
    }

    /**
     * 座椅通风
     */
    public void showSeatWindDialog(Context context, ControlType controlType) {
        // The sensor event is recorded only on the remote path.
        if (controlType.isRemote(controlType)) {
            sensorService.seatWind();
        }
        //获取车辆能力
        List<SeatTemperatureCapability> seatTemperatureCapabilities = CapabilityManager.getCapabilityData().getSeatTemperatureCapabilities();
        // Same early exits as the seat heat dialog, with ventilation messages.
        if (seatTemperatureCapabilities == null || seatTemperatureCapabilities.isEmpty()) {
            LogUtils.warn(IovSdk.TAG, "没有座椅通风能力集");
            return;
        }
        // Seats are tested with the same per-seat support check as the heat dialog, so both
        // dialogs offer the same seats.
        boolean supportLeftFront = SeatTemperatureCapability.supportSeatHeatOperation(SeatEnum.LEFT_FRONT.value, seatTemperatureCapabilities);
        boolean supportRightFront = SeatTemperatureCapability.supportSeatHeatOperation(SeatEnum.RIGHT_FRONT.value, seatTemperatureCapabilities);
        boolean supportLeftBack = SeatTemperatureCapability.supportSeatHeatOperation(SeatEnum.LEFT_BACK.value, seatTemperatureCapabilities);
        boolean supportRightBack = SeatTemperatureCapability.supportSeatHeatOperation(SeatEnum.RIGHT_BACK.value, seatTemperatureCapabilities);
        boolean supportSeatTemperature = supportLeftFront || supportRightFront || supportLeftBack || supportRightBack;
        if (!supportSeatTemperature) {
            LogUtils.warn(IovSdk.TAG, "没有座椅通风能力集");
            ToastUtils.showToastText("没有座椅通风能力集");
            return;
        }

        //最大行车时间
        int duration = (int) CapabilityManager.getEngineStartDuration() / 1000 / 60;
        duration = duration <= 0 ? 30 : duration;
        // Seats without support stay null; supported seats start as EMPTY until the cache or a
        // query gives a level.
        CarControlDialog.SwitchLevel leftFrontSeatLevel = null, rightFrontSeatLevel = null, leftBackSeatLevel = null, rightBackSeatLevel = null;
        if (supportLeftFront) {
            leftFrontSeatLevel = CarControlDialog.SwitchLevel.EMPTY;
        }
        if (supportRightFront) {
            rightFrontSeatLevel = CarControlDialog.SwitchLevel.EMPTY;
        }
        if (supportLeftBack) {
            leftBackSeatLevel = CarControlDialog.SwitchLevel.EMPTY;
        }
        if (supportRightBack) {
            rightBackSeatLevel = CarControlDialog.SwitchLevel.EMPTY;
        }


        // Despite their names, these variables hold ventilation strength ranges, read through
        // getMinWindStrength and getMaxWindStrength.
        Double leftFrontSeatMinTemperatureStrength = getMinWindStrength(SeatEnum.LEFT_FRONT.value, seatTemperatureCapabilities);
        Double leftFrontSeatMaxTemperatureStrength = getMaxWindStrength(SeatEnum.LEFT_FRONT.value, seatTemperatureCapabilities);

        Double rightFrontSeatMinTemperatureStrength = getMinWindStrength(SeatEnum.RIGHT_FRONT.value, seatTemperatureCapabilities);
        Double rightFrontSeatMaxTemperatureStrength = getMaxWindStrength(SeatEnum.RIGHT_FRONT.value, seatTemperatureCapabilities);

        Double leftBackSeatMinTemperatureStrength = getMinWindStrength(SeatEnum.LEFT_BACK.value, seatTemperatureCapabilities);
        Double leftBackSeatMaxTemperatureStrength = getMaxWindStrength(SeatEnum.LEFT_BACK.value, seatTemperatureCapabilities);

        Double rightBackSeatMinTemperatureStrength = getMinWindStrength(SeatEnum.RIGHT_BACK.value, seatTemperatureCapabilities);
        Double rightBackSeatMaxTemperatureStrength = getMaxWindStrength(SeatEnum.RIGHT_BACK.value, seatTemperatureCapabilities);

        // With cached state the ventilation levels come from the windStrength of each cached seat,
        // and no query is made.
        if (seatTemperatureCache.containsKey(IovSdk.getInstance().getDeviceId())) {
            leftFrontSeatLevel = supportLeftFront ? getWindSwitchLevel(SeatEnum.LEFT_FRONT.value, leftFrontSeatMinTemperatureStrength, leftFrontSeatMaxTemperatureStrength) : null;
            rightFrontSeatLevel = supportRightFront ? getWindSwitchLevel(SeatEnum.RIGHT_FRONT.value, rightFrontSeatMinTemperatureStrength, rightFrontSeatMaxTemperatureStrength) : null;
            leftBackSeatLevel = supportLeftBack ? getWindSwitchLevel(SeatEnum.LEFT_BACK.value, leftBackSeatMinTemperatureStrength, leftBackSeatMaxTemperatureStrength) : null;
            rightBackSeatLevel = supportRightBack ? getWindSwitchLevel(SeatEnum.RIGHT_BACK.value, rightBackSeatMinTemperatureStrength, rightBackSeatMaxTemperatureStrength) : null;
        }
        CarControlDialog.Builder builder = new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_car_air_title))
                .setHint(ResourcesUtils.getFormattedString(R.string.iov_base_car_air_hint, duration))
                .setSureText(ResourcesUtils.getString(R.string.iov_base_car_air_btn))
                .setMainLevel(leftFrontSeatLevel)
                .setSecondaryLevel(rightFrontSeatLevel)
                .setBackMainLevel(leftBackSeatLevel)
                .setBackSecondaryLevel(rightBackSeatLevel)
                .setPicRes(R.mipmap.iov_base_car_air)
                .setSureListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onLevelsChanged(CarControlDialog.SwitchLevel leftFrontSeat, CarControlDialog.SwitchLevel rightFrontSeat,
                                                CarControlDialog.SwitchLevel leftBackSeat, CarControlDialog.SwitchLevel rightBackSeat) {
                        //设置请求标识
                        RequestIdentifier identifier = new RequestIdentifier();
                        // Same FORCE_REAL_TIME_DATA identifier as the heat command.
                        identifier.setVin(IovSdk.getInstance().getDeviceId());
                        identifier.setGrade(GradeEnum.FORCE_REAL_TIME_DATA.value);

                        List<SeatTemperatureAccessorsBean> list = new ArrayList<>();
                        CarControlListReqBean<SeatTemperatureAccessorsBean> bean = new CarControlListReqBean<>(identifier, list);

                        if (leftFrontSeat != null) {
                            SeatTemperatureAccessorsBean accessorsBean = new SeatTemperatureAccessorsBean();
                            // Each shown seat gets an explicit on or off flag from isClose, plus a
                            // strength from getValue with the maximum before the minimum, so a
                            // seat set to off still carries its computed strength.
                            accessorsBean.setEnableWind((leftFrontSeat.isClose() ? OnOffEnum.CLOSE : OnOffEnum.OPEN).value);
                            accessorsBean.setWindStrength(leftFrontSeat.getValue(leftFrontSeatMaxTemperatureStrength, leftFrontSeatMinTemperatureStrength));
                            accessorsBean.setSeat(SeatEnum.LEFT_FRONT.value);
                            list.add(accessorsBean);
                        }
                        if (rightFrontSeat != null) {
                            SeatTemperatureAccessorsBean accessorsBean = new SeatTemperatureAccessorsBean();
                            accessorsBean.setEnableWind((rightFrontSeat.isClose() ? OnOffEnum.CLOSE : OnOffEnum.OPEN).value);
                            accessorsBean.setWindStrength(rightFrontSeat.getValue(rightFrontSeatMaxTemperatureStrength, rightFrontSeatMinTemperatureStrength));
                            accessorsBean.setSeat(SeatEnum.RIGHT_FRONT.value);
                            list.add(accessorsBean);
                        }
                        if (leftBackSeat != null) {
                            SeatTemperatureAccessorsBean accessorsBean = new SeatTemperatureAccessorsBean();
                            accessorsBean.setEnableWind((leftBackSeat.isClose() ? OnOffEnum.CLOSE : OnOffEnum.OPEN).value);
                            accessorsBean.setWindStrength(leftBackSeat.getValue(leftBackSeatMaxTemperatureStrength, leftBackSeatMinTemperatureStrength));
                            accessorsBean.setSeat(SeatEnum.LEFT_BACK.value);
                            list.add(accessorsBean);
                        }
                        if (rightBackSeat != null) {
                            SeatTemperatureAccessorsBean accessorsBean = new SeatTemperatureAccessorsBean();
                            accessorsBean.setEnableWind((rightBackSeat.isClose() ? OnOffEnum.CLOSE : OnOffEnum.OPEN).value);
                            accessorsBean.setWindStrength(rightBackSeat.getValue(rightBackSeatMaxTemperatureStrength, rightBackSeatMinTemperatureStrength));
                            accessorsBean.setSeat(SeatEnum.RIGHT_BACK.value);
                            list.add(accessorsBean);
                        }
                        // Mode 1 checks isOpenWind across the beans.
                        boolean isCloseAllSeatWind = isAllSeatsClosed(list, 1);

                        //全部关闭座椅通风，判断座椅通风状态
                        LogUtils.info(IovSdk.TAG, " is close all seat wind " + isCloseAllSeatWind);
                        // Code 310 goes out with enabled true when any seat is on, and false when
                        // all are off.
                        getControl(controlType).controlSeatTemperature(bean, 310, !isCloseAllSeatWind);
                        if (controlType.isRemote(controlType)) {
                            sensorService.openSeatWindow();
                        }
                    }
                });
        BasePopupView popupView = builder.show();
        // Mirrors the heat dialog's callback: the same CACHE_DATA query on show and detach on
        // dismiss, with ventilation levels recomputed in place of heat levels.
        if (!seatTemperatureCache.containsKey(IovSdk.getInstance().getDeviceId())) {
            popupView.popupInfo.xPopupCallback = new SimpleCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    presenter.attachView(new CarConditionContract.View() {
                        @Override
                        public void onReqCarConditionSuccess(VehicleStatusAll vehicleStatusAll) {
                            LogUtils.info(IovSdk.TAG, "座椅状态成功");
                            if (vehicleStatusAll != null) {
                                // Stores the status's seat list even when it is null. The device
                                // then has a cache key, and every supported seat resolves to
                                // CLOSE.
                                seatTemperatureCache.put(IovSdk.getInstance().getDeviceId(), vehicleStatusAll.getSeatTemperatureAccessorsBean());
                            }
                            CarControlDialog.SwitchLevel leftFrontLevel = supportLeftFront ? getWindSwitchLevel(SeatEnum.LEFT_FRONT.value, leftFrontSeatMinTemperatureStrength, leftFrontSeatMaxTemperatureStrength) : null;
                            CarControlDialog.SwitchLevel rightFrontLevel = supportRightFront ? getWindSwitchLevel(SeatEnum.RIGHT_FRONT.value, rightFrontSeatMinTemperatureStrength, rightFrontSeatMaxTemperatureStrength) : null;
                            CarControlDialog.SwitchLevel leftBackLevel = supportLeftBack ? getWindSwitchLevel(SeatEnum.LEFT_BACK.value, leftBackSeatMinTemperatureStrength, leftBackSeatMaxTemperatureStrength) : null;
                            CarControlDialog.SwitchLevel rightBackLevel = supportRightBack ? getWindSwitchLevel(SeatEnum.RIGHT_BACK.value, rightBackSeatMinTemperatureStrength, rightBackSeatMaxTemperatureStrength) : null;

                            //更新开关状态
                            if (builder.getDialog() != null) {
                                builder.getDialog().updateLevels(leftFrontLevel, rightFrontLevel, leftBackLevel, rightBackLevel);
                            }
                        }

                        @Override
                        public void onReqCarConditionFail(String errorMessage) {
                            // A failed query shows every supported seat as CLOSE and leaves
                            // unsupported seats null.
                            CarControlDialog.SwitchLevel leftFrontLevel = supportLeftFront ? CarControlDialog.SwitchLevel.CLOSE : null;
                            CarControlDialog.SwitchLevel rightFrontLevel = supportRightFront ? CarControlDialog.SwitchLevel.CLOSE : null;
                            CarControlDialog.SwitchLevel leftBackLevel = supportLeftBack ? CarControlDialog.SwitchLevel.CLOSE : null;
                            CarControlDialog.SwitchLevel rightBackLevel = supportRightBack ? CarControlDialog.SwitchLevel.CLOSE : null;

                            //更新开关状态
                            if (builder.getDialog() != null) {
                                builder.getDialog().updateLevels(leftFrontLevel, rightFrontLevel, leftBackLevel, rightBackLevel);
                            }
                        }
                    });
                    presenter.queryCarConditionByMode(new CarConditionReqBean(IovSdk.getInstance().getDeviceId(), GradeEnum.CACHE_DATA.value));
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    presenter.detach();
                }
            };
        }
        // Shown after any callback has been attached.
        popupView.show();
    }

    /**
     * 天窗
     */
    public void showSunroofDialog(Context context, ControlType controlType) {
        // The sunroof dialog records sensor events only on the Bluetooth path, the reverse of most
        // dialogs here.
        if (!ControlType.isRemote(controlType)) {
            sensorService.blueSunroof();
        }
        CarControlDialog.Builder builder = new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_car_sun_roof_title))
                .setHint(ResourcesUtils.getString(R.string.iov_base_car_sun_roof_hint))
                .setPicRes(R.mipmap.iov_base_control_sunroof)
                .setLeftText(ResourcesUtils.getString(R.string.iov_base_sunroof_close))
                .setRightText(ResourcesUtils.getString(R.string.iov_base_sunroof_open))
                .setLeftListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (!ControlType.isRemote(controlType)) {
                            sensorService.closeBlueSunroof();
                        }
                        // The request comes from the CarControlReqBean constructor that takes the
                        // device id, instead of from buildVinRequest. The left button closes the
                        // sunroof and the right opens it.
                        getControl(controlType).closeSunroof(new CarControlReqBean(IovSdk.getInstance().getDeviceId()));
                    }
                }).setRightListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (!ControlType.isRemote(controlType)) {
                            sensorService.openBlueSunroof();
                        }
                        getControl(controlType).openSunroof(new CarControlReqBean(IovSdk.getInstance().getDeviceId()));
                    }
                });
        BasePopupView view = builder.show();
        view.show();
    }

    /**
     * 一键杀毒
     */
    public void showAntivirusDialog(Context context, ControlType controlType) {
        // The sensor event is recorded only on the remote path.
        if (ControlType.isRemote(controlType)) {
            sensorService.antivirus();
        }
        CarControlDialog.Builder builder = new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_car_antivirus_title))
                .setHint(ResourcesUtils.getString(R.string.iov_base_car_antivirus_hint))
                .setLeftText(ResourcesUtils.getString(R.string.iov_base_car_antivirus_left_btn))
                .setRightText(ResourcesUtils.getString(R.string.iov_base_car_antivirus_right_btn))
                .setDoubtVisible(true)
                .setUsageTitle(ResourcesUtils.getString(R.string.iov_base_antivirus_title))
                .setUsageDesc(ResourcesUtils.getString(R.string.iov_antivirus_notice_desc))
                .setUsageSureText("确定")
                .setSpKey("showAntivirusNotice")

                .setPicRes(R.mipmap.iov_base_car_antivirus)
                .setLeftDismiss(false).setRightDismiss(false)
                .setLeftListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (ControlType.isRemote(controlType)) {
                            sensorService.closeAntivirus();
                        }
                        // The left button stops disinfection and the right starts it. Both are set
                        // not to dismiss, so the dialog stays open after a press.
                        getControl(controlType).stopOneKeyDisinfect(buildVinRequest());
                    }
                })
                .setRightListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (ControlType.isRemote(controlType)) {
                            sensorService.openAntivirus();
                        }
                        getControl(controlType).startOneKeyDisinfect(buildVinRequest());
                    }
                });
        BasePopupView view = builder.show();

        // Unlike the seat dialogs, this status callback is attached every time the dialog opens.
        // The query uses queryCarCondition, not queryCarConditionByMode.
        view.popupInfo.xPopupCallback = new SimpleCallback() {
            @Override
            public void onShow(BasePopupView popupView) {
                presenter.attachView(new CarConditionContract.View() {
                    @Override
                    public void onReqCarConditionSuccess(VehicleStatusAll vehicleStatusAll) {
                        LogUtils.info(IovSdk.TAG, "一键杀毒状态：" + vehicleStatusAll.isAntivirusOn());
                        if (builder.getDialog() != null) {
                            // The animation starts if disinfection is reported on and stops
                            // otherwise. It changes only while the builder still holds its dialog.
                            if (vehicleStatusAll.isAntivirusOn()) {
                                builder.getDialog().startAnimation();
                            } else {
                                builder.getDialog().stopAnimation();
                            }
                        }
                    }

                    // A failed query leaves the dialog as it was.
                    @Override
                    public void onReqCarConditionFail(String errorMessage) {

                    }
                });
                presenter.queryCarCondition(new CarConditionReqBean(IovSdk.getInstance().getDeviceId(), GradeEnum.CACHE_DATA.value));
            }

            @Override
            public void onDismiss(BasePopupView popupView) {
                // Detached on dismiss, like the seat dialogs.
                presenter.detach();
            }
        };
        view.show();
    }

    /**
     * 闪灯
     */
    public void showLightDialog(Context context, ControlType controlType) {
        // The sensor event is recorded only on the remote path.
        if (ControlType.isRemote(controlType)) {
            sensorService.flash();
        }
        new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_car_light_title))
                .setHint(ResourcesUtils.getString(R.string.iov_base_car_light_hint))
                .setLeftText(ResourcesUtils.getString(R.string.iov_base_car_light_left_btn))
                .setRightText(ResourcesUtils.getString(R.string.iov_base_car_light_right_btn))
                .setPicRes(R.mipmap.iov_base_car_light)
                .setLeftListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (ControlType.isRemote(controlType)) {
                            sensorService.closeFlash();
                        }
                        // The left button stops the light flash and the right starts it.
                        getControl(controlType).stopLightFlash(buildVinRequest());
                    }
                })
                .setRightListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (ControlType.isRemote(controlType)) {
                            sensorService.openFlash();
                        }
                        getControl(controlType).startLightFlash(buildVinRequest());
                    }
                }).show().show();
    }

    /**
     * 后备箱，支持电动尾门时使用电动尾门指令
     */
    public void showTrunkDialog(Context context, ControlType controlType) {
        if (ControlType.isRemote(controlType)) {
            sensorService.hatch();
        } else {
            sensorService.blueHatch();
        }
        // Electric tailgate support is read once, when the dialog opens. It decides, for both
        // buttons, between the power tailgate commands and the plain trunk commands.
        boolean supportElectricHatchBack = HatchCapability.supportElectricHatchBackOperation(
                CapabilityManager.getCapabilityData().getRemoteCapability().getHatchCapabilities(), true);
        new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_car_trunk_title))
                .setHint(ResourcesUtils.getString(R.string.iov_base_car_trunk_hint))
                .setLeftText(ResourcesUtils.getString(R.string.iov_base_car_trunk_left_btn))
                .setRightText(ResourcesUtils.getString(R.string.iov_base_car_trunk_right_btn))
                .setPicRes(R.mipmap.iov_base_car_trunk)
                .setLeftListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (ControlType.isRemote(controlType)) {
                            sensorService.closeHatch();
                        } else {
                            sensorService.closeBlueHatch();
                        }
                        // With an electric tailgate the left button sends closePowerTailgate;
                        // otherwise it sends closeTrunk.
                        if (supportElectricHatchBack) {
                            getControl(controlType).closePowerTailgate(buildVinRequest());
                        } else {
                            getControl(controlType).closeTrunk(buildVinRequest());
                        }
                    }
                })
                .setRightListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (ControlType.isRemote(controlType)) {
                            sensorService.openHatch();
                        } else {
                            sensorService.openBlueHatch();
                        }
                        // The right button mirrors the left: openPowerTailgate with an electric
                        // tailgate, openTrunk otherwise.
                        if (supportElectricHatchBack) {
                            getControl(controlType).openPowerTailgate(buildVinRequest());
                        } else {
                            getControl(controlType).openTrunk(buildVinRequest());
                        }
                    }
                }).show().show();
    }

    /**
     * 鸣笛
     */
    public void showWhistleDialog(Context context, ControlType controlType) {
        // Both paths record their own sensor event.
        if (ControlType.isRemote(controlType)) {
            sensorService.horn();
        } else {
            sensorService.blueHorn();
        }
        new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_car_whistle_title))
                .setHint(ResourcesUtils.getString(R.string.iov_base_car_whistle_hint))
                .setLeftText(ResourcesUtils.getString(R.string.iov_base_car_whistle_left_btn))
                .setRightText(ResourcesUtils.getString(R.string.iov_base_car_whistle_right_btn))
                .setPicRes(R.mipmap.iov_base_car_whistle)
                .setLeftListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (ControlType.isRemote(controlType)) {
                            sensorService.closeHorn();
                        } else {
                            sensorService.closeBlueHorn();
                        }
                        // The left button stops the horn and the right starts it.
                        getControl(controlType).stopHorn(buildVinRequest());
                    }
                })
                .setRightListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (ControlType.isRemote(controlType)) {
                            sensorService.openHorn();
                        } else {
                            sensorService.openBlueHorn();
                        }
                        getControl(controlType).startHorn(buildVinRequest());
                    }
                }).show().show();
    }

    /**
     * 车窗
     */
    public void showWindowDialog(Context context, ControlType controlType) {
        // Both paths record their own sensor event.
        if (ControlType.isRemote(controlType)) {
            sensorService.window();
        } else {
            sensorService.blueWindow();
        }
        new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_car_window_title))
                .setHint(ResourcesUtils.getString(R.string.iov_base_car_window_hint))
                .setLeftText(ResourcesUtils.getString(R.string.iov_base_car_window_left_btn))
                .setRightText(ResourcesUtils.getString(R.string.iov_base_car_window_right_btn))
                .setPicRes(R.mipmap.iov_base_car_window)
                .setLeftListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (ControlType.isRemote(controlType)) {
                            sensorService.closeWindow();
                        } else {
                            sensorService.closeBlueWindow();
                        }
                        // The left button closes the windows and the right opens them.
                        getControl(controlType).closeWindows(buildVinRequest());
                    }
                })
                .setRightListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        if (ControlType.isRemote(controlType)) {
                            sensorService.openWindow();
                        } else {
                            sensorService.openBlueWindow();
                        }
                        getControl(controlType).openWindows(buildVinRequest());
                    }
                }).show().show();
    }

    /**
     * 充电
     */
    public void showChargeDialog(Context context, ControlType controlType) {
        // No sensor event is recorded. The single confirm button sends startImmediateCharging with
        // the device id.
        new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_car_charge_title))
                .setHint(ResourcesUtils.getString(R.string.iov_base_car_charge_hint))
                .setPicRes(R.mipmap.iov_base_control_charge)
                .setSureText(ResourcesUtils.getString(R.string.iov_base_car_charge_btn))
                .setSureListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        getControl(controlType).startImmediateCharging(new CarControlReqBean(IovSdk.getInstance().getDeviceId()));
                    }
                }).show().show();
    }

    /**
     * 电池预热
     */
    public void showBatteryHeatDialog(Context context, ControlType controlType) {
        // The sensor event is recorded for both control types.
        sensorService.hotCar();
        new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_car_heat_title))
                .setHint(ResourcesUtils.getString(R.string.iov_base_car_heat_hint))
                .setPicRes(R.mipmap.iov_base_car_control_heat_car)
                .setLeftText(ResourcesUtils.getString(R.string.iov_base_car_heat_left_btn))
                .setRightText(ResourcesUtils.getString(R.string.iov_base_car_heat_right_btn))
                .setLeftListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        sensorService.closeHotCar();
                        // The left button sends CANCEL with code 222 and enabled false. The first
                        // constructor argument is null here and in the start bean.
                        BatteryPretreatmentOperationBean operationBean = new BatteryPretreatmentOperationBean(null, BatteryPretreatmentModeEnum.CANCEL.value);
                        sendBatteryPretreatment(operationBean, controlType, 222, false);
                    }
                })
                .setRightListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        sensorService.openHotCar();
                        // The right button sends START with code 222 and enabled true.
                        BatteryPretreatmentOperationBean operationBean = new BatteryPretreatmentOperationBean(null, BatteryPretreatmentModeEnum.START.value);
                        sendBatteryPretreatment(operationBean, controlType, 222, true);
                    }
                }).show().show();
    }

    /**
     * 显示解锁充电枪对话框
     */
    public void showUnlockExchangeDialog(Context context, ControlType controlType) {
        // The sensor event is recorded for both control types. The only button sends
        // unlockChargingGun with a fresh vin request.
        sensorService.unlock();
        new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_unlock_exchange_title))
                .setHint(ResourcesUtils.getString(R.string.iov_base_unlock_exchange_hint))
                .setPicRes(R.mipmap.iov_base_car_control_unlock_exchange)
                .setSureText(ResourcesUtils.getString(R.string.iov_base_unlock_exchange_btn))
                .setSureListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        sensorService.openUnlock();
                        getControl(controlType).unlockChargingGun(buildVinRequest());
                    }
                }).show().show();
    }

    /**
     * 充电预约
     */
    public void showChargeReserveDialog(Context context, final ChargingOperationBean operations, ControlType controlType) {
        sensorService.bookingCharge();
        new ReserveDialog.Builder(context)
                .setMaxSelect(7)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_reserve_charge_title))
                .setTimeHint(ResourcesUtils.getString(R.string.iov_base_reserve_charge_set))
                .setPeriodHint(ResourcesUtils.getString(R.string.iov_base_reserve_charge_period))
                .setCallback(new ReserveDialog.SubmitCallBack() {
                    @Override
                    public void onRangeSubmit(int startHour, int startMinute, int endHour, int endMinute, ReserveDialog.ReserveMode reserveMode, int repeatWeek) {
                        // getReservationWindow turns the chosen start and end clock times into two
                        // longs: start at index 0 and stop at index 1.
                        long[] absoluteTimes = ChargingReservationUtils.getInstance().getReservationWindow(startHour, startMinute, endHour, endMinute);
                        // In repeat mode both values are replaced by toRelativeTimes for
                        // repeatWeek. Single mode keeps the values from getReservationWindow.
                        if (reserveMode == ReserveDialog.ReserveMode.REPEAT) {
                            absoluteTimes = ChargingReservationUtils.getInstance().toRelativeTimes(repeatWeek, absoluteTimes[0], absoluteTimes[1]);
                        }
                        // The caller's operations bean is written in place, so the caller holds
                        // the chosen times, mode and weekly value after submit.
                        operations.setDailyReservationStartTime(absoluteTimes[0]);
                        operations.setDailyReservationStopTime(absoluteTimes[1]);
                        // REPEAT maps to CYCLE_CHARGE, and every other mode to SINGLE_CHARGE.
                        operations.setChargingMode(reserveMode == ReserveDialog.ReserveMode.REPEAT ? ChargingModeEnum.CYCLE_CHARGE.value : ChargingModeEnum.SINGLE_CHARGE.value);
                        operations.setWeeklyReservation(repeatWeek);

                        ChargingOperationBean operation;
                        // 发送远程充电指令
                        operation = new ChargingOperationBean();
                        operation.setDailyReservationStopTime(operations.getDailyReservationStopTime());
                        operation.setDailyReservationStartTime(operations.getDailyReservationStartTime());
                        // The weekly value is copied only in repeat mode with cycle charging, so
                        // single reservations go out without it. The start and stop set again
                        // inside are the same values already copied.
                        if (reserveMode == ReserveDialog.ReserveMode.REPEAT && operations.getChargingMode() == ChargingModeEnum.CYCLE_CHARGE.value) {
                            operation.setDailyReservationStartTime(operations.getDailyReservationStartTime());
                            operation.setDailyReservationStopTime(operations.getDailyReservationStopTime());
                            operation.setWeeklyReservation(operations.getWeeklyReservation());
                        }
                        operation.setChargingMode(operations.getChargingMode());
                        // Code 224 with enabled true marks setting a reservation; the sensor event
                        // follows the hand-off.
                        sendCharging(operation, controlType, 224, true);
                        sensorService.openBookingCharge();
                    }
                })
                .show();
    }

    /**
     * 发送解除预约充电
     */
    public void sendNoReservationCharge(ControlType controlType) {
        // Clearing sends only the NO_RESERVATION mode, with no times, under code 224 and enabled
        // false.
        sensorService.closeBookingCharge();
        ChargingOperationBean operation = new ChargingOperationBean();
        operation.setChargingMode(ChargingModeEnum.NO_RESERVATION.value);
        sendCharging(operation, controlType, 224, false);
    }

    /**
     * 取消预约电池预热
     */
    public void cancelBatteryPretreatment(ControlType controlType) {
        // Cancelling a reserved pretreatment uses code 223 and enabled false, while the immediate
        // cancel in the battery heat dialog uses 222.
        sensorService.closeBookHot();
        BatteryPretreatmentOperationBean operationBean = new BatteryPretreatmentOperationBean(null, BatteryPretreatmentModeEnum.CANCEL.value);
        sendBatteryPretreatment(operationBean, controlType, 223, false);
    }

    /**
     * 预约电池预热
     */
    public void showHeatReserveDialog(Context context, final BatteryPretreatmentOperationBean operations, ControlType controlType) {
        // Uses a single time picker. The end time passed to getReservationWindow is fixed at 0:00,
        // and only the start value at index 0 is used.
        sensorService.bookHot();
        new ReserveDialog.Builder(context)
                .setTimePickerType(TimePickerView.Type.ONE_PICKER)
                .setMaxSelect(7)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_reserve_heat_title))
                .setTimeHint(ResourcesUtils.getString(R.string.iov_base_reserve_heat_set))
                .setPeriodHint(ResourcesUtils.getString(R.string.iov_base_reserve_heat_period))
                .setCallback(new ReserveDialog.SubmitCallBack() {
                    @Override
                    public void onSingleSubmit(int startHour, int startMinute, ReserveDialog.ReserveMode reserveMode, int repeatWeek) {
                        long[] time = ChargingReservationUtils.getInstance().getReservationWindow(startHour, startMinute, 0, 0);
                        // The caller's bean is written in place with the time, the weekly value
                        // and the mode.
                        operations.setDailyReservationTime(time[0]);
                        operations.setWeeklyReservation(repeatWeek);
                        // REPEAT maps to CYCLE_RESERVATION, and every other mode to
                        // SINGLE_RESERVATION. Unlike charging, the time is not passed through
                        // toRelativeTimes in repeat mode.
                        operations.setBatteryPretreatmentMode(reserveMode == ReserveDialog.ReserveMode.REPEAT ? BatteryPretreatmentModeEnum.CYCLE_RESERVATION.value : BatteryPretreatmentModeEnum.SINGLE_RESERVATION.value);

                        // 发送预约电池预热指令
                        BatteryPretreatmentOperationBean operation = new BatteryPretreatmentOperationBean();
                        operation.setDailyReservationTime(operations.getDailyReservationTime());
                        // The sent bean gets the weekly value only in repeat mode with cycle
                        // reservation; time and mode are always copied.
                        if (reserveMode == ReserveDialog.ReserveMode.REPEAT && operations.getBatteryPretreatmentMode() == BatteryPretreatmentModeEnum.CYCLE_RESERVATION.value) {
                            operation.setWeeklyReservation(operations.getWeeklyReservation());
                        }
                        operation.setBatteryPretreatmentMode(operations.getBatteryPretreatmentMode());
                        // Code 223 with enabled true sets the reservation; the sensor event is
                        // recorded after the hand-off.
                        sendBatteryPretreatment(operation, controlType, 223, true);
                        sensorService.openBookHot();
                    }
                })
                .show();
    }

    /**
     * 发送车机时间设置指令
     */
    public void sendCarTimeSetting(long currentTime, String vin, ControlType controlType) {
        // Uses the vin passed in, not the SDK device id, with the FORCE_REAL_TIME_DATA grade.
        // currentTime goes to setEngineDuration unchanged.
        RequestIdentifier requestIdentifier = new RequestIdentifier();
        requestIdentifier.setVin(vin);
        requestIdentifier.setGrade(GradeEnum.FORCE_REAL_TIME_DATA.value);
        getControl(controlType).setEngineDuration(currentTime, requestIdentifier);
    }

    /**
     * 发送紧急联系人指令
     */
    public void sendDialSetting(String timeFormat, String vin, ControlType controlType, ExecuteListener executeListener) {
        // Same identifier pattern with the caller's vin. The timeFormat string becomes the only
        // DialSetBean in the list.
        RequestIdentifier requestIdentifier = new RequestIdentifier();
        requestIdentifier.setVin(vin);
        requestIdentifier.setGrade(GradeEnum.FORCE_REAL_TIME_DATA.value);
        List<DialSetBean> operationList = new ArrayList<>();
        DialSetBean bean = new DialSetBean(timeFormat);
        operationList.add(bean);

        CarControlListReqBean<DialSetBean> dialSettingBean = new CarControlListReqBean<>(requestIdentifier, operationList);
        // The executeListener parameter hides the field of the same name and is passed to
        // setEmergencyContact as given.
        getControl(controlType).setEmergencyContact(dialSettingBean, executeListener);
    }

    /**
     * 显示寻车界面
     */
    public void openSeekCarMap(Context context, ControlType controlType) {
        // The sensor event is recorded only on the remote path.
        if (ControlType.isRemote(controlType)) {
            sensorService.locate();
        }
        // Only the success path of the PIN check is handled, so the map opens only after a passed
        // check.
        PinCodeHelper.getInstance().checkPinCode(context, 1, new PinCodeHelper.OnPinCodeCheckListener() {
            @Override
            public void onSuccess() {
                // The route /iov/seekCarMap is opened on the UI thread 100 ms after the check
                // succeeds.
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ARouter.getInstance().build("/iov/seekCarMap").navigation();
                    }
                }, 100);
            }
        });
    }

    /**
     * Implemented inline by the wrapper's failure branch. checkPowerState may never call it,
     * because the cancel button of the power dialog has no listener.
     */
    public interface PowerCheckListener {
        /**
         * 车辆电源检查结果
         *
         * @param powerOn 电源已打开且用户确认关闭引擎时为 true
         */
        void onPowerChecked(boolean powerOn);
    }


}
