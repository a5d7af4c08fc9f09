/*
 * Turns a vehicle status response into display values for battery, range, charging and battery
 * pretreatment. buildBatteryInfo first calls updateFrom, which takes the first result and fills
 * the public drivingOverview, battery, charging and batteryPretreatment fields from the first
 * entry of each accessor list. It then reads those fields and replaces each missing or unflagged
 * reading with -1. The reservation builders take a charging or pretreatment bean and fall back to
 * default times, fixed at class load, for any null field. One shared instance holds the fields, so
 * each buildBatteryInfo call overwrites the state from the previous call.
 */
package com.ds.iov.util;

import androidx.annotation.Nullable;

import com.ds.iov.IovSdk;
import com.ds.iov.bean.ReservationTimeInfo;
import com.ds.iov.bean.StatusBatteryInfo;
import com.ds.iov.bean.accessor.BatteryAccessorsBean;
import com.ds.iov.bean.accessor.DrivingOverviewAccessorsBean;
import com.ds.iov.bean.enums.BatteryPretreatmentModeEnum;
import com.ds.iov.bean.enums.BatteryPretreatmentStatusEnum;
import com.ds.iov.bean.enums.ChargingModeEnum;
import com.ds.iov.bean.enums.ChargingStatusEnum;
import com.ds.iov.bean.enums.OnOffEnum;
import com.ds.iov.bean.operation.BatteryPretreatmentOperationBean;
import com.ds.iov.bean.operation.ChargingOperationBean;
import com.ds.iov.bean.res.VehicleStatusAll;
import com.ds.iov.bean.res.VehicleStatusResult;
import com.ds.log.LogUtils;

import java.util.Calendar;

/**
 * 车辆状态数据解析工具类：电量、充电及电池预处理信息
 * 无效或缺失的数值默认为 -1
 */
public class BatteryConvertUtil {
    private static final int ZERO = 0;
    /**
     * 低电量阀值
     */
    private static final double LOW_BATTERY_THRESHOLD = 0.3;
    /**
     * 默认的电池预处理时间（当天8点）
     */
    private static final long DAILY_PRETREATMENT_TIME;

    /**
     * 默认的开始充电时间（当天22点）
     */
    private static final long DAILY_START_TIME;

    /**
     * 默认的结束充电时间（次日6点）
     */
    private static final long DAILY_STOP_TIME;

    //定义的标准数据
    static{
        // Starts from the current time and clears minutes, seconds and milliseconds, so every
        // default lands exactly on the hour.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.HOUR_OF_DAY, 8);
        DAILY_PRETREATMENT_TIME = c.getTimeInMillis();

        // The same calendar is reused: 22:00 of the load day, then the hour is set to 6 and one
        // day is added, giving 06:00 of the next day, so the default charging window spans the
        // night. Being static final, these values stay fixed for the process and are not
        // recomputed on later days.
        c.set(Calendar.HOUR_OF_DAY, 22);
        DAILY_START_TIME = c.getTimeInMillis();
        c.set(Calendar.HOUR_OF_DAY, 6);
        c.add(Calendar.DAY_OF_MONTH, 1);
        DAILY_STOP_TIME = c.getTimeInMillis();
    }

    /**
     * Created on the first getInstance call; the public fields below live on this single object.
     */
    private static BatteryConvertUtil instance;

    private BatteryConvertUtil() {

    }

    /**
     * Returns the first battery accessor and ignores later entries, or returns null when the
     * result or its list is null or empty.
     */
    @Nullable
    private BatteryAccessorsBean extractBattery(VehicleStatusResult result) {
        if (result == null
            || result.batteryAccessors == null || result.batteryAccessors.isEmpty()) {
            return null;
        }
        return result.batteryAccessors.get(0);
    }

    /**
     * Same first-entry rule as the battery lookup, applied to the driving overview list.
     */
    @Nullable
    private DrivingOverviewAccessorsBean extractDrivingOverview(VehicleStatusResult result) {
        if (result == null
            || result.drivingOverviewAccessors == null || result.drivingOverviewAccessors.isEmpty()) {
            return null;
        }
        return result.drivingOverviewAccessors.get(0);
    }

    public static BatteryConvertUtil getInstance() {
        if (instance == null) {
            instance = new BatteryConvertUtil();
        }
        return instance;
    }

    public DrivingOverviewAccessorsBean drivingOverview;
    public BatteryAccessorsBean battery;
    public ChargingOperationBean charging;

    public BatteryPretreatmentOperationBean batteryPretreatment;

    // 设置驾驶概览、电池、充电及电池预处理信息
    private void updateFrom(VehicleStatusAll vehicleStatus) {
        // Only the first result is used; a null status, a null results list or an empty one gives
        // a null result for the extractors.
        final VehicleStatusResult result = vehicleStatus == null || vehicleStatus.getResults() == null
                || vehicleStatus.getResults().isEmpty()
                ? null : vehicleStatus.getResults().get(0);

        drivingOverview = extractDrivingOverview(result);
        battery = extractBattery(result);
        // Unlike the two lookups above, these extractors return default beans instead of null, so
        // charging and batteryPretreatment are always set after an update.
        charging = extractCharging(result);
        batteryPretreatment = extractPretreatment(result);
    }

    public StatusBatteryInfo buildBatteryInfo(VehicleStatusAll statusAll) {
        // Must run first, because the reads below use the fields it fills rather than the
        // argument.
        updateFrom(statusAll);
        // carRunning is true only when online is non-null and equals OnOffEnum.OPEN.value. Below,
        // a missing battery percentage becomes 0, which lies in the low range [0, 0.3): both 0.25
        // and a missing value count as low, while 0.3 does not.
        boolean carRunning = statusAll != null
            && statusAll.online != null
            && statusAll.online == OnOffEnum.OPEN.value;
        //电量百分比计算
        double battery =  this.battery != null && this.battery.remainElectricityPercentage != null?
                this.battery.remainElectricityPercentage: 0;
        //判断电量是否低电量
        boolean isLowBattery = battery >= 0 && battery < LOW_BATTERY_THRESHOLD;
        //续航
       double remainMile = drivingOverview != null && drivingOverview.remainVoyageCourse != null && FlagUtils.isSet(drivingOverview.remainVoyageCourseFlag)?drivingOverview.remainVoyageCourse: -1;
       //总里程
        double totalMile = drivingOverview != null && drivingOverview.totalVoyageCourse != null ? drivingOverview.totalVoyageCourse : -1;
        //充电状态
        boolean isCharging = charging != null && ChargingStatusEnum.isCharging(charging.chargingStatus);
        //放电状态
        boolean isDischarge = charging != null && ChargingStatusEnum.isDischarging(charging.chargingStatus);
        //进行中的电压 正在充电相关的
        double voltage;
        //进行中的电流
        double current;
        // When discharging, voltage and current come from the discharge fields, otherwise from the
        // charging fields. Each is -1 unless the value is present and its flag passes
        // FlagUtils.isSet. Example: chargingVoltage 380 with its flag unset gives -1.
        if (isDischarge) {
            voltage = charging != null && charging.dischargeVoltage != null && FlagUtils.isSet(charging.dischargeVoltageFlag)? charging.dischargeVoltage : -1;
            current = charging != null && charging.dischargeCurrent != null && FlagUtils.isSet(charging.dischargeCurrentFlag)? charging.dischargeCurrent : -1;
        } else {
            voltage = charging != null && charging.chargingVoltage != null && FlagUtils.isSet(charging.chargingVoltageFlag)? charging.chargingVoltage : -1;
            current = charging != null && charging.chargingCurrent != null && FlagUtils.isSet(charging.chargingCurrentFlag)? charging.chargingCurrent : -1;
        }

        // Same -1 rule; this duration feeds the charging notice text below.
        long estimatedChargedDuration = charging != null && charging.estimatedChargedDuration != null && FlagUtils.isSet(charging.estimatedChargedDurationFlag)? charging.estimatedChargedDuration : -1;
        LogUtils.debug(IovSdk.TAG,"estimatedChargedDuration = "+ estimatedChargedDuration);


        // Notice text comes from the status enum combined with the duration, so a -1 duration
        // reaches getNotice unchanged.
        CharSequence chargingStateStr = charging != null ? ChargingStatusEnum.getNotice(charging.chargingStatus, estimatedChargedDuration) : null;
        LogUtils.debug(IovSdk.TAG,"chargingStateStr = "+ chargingStateStr);
        // Pretreatment notice depends only on its status field.
        String batteryPretreatmentStr = batteryPretreatment != null ? BatteryPretreatmentStatusEnum.getNotice(batteryPretreatment.batteryPretreatmentStatus) : null;
        // Values are passed by position, so their order must match the constructor, with totalMile
        // last.
        return new StatusBatteryInfo(
                carRunning
                , isLowBattery
                , battery,
                remainMile
                , isCharging
                , isDischarge
                , voltage
                , current
                ,chargingStateStr
                , batteryPretreatmentStr,
                totalMile);

    }

    /**
     * 电池预处理
     */
    @Nullable
    public BatteryPretreatmentOperationBean extractPretreatment(VehicleStatusResult vehicleStatusResult) {
        // Uses the first pretreatment accessor when the result has one.
        BatteryPretreatmentOperationBean batteryPretreatmentOperation =
                vehicleStatusResult != null && vehicleStatusResult.batteryPretreatmentAccessors != null
                        && !vehicleStatusResult.batteryPretreatmentAccessors.isEmpty()
                        ? vehicleStatusResult.batteryPretreatmentAccessors.get(0) : null;
        // With no data, a default bean is built: mode CANCEL, the 08:00 default time,
        // weeklyReservation 0, and the same 223 value that buildPretreatmentReservation passes.
        if (batteryPretreatmentOperation == null) {
            batteryPretreatmentOperation = new BatteryPretreatmentOperationBean(223, BatteryPretreatmentModeEnum.CANCEL.value);
            batteryPretreatmentOperation.dailyReservationTime = DAILY_PRETREATMENT_TIME;
            batteryPretreatmentOperation.weeklyReservation = ZERO;
        }
        return batteryPretreatmentOperation;
    }


    /**
     * 预约充电相关
     */
    @Nullable
    public ChargingOperationBean extractCharging(VehicleStatusResult vehicleStatusResult) {
        // Uses the first charging accessor when the result has one.
        ChargingOperationBean charging =
            vehicleStatusResult != null && vehicleStatusResult.chargingAccessors != null
                && !vehicleStatusResult.chargingAccessors.isEmpty()
                ? vehicleStatusResult.chargingAccessors.get(0) : null;
        // With no data, a default bean is built: mode NO_RESERVATION, the 22:00 start, the
        // next-day 06:00 stop and weeklyReservation 0.
        if (charging == null) {
            charging = new ChargingOperationBean();
            charging.chargingMode= ChargingModeEnum.NO_RESERVATION.value;
            charging.dailyReservationStartTime = DAILY_START_TIME;
            charging.dailyReservationStopTime = DAILY_STOP_TIME;
            charging.weeklyReservation = ZERO;
        }
        return charging;
    }

    /**
     * 构造充电预约时间
     *
     * @return 充电预约时间
     */
    public ReservationTimeInfo buildChargingReservation(ChargingOperationBean charging) {
        // Each field falls back on its own, so a bean with only a start time still gets the
        // default stop time.
        boolean chargingSwitch = charging != null && charging.isActivated();
        long startTimeInMills = charging != null && charging.dailyReservationStartTime != null? charging.dailyReservationStartTime : DAILY_START_TIME;
        long stopTimeInMills = charging != null && charging.dailyReservationStopTime != null? charging.dailyReservationStopTime : DAILY_STOP_TIME;
        int weeklyReservation = charging != null && charging.weeklyReservation != null ? charging.weeklyReservation : ZERO;
        // weeklyReservation passes through only in CYCLE_CHARGE mode. Example: a value of 5 gives
        // 5 in that mode, and 0 in any other mode or for a null bean.
        int effectToLater = charging != null && charging.chargingMode ==
                        ChargingModeEnum.CYCLE_CHARGE.value ? weeklyReservation : ZERO;

        // Passes 224 here, where the pretreatment builder passes 223.
        return new ReservationTimeInfo(224, chargingSwitch,
                startTimeInMills, stopTimeInMills, effectToLater);
    }

    /**
     * 构造电池预处理信息
     */
    public ReservationTimeInfo buildPretreatmentReservation(BatteryPretreatmentOperationBean batteryPretreatment) {
        boolean pretreatmentSwitch = batteryPretreatment != null && batteryPretreatment.isActivated();
        long startTimeInMills = batteryPretreatment != null && batteryPretreatment.dailyReservationTime != null? batteryPretreatment.dailyReservationTime : DAILY_PRETREATMENT_TIME;
        //预处理没有结束时间
        long stopTimeInMills = 0;
        int weeklyReservation = batteryPretreatment != null && batteryPretreatment.weeklyReservation != null? batteryPretreatment.weeklyReservation : ZERO;
        // Same rule as for charging: the weekly value is kept only in CYCLE_RESERVATION mode,
        // otherwise it is 0.
        int effectToLater = batteryPretreatment != null && batteryPretreatment.batteryPretreatmentMode ==
                BatteryPretreatmentModeEnum.CYCLE_RESERVATION.value ? weeklyReservation : ZERO;
        return new ReservationTimeInfo(223, pretreatmentSwitch,
                startTimeInMills, stopTimeInMills, effectToLater);
    }

}
