/*
 * Turns a charging status code into user-facing text. For the charging-in-progress code, getNotice
 * formats an estimated remaining time from a millisecond value. For any other known code it
 * returns that constant's string resource. Codes 0x01 to 0x20 each map to exactly one constant.
 * isCharging and isDischarging test the single codes for active charging and discharging.
 */
package com.ds.iov.bean.enums;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.log.LogUtils;

/**
 * 充电状态
 */
public enum ChargingStatusEnum {

    PREPARING(0x01, R.string.iov_charging_state_preparing),//准备中
    CHARGING(0x02, R.string.iov_charging_state_charging), //充电中
    FULLY_CHARGED(0x03, R.string.iov_charging_state_fully_charged),//已充满
    CHARGE_END(0x04, R.string.iov_charging_state_charge_end),//结束(充电结束)
    CHARGE_ERROR_CONNECT_AGAIN(0x05, R.string.iov_charging_state_charge_error_connect_again),//充电中断，请重新连接
    CHARGE_SYSTEM_FAULT(0x06, R.string.iov_charging_state_charge_system_fault),//充电系统故障
    POWER_EQUIPMENT_STOP_WORKING(0x07, R.string.iov_charging_state_power_equipment_stop_working),//供电设备停止工作
    DISCHARGING(0x08, R.string.iov_charging_state_discharging),//放电中
    STOP_DISCHARGING(0x09, R.string.iov_charging_state_stop_discharging),//放电停止
    DISCHARGE_SYSTEM_FAULT(0x0A, R.string.iov_charging_state_discharge_system_fault),//放电系统故障
    LOW_POWER_DISCHARGE_IS_UNAVAILABLE(0x0B, R.string.iov_charging_state_low_power_discharge_is_unavailable),//电量较低无法放电
    DISCHARGING_CONDITION_IS_NOT_SATISFIED(0x0C, R.string.iov_charging_state_discharging_condition_is_not_satisfied),//放电条件不满足
    LOW_POWER_ATTENTION_PLEASE(0x0D, R.string.iov_charging_state_low_power_attention_please),//电量较低请充电
    BATTERY_HEATING(0x0E, R.string.iov_charging_state_battery_heating),//电池加热中
    BATTERY_WARMING(0x0F, R.string.iov_charging_state_battery_warming),//电池保温中
    REMOVE_THE_CONNECTOR_BEFORE_START(0x10, R.string.iov_charging_state_remove_the_connector_before_start),//启动前请拔下充电连接装置
    MOVE_THE_SHIFT_TO_P_BEFORE_CHARGE(0x11, R.string.iov_charging_state_move_the_shift_to_p_before_charge),//充电前请先将档位切换至“P”档
    PLEASE_CONNECT_LOAD(0x12, R.string.iov_charging_state_please_connect_load),//请连接加载
    CONNECTOR_OVER_TEMPERATURE(0x13, R.string.iov_charging_state_connector_over_temperature),//接插件过温
    PLEASE_CHECK_THE_CONNECTOR(0x14, R.string.iov_charging_state_please_check_the_connector),//请检查连接装置
    FUNCTION_STARTUP_FAILURE_PLEASE_REOPERATE(0x15, R.string.iov_charging_state_function_startup_failure_please_reoperate),//功能启动失败，请重新操作
    PLUG_UNLOCK_FAILED_PLEASE_UNLOCK_AGAIN(0x16, R.string.iov_charging_state_plug_unlock_failed_please_unlock_again),//插头解锁失败，请重新解锁
    UNLOCK_SUCCEED_PLEASE_REMOVE_THE_CONNECTOR(0x17, R.string.iov_charging_state_unlock_succeed_please_remove_the_connector),//解锁成功，请拔下连接装置
    OPERATING_MISTAKE_PLEASE_REOPERATE(0x18, R.string.iov_charging_state_operating_mistake_please_reoperate),//操作失误，请重新操作
    REMOVE_THE_CONNECTOR_BEFORE_SHIFT_GEARS(0x19, R.string.iov_charging_state_remove_the_connector_before_shift_gears),//挂档前请先拔下充电连接装置
    CHARGING_SYSTEM_FAULT(0x1A, R.string.iov_charging_state_charging_system_fault),//充电终止-充电系统故障
    WAITING_FOR_CHARGING_APPOINTMENT(0x1B, R.string.iov_charging_state_waiting_for_charging_appointment),//未到预约充电时间
    EXTERNAL_EQUIPMENT_OVER_LOAD(0x1C, R.string.iov_charging_state_external_equipment_over_load),//车外设备过载
    PLUG_LOCK_FAILED_POWER_REDUCTION_CHARGING(0x1D, R.string.iov_charging_state_plug_lock_failed_power_reduction_charging),//插头锁止失败，限功率充电
    ATTENTION_PLEASE_PLUG_LOCK_FAILED(0x1E, R.string.iov_charging_state_attention_please_plug_lock_failed),//注意，插头锁止失败
    VOLTAGE_OVER_LOAD_SLOW(0x1F, R.string.iov_charging_state_voltage_over_load_slow),//电压过载，调慢充电
    VOLTAGE_OVER_LOAD_OTHER(0x20, R.string.iov_charging_state_voltage_over_load_chage_other),//电压过载，请改充其他设备；
    ;


    /**
     * Status code from the vehicle, running from 0x01 to 0x20 with no gaps.
     */
    private final int   value;
    /**
     * String resource id. getNotice treats a value of 0 or less as having no text and returns
     * null.
     */
    private final int notice;

    ChargingStatusEnum(int value, int notice) {
        this.value = value;
        this.notice = notice;
    }


    /**
     * A null status returns null before anything is logged; otherwise each call logs status and
     * time at info level. timeInMillis is read only for CHARGING (0x02), and every other code
     * ignores it.
     */
    public static CharSequence getNotice(Integer status,long timeInMillis) {
        if (status == null) return null;
        LogUtils.info(IovSdk.TAG, "ChargingStatusEnum:getNotice status = " + status + " timeInMillis=" + timeInMillis);

        if (CHARGING.value == status) {
            // Zero or negative remaining time gives null rather than a "0 minutes" text.
            if (timeInMillis < 1) {
                return null;
            }
            // Below one hour only minutes are shown, and %= 60 leaves them unchanged because they
            // are already under 60. For example, 1,500,000 ms gives 25 minutes. Anything under
            // 60,000 ms rounds down to 0 minutes.
            if (timeInMillis < 60 * 60 * 1000) {
                long minutes = timeInMillis / 60 / 1000;
                minutes %= 60;
                return ResourcesUtils.getFormattedString(R.string.iov_base_charge_manage_estimated_minutes, minutes);
            } else {
                // Integer division drops seconds before splitting into hours and minutes. For
                // example, 5,400,000 ms gives 90 minutes, which becomes 1 hour 30 minutes;
                // 3,600,000 ms gives 1 hour 0 minutes.
                long minutes = timeInMillis / 60 / 1000;
                long hours = minutes / 60;
                minutes = minutes % 60;
                return ResourcesUtils.getFormattedString(R.string.iov_base_charge_manage_estimated_hours_and_minutes, hours, minutes);
            }
        }
        // Linear search in declaration order. CHARGING is never matched here because its code
        // already returned above. An unknown code such as 0 or 0x21 falls through to null.
        ChargingStatusEnum[] statusArr = values();
        for (ChargingStatusEnum statusEnum : statusArr) {
            if (statusEnum.value == status) {
                return statusEnum.notice>0 ? ResourcesUtils.getString(statusEnum.notice) : null;
            }
        }
        return null;
    }

    /**
     * Only 0x02 counts, so PREPARING (0x01) and FULLY_CHARGED (0x03) are not treated as charging.
     */
    public static boolean isCharging(Integer status) {
        return status != null && CHARGING.value == status;
    }

    /**
     * Only 0x08 counts. STOP_DISCHARGING (0x09) and the discharge fault codes are not treated as
     * discharging.
     */
    public static boolean isDischarging(Integer status) {
        return status != null && DISCHARGING.value == status;
    }

}
