/*
 * Builds tyre state from per-tyre accessor beans. Only the four wheel positions are counted. For
 * any counted tyre, an unset pressure or temperature flag, or an alarm with an invalid reason,
 * turns the whole result into an empty-data item. Otherwise, if at least one tyre is abnormal, a
 * TyreAlarmItem is returned with every counted tyre, its details and the latest abnormal alarm
 * time. buildStateItems gates on alarm capability and then adds exactly one TyreStateItem whose
 * alarm may be null.
 */
package com.ds.iov.bean.state.holder;

import com.ds.iov.bean.accessor.TyreAccessorsBean;
import com.ds.iov.bean.capability.TyreCapability;
import com.ds.iov.bean.enums.TyreEnum;
import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.alarm.EmptyAlarmDataItem;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;
import com.ds.iov.bean.state.alarm.ITyreDetailItem;
import com.ds.iov.bean.state.alarm.TyreAlarmItem;
import com.ds.iov.bean.state.alarm.TyreDetailItem;
import com.ds.iov.bean.state.alarmEnum.CommonAlarmReasonEnum;
import com.ds.iov.bean.state.alarmEnum.TyreAlarmReasonEnum;
import com.ds.iov.bean.state.state.TyreStateItem;
import com.ds.iov.util.FlagUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TyreStateHolder extends BaseCarStateHolder<TyreAccessorsBean, TyreCapability> {
    public TyreStateHolder(List<TyreAccessorsBean> operationBeans, List<TyreCapability> capabilities) {
        super(operationBeans, capabilities);
    }

    /**
     * 处理报警数据。
     * a，不是四个轮胎位置的数据忽略。
     * b，只要有一个轮胎的压力或温度无效，或报警原因无效，全部视为未知。
     * c，其余套用 TyreAlarmReasonEnum.isAbnormal 标准：存在异常轮胎则返回报警，否则视为正常。
     */
    private ICarAlarmItem createAlarmItem() {
        // A null or empty list gives null, the same result as "all tyres normal".
        List<TyreAccessorsBean> beanList = getOperationBeans();
        if (beanList == null || beanList.isEmpty()) {
            return null;
        }
        List<Integer> alarmTyres = new ArrayList<>();
        List<ITyreDetailItem> tyreDetails = new ArrayList<>();
        // alarmTime holds the latest time seen among abnormal alarms only; it stays 0 if none of
        // them carries a time.
        long alarmTime = 0;
        int alarmCount = 0;
        for (TyreAccessorsBean bean : beanList) {
            Integer orientation = bean.getTyre();
            // Unknown positions are skipped before the flag check, so their flags and alarms never
            // affect the result.
            if (!isTyrePosition(orientation)) {
                continue;
            }
            // Both flags must pass FlagUtils.isSet. If either fails, the else branch returns
            // immediately and discards any tyres already collected.
            if (FlagUtils.isSet(bean.getPressureFlag()) && FlagUtils.isSet(bean.getTemperatureFlag())) {
                boolean isAbnormalTyre = false;
                List<Alarm> alarmList = bean.getAlarms();
                if (alarmList != null && !alarmList.isEmpty()) {
                    for (Alarm alarm : alarmList) {
                        if (CommonAlarmReasonEnum.isInValid(alarm.getAlarmReason())) {
                            // The first invalid reason ends the scan, even if earlier tyres were
                            // abnormal.
                            return new EmptyAlarmDataItem();
                        }
                        // Several abnormal alarms on one tyre still count that tyre once, because
                        // only the boolean is set here.
                        if (TyreAlarmReasonEnum.isAbnormal(alarm.getAlarmReason())) {
                            Long time = alarm.getAlarmTime();
                            if (time != null && time > alarmTime) {
                                alarmTime = time;
                            }
                            isAbnormalTyre = true;
                        }
                    }
                }
                if (isAbnormalTyre) {
                    alarmCount++;
                }
                // Every counted tyre is added, whether abnormal or not. Example: LF abnormal and
                // RF normal give alarmTyres [LF, RF] with alarmCount 1. Two beans for the same
                // position are both added.
                alarmTyres.add(orientation);
                tyreDetails.add(
                        new TyreDetailItem(
                                orientation,
                                bean.getPressure(),
                                bean.getPressureUnit(),
                                bean.getPressureFlag(),
                                bean.getTemperature(),
                                bean.getTemperatureUnit(),
                                bean.getTemperatureFlag(),
                                isAbnormalTyre)
                        );
            } else {//压力或温度任意一个无效，全部视为未知
                return new EmptyAlarmDataItem();
            }
        }
        // Example: LF abnormal at 500 and RB abnormal at 800 give alarmCount 2 and alarmTime 800.
        if (alarmCount > 0) {
            TyreAlarmItem tyreAlarmItem = new TyreAlarmItem(
                    alarmTime,
                    alarmTyres,
                    tyreDetails);
            return tyreAlarmItem;
        }
        // No abnormal tyre: null, so the state item carries no alarm.
        return null;
    }

    private boolean isTyrePosition(Integer orientation) {
        // A null position is treated as not a wheel position rather than unboxed.
        if (orientation == null) {
            return false;
        }
        return TyreEnum.LF.value == orientation ||
                TyreEnum.RF.value == orientation ||
                TyreEnum.LB.value == orientation ||
                TyreEnum.RB.value == orientation;
    }

    @Override
    public List<ICarStateItem> buildStateItems() {
        // Without tyre alarm capability an empty list is returned and the beans are not evaluated.
        if (!TyreCapability.supportTyreAlarm(getCapabilities())) {
            return Collections.emptyList();
        }
        List<ICarStateItem> items = new ArrayList<>();
        TyreStateItem tyreStateItem = new TyreStateItem(createAlarmItem());
        items.add(tyreStateItem);
        return items;
    }
}
