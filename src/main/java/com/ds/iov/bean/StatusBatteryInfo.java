/*
 * Carries the power-battery figures for the vehicle status page and pre-renders several of them as
 * display text. The constructor stores the raw numbers and formats remaining range through
 * NumberParserUtils. It turns charger voltage and current into strings, using the no-data resource
 * text for negative readings. Apart from remainingElectricity, which has a setter, fields are
 * written only in the constructor. equals and hashCode compare the raw values and rendered strings
 * but leave out enabled and remainingElectricity.
 */
package com.ds.iov.bean;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.util.NumberParserUtils;

import java.util.Objects;

/**
 * 车辆状态信息页面中【动力电池】数据类
 */
public class StatusBatteryInfo {
    private boolean lowBattery;

    private double batteryLeftRatio;

    private double mileageLeftNum;

    private CharSequence mileageLeftNumStr;

    private boolean charging;

    private boolean discharging;

    private CharSequence chargerVoltageStr;

    private CharSequence chargerCurrentStr;

    private CharSequence chargingStateStr;

    private CharSequence pretreatmentStateStr;

    private double remainingElectricity;


    private final boolean enabled;

    /**
     * The only mutator; changing this value does not affect equals or hashCode, since neither
     * reads this field.
     */
    public void setRemainingElectricity(double remainingElectricity) {
        this.remainingElectricity = remainingElectricity;
    }

    public StatusBatteryInfo(boolean enabled, boolean isLowBattery, double batteryLeftRatio,
                             double mileageLeftNum,
                             boolean isCharging, boolean isDischarging, double chargerVoltage,
                             double chargerCurrent, CharSequence chargingStateStr,
                             CharSequence pretreatmentStateStr, double remainingElectricity) {
        /**
         * 功能开关
         */
        this.enabled = enabled;
        /**
         * 是否低电系数
         */
        this.lowBattery = isLowBattery;
        /**
         * 电池剩余电量比例系数
         */
        this.batteryLeftRatio = batteryLeftRatio;
        /**
         * 剩余续航里程
         */
        this.mileageLeftNum = mileageLeftNum;
        /**
         * 剩余续航里程文本
         */
        this.mileageLeftNumStr = NumberParserUtils.formatNumberOrPlaceholder(mileageLeftNum);

        /**
         * 是否在充电
         */
        this.charging = isCharging;
        /**
         * 是否在放电
         */
        this.discharging = isDischarging;
        /**
         * 充电电压（取整，单位：V）与充电电流（保留一位小数，单位：A）
         */
        this.chargerVoltageStr=chargerVoltage < 0 ? formatVoltage(chargerVoltage) : formatVoltage(chargerVoltage)+"V";
        // Units are appended only for non-negative readings, so a negative value shows just the
        // no-data text. For example, voltage 380.6 becomes "381V" and current 15 becomes "15.0A".
        this.chargerCurrentStr=chargerCurrent < 0 ? formatCurrent(chargerCurrent) : formatCurrent(chargerCurrent)+"A";


        /**
         * 充电状态
         */
        this.chargingStateStr = chargingStateStr;
        /**
         * 预处理状态
         */
        this.pretreatmentStateStr = pretreatmentStateStr;

        this.remainingElectricity=remainingElectricity;
    }

    /**
     * 格式化电压为整数，单位：V；负值表示无数据
     *
     * @return 电压
     */
    private String formatVoltage(double voltage) {
        // A negative voltage is the no-data signal; zero and positive values are rounded to a
        // whole number, so 0.4 shows as "0". String.format here uses the default locale.
        if (voltage < 0) {
            return ResourcesUtils.getString(R.string.iov_vehicle_state_item_no_data);
        }

        return String.format("%.0f", voltage);
    }

    public CharSequence getChargerCurrentStr() {
        return chargerCurrentStr;
    }

    public CharSequence getChargerVoltageStr() {
        return chargerVoltageStr;
    }

    public double getBatteryLeftRatio() {
        return batteryLeftRatio;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StatusBatteryInfo that = (StatusBatteryInfo) o;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0;
        // enabled and remainingElectricity are not compared.
        return lowBattery == that.lowBattery
                && Double.compare(that.batteryLeftRatio, batteryLeftRatio) == 0
                && Double.compare(that.mileageLeftNum, mileageLeftNum) == 0
                && charging == that.charging && discharging == that.discharging
                && Objects.equals(mileageLeftNumStr, that.mileageLeftNumStr) && Objects.equals(
                chargerVoltageStr, that.chargerVoltageStr) && Objects.equals(chargerCurrentStr,
                that.chargerCurrentStr) && Objects.equals(chargingStateStr, that.chargingStateStr)
                && Objects.equals(pretreatmentStateStr, that.pretreatmentStateStr);
    }

    public CharSequence getChargingStateStr() {
        return chargingStateStr;
    }

    public CharSequence getMileageLeftNumStr() {
        return mileageLeftNumStr;
    }

    public CharSequence getPretreatmentStateStr() {
        return pretreatmentStateStr;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(lowBattery, batteryLeftRatio, mileageLeftNum, mileageLeftNumStr, charging,
                discharging, chargerVoltageStr, chargerCurrentStr, chargingStateStr,
                pretreatmentStateStr);
    }

    public double getRemainingElectricity() {
        return remainingElectricity;
    }

    /**
     * 格式化电流为1位小数的浮点型数，单位：A；负值表示无数据
     *
     * @return 电流
     */
    private String formatCurrent(double current) {
        // A negative current means no data; otherwise the value keeps one decimal place in the
        // default locale, so 15 becomes "15.0".
        if (current < 0) {
            return ResourcesUtils.getString(R.string.iov_vehicle_state_item_no_data);
        }
        return String.format("%.1f", current);
    }
    public boolean isCharging() {
        return charging;
    }

    public boolean isDischarging() {
        return discharging;
    }

    public boolean isLowBattery() {
        return lowBattery;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        // The labels use m-prefixed names that differ from the actual field names, and enabled and
        // remainingElectricity are not printed.
        return "StatusBatteryInfo{" + "mIsLowBattery=" + lowBattery + ", mBatteryLeftRatio="
                + batteryLeftRatio + ", mMileageLeftNum=" + mileageLeftNum + ", mMileageLeftNumStr="
                + mileageLeftNumStr + ", mIsCharging=" + charging + ", mIsDischarging="
                + discharging + ", mChargerVoltageStr=" + chargerVoltageStr + ", mChargerCurrentStr="
                + chargerCurrentStr + ", mChargingStateStr=" + chargingStateStr
                + ", mPretreatmentStateStr=" + pretreatmentStateStr + '}';
    }


}
