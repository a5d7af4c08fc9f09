/*
 * Produces the brake state item. When brake alarms are supported, it is one BrakeStateItem
 * wrapping the first invalid or abnormal brake alarm found across the accessor beans, or null if
 * there is none.
 */
package com.ds.iov.bean.state.holder;

import com.ds.iov.bean.accessor.BrakeAccessorsBean;
import com.ds.iov.bean.capability.BrakeCapability;
import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.alarm.BrakeAlarmItem;
import com.ds.iov.bean.state.alarm.EmptyAlarmDataItem;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;
import com.ds.iov.bean.state.alarmEnum.BrakeAlarmReasonEnum;
import com.ds.iov.bean.state.alarmEnum.CommonAlarmReasonEnum;
import com.ds.iov.bean.state.state.BrakeStateItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrakeStateHolder extends BaseCarStateHolder<BrakeAccessorsBean, BrakeCapability> {

    public BrakeStateHolder(List<BrakeAccessorsBean> operationBeans, List<BrakeCapability> capabilities) {
        super(operationBeans, capabilities);
    }

    @Override
    public List<ICarStateItem> buildStateItems() {
        // Without the capability the result is an immutable empty list.
        if (!BrakeCapability.supportBrakeAlarm(getCapabilities())) {
            return Collections.<ICarStateItem>emptyList();
        }

        List<ICarStateItem> stateItems = new ArrayList<>();

        stateItems.add(new BrakeStateItem(findBrakeAlarm()));

        return stateItems;
    }

    /**
     * Scans beans and their alarms in order and stops at the first decisive reason: -1 gives
     * EmptyAlarmDataItem, and 1 gives a BrakeAlarmItem with that alarm's time, or 0 when the time
     * is missing. Reasons 0, other codes and null are skipped. No beans, or no match, returns
     * null.
     */
    private ICarAlarmItem findBrakeAlarm() {
        if (getOperationBeans() == null || getOperationBeans().isEmpty()) {
            return null;
        }

        long time;

        for (BrakeAccessorsBean bean : getOperationBeans()) {
            List<Alarm> alarms = bean.getAlarms();
            if (alarms == null || alarms.isEmpty()) {
                continue;
            }

            for (Alarm alarm : alarms) {
                time = (alarm.getAlarmTime() != null) ? alarm.getAlarmTime() : 0;

                if (CommonAlarmReasonEnum.isInValid(alarm.getAlarmReason())) {
                    return new EmptyAlarmDataItem();
                }

                if (BrakeAlarmReasonEnum.isAbnormal(alarm.getAlarmReason())) {
                    // just the first, no more
                    return new BrakeAlarmItem(time);
                }
            }
        }

        return null;
    }
}
