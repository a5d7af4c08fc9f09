/*
 * Produces the battery state item. When the capabilities allow battery alarms, the result is a
 * single BatteryStateItem wrapping the first relevant alarm found in the accessor beans. Alarms
 * are scanned bean by bean in list order, and the scan stops at the first invalid or abnormal
 * reason.
 */
package com.ds.iov.bean.state.holder;

import com.ds.iov.bean.accessor.BatteryAccessorsBean;
import com.ds.iov.bean.capability.BatteryCapability;
import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.alarm.BatteryAlarmItem;
import com.ds.iov.bean.state.alarm.EmptyAlarmDataItem;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;
import com.ds.iov.bean.state.alarmEnum.BatteryAlarmReasonEnum;
import com.ds.iov.bean.state.alarmEnum.CommonAlarmReasonEnum;
import com.ds.iov.bean.state.state.BatteryStateItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BatteryStateHolder extends BaseCarStateHolder<BatteryAccessorsBean, BatteryCapability> {

    public BatteryStateHolder(List<BatteryAccessorsBean> operationBeans, List<BatteryCapability> capabilities) {
        super(operationBeans, capabilities);
    }

    @Override
    public List<ICarStateItem> buildStateItems() {
        // When battery alarms are unsupported the result is an immutable empty list, so no battery
        // item exists.
        if (!BatteryCapability.supportBatteryAlarm(getCapabilities())) {
            return Collections.<ICarStateItem>emptyList();
        }

        List<ICarStateItem> stateItems = new ArrayList<>();

        // The item is added even when findBatteryAlarm returns null, which stands for no active
        // alarm.
        stateItems.add(new BatteryStateItem(findBatteryAlarm()));

        return stateItems;
    }

    /**
     * Returns EmptyAlarmDataItem, a BatteryAlarmItem, or null. Order decides: if a bean lists
     * reason -1 before reason 2, the result is the empty-data item, not the voltage alarm. Null
     * comes back when there are no beans, no alarms, or only non-abnormal reasons such as low
     * battery.
     */
    private ICarAlarmItem findBatteryAlarm() {
        if (getOperationBeans() == null || getOperationBeans().isEmpty()) {
            return null;
        }

        long time;
        Integer reason;

        for (BatteryAccessorsBean bean : getOperationBeans()) {
            List<Alarm> alarms = bean.getAlarms();
            if (alarms == null || alarms.isEmpty()) {
                continue;
            }

            for (Alarm alarm : alarms) {
                reason = alarm.getAlarmReason();

                // A missing alarm time is passed on as 0.
                time = (alarm.getAlarmTime() != null) ? alarm.getAlarmTime() : 0;

                if (CommonAlarmReasonEnum.isInValid(alarm.getAlarmReason())) {
                    return new EmptyAlarmDataItem();
                }

                if (BatteryAlarmReasonEnum.isAbnormal(reason)) {
                    // just the first, no more
                    return new BatteryAlarmItem(reason, time);
                }
            }
        }

        return null;
    }
}
