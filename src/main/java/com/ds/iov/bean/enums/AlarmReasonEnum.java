/*
 * Identifies warning messages by three codes (message type, alarm object, alarm reason), each tied
 * to a string resource, and turns an incoming warning into display text that carries the VIN after
 * it is passed through maskMiddle. It also decides whether a warning counts as a low-battery
 * alarm, from a single warning bean or from an alarm list. Only the single-bean form applies a
 * 24-hour freshness window.
 */
package com.ds.iov.bean.enums;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.iov.R;
import com.ds.iov.bean.warn.CarMsgBean;
import com.ds.iov.bean.warn.WarnDataBean;
import com.ds.log.LogUtils;

import java.util.List;

/**
 * 7）预警报文
 * 预警数据（WarnDataBean）“报警原因”字段对应
 * 即预警种类对应。
 * 例如：
 * 车辆被盗= WarnDataBean（报文类别：208，车辆：0，预警类别：1）
 */
public enum AlarmReasonEnum {

    /**
     * 车辆被盗
     */
    THEFT_PREVENTION(208, 0, 1, R.string.iov_alarm_theft_prevention),

    /**
     * 充电中自动断枪
     */
    CHARGING_FAIL(210, 0, 7, R.string.iov_alarm_power_bttery),

    /**
     * 未连接自动断枪
     */
    CHARGER_CONNECT_FAIL(210, 0, 3, R.string.iov_alarm_charger_connect_fail),

    /**
     * 电池电量过低
     */
    LOW_BATTERY(203, 1, 1, R.string.iov_alarm_battery_low_power),

    /**
     * 锂电池预处理：不满足状态
     */
    BTTERY_PRETREATMENT_NO_STATIFY(203, 2, 7, R.string.iov_alarm_battery_pretreatment_dissatisfy),

    /**
     * 锂电池预处理：终止状态/原因
     */
    BTTERY_PRETREATMENT_STOP(203, 2, 9, R.string.iov_alarm_battery_pretreatment_stop),

    /**
     * 锂电池预处理：完成状态
     */
    BTTERY_PRETREATMENT_FINISH(203, 2, 10, R.string.iov_alarm_battery_pretreatment_finish),

    /**
     * 轮胎气压故障
     */
    TYRE_PRESURE_ERROR(207, 0, 6, R.string.iov_alarm_tire_pressure_arror),

    /**
     * 轮胎低气压
     */
    TYRE_PRESURE_LOW_LEVEL(207, 0, 3, R.string.iov_alarm_tire_low_pressure),

    /**
     * 远程充电成功
     */
    REMOTE_CHARGE_SUCCESS(306, 0, 1, R.string.iov_alarm_battery_remote_charging_success),

    /**
     * 远程充电失败
     */
    REMOTE_CHARGE_FAIL(306, 0, 2, R.string.iov_alarm_battery_remote_charging_fail);


    /**
     * Compared with the bean's getType(). Several constants share one value, such as 203 or 210,
     * so source alone does not pick a constant.
     */
    public final int source;
    public final int object;
    public final int reason;
    /**
     * String resource id. The masked VIN is passed to it as the format argument.
     */
    public final int notice;

    AlarmReasonEnum(int source, int object, int reason, int notice) {
        this.source = source;
        this.object = object;
        this.reason = reason;
        this.notice = notice;
    }

    /**
     * Scans constants in declaration order and returns the first whose three codes all equal the
     * bean's. For example, type 203, object 2, reason 9 picks BTTERY_PRETREATMENT_STOP. With no
     * match, the generic notice is formatted with the masked VIN plus the bean's own alarm
     * message. bean must not be null.
     */
    public static String getAlarmMessageDetail(WarnDataBean bean) {
        AlarmReasonEnum[] values = values();
        for (AlarmReasonEnum value : values) {
            if (value.source == bean.getType() && value.object == bean.getAlarmObject() && value.reason == bean.getAlarmReason()) {
                String vin = StringUtils.maskMiddle(bean.getVin(), 3, 3);
                return ResourcesUtils.getFormattedString(value.notice, vin);
            }
        }
        String vin = StringUtils.maskMiddle(bean.getVin(), 3, 3);
        return ResourcesUtils.getFormattedString(R.string.iov_alarm_notice_detail, vin, bean.getAlarmMessage());
    }


    //时效性24小时以内
    @SuppressWarnings("PointlessArithmeticExpression")
    private static final int BATTERY_ALARM_VALIDITY = 24 * 1 * 60 * 60 * 1000;


    /**
     * The window is 24*60*60*1000 = 86,400,000 ms. The result is true only when updateTime is
     * strictly in the past and less than that long ago. Null, equal or future times fail. For
     * example, 23 h ago gives true and 25 h ago gives false.
     */
    public static boolean isAlarmValid(Long updateTime) {
        long now = System.currentTimeMillis();
        return updateTime != null && now - updateTime > 0 && now - updateTime < BATTERY_ALARM_VALIDITY;
    }

    /**
     * 是否是低电量报警
     */
    public static boolean isLowBatteryAlarm(WarnDataBean bean) {
        if (!isAlarmValid(bean.getUpdateTime())) {
            return false;
        }
        // Only type and reason are compared and the alarm object is ignored, so any warning with
        // type 203 and reason 1 qualifies.
        return LOW_BATTERY.source == bean.getType() && LOW_BATTERY.reason == bean.getAlarmReason();
    }

    /**
     * 是否是低电量报警
     */
    public static boolean isLowBatteryAlarm(CarMsgBean.AlarmListInfo alarmInfo) {

        if (alarmInfo == null || alarmInfo.getAlarms() == null || alarmInfo.getAlarms().isEmpty()) {
            LogUtils.warn("AlarmReasonEnum", " isLowBatteryAlarm getAlarms is null");
            return false;
        }
        // Unlike the bean overload, there is no freshness check here. The source is tested once
        // for the whole list, then any non-null entry with reason 1 is enough; the alarm object is
        // never read.
        if (LOW_BATTERY.source == alarmInfo.getAlarmSource()) {
            List<CarMsgBean.AlarmListBean> alarmList = alarmInfo.getAlarms();
            for (CarMsgBean.AlarmListBean alarmBean : alarmList) {
                if (alarmBean != null && LOW_BATTERY.reason == alarmBean.getAlarmReason()) {
                    return true;
                }
            }
        }

        return false;
    }
}
