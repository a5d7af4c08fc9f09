/*
 * Builds engine hood and trunk state items from hatch operation beans, each one gated by its
 * capability. Each search walks all alarms in bean order, filtered by the alarm object through
 * HatchEnum, and stops at the first invalid or unclosed reason for that hatch. The trunk alarm is
 * an anonymous TrunkAlarmItem whose button text and code are overridden.
 */
package com.ds.iov.bean.state.holder;

import com.ds.iov.bean.capability.HatchCapability;
import com.ds.iov.bean.enums.HatchEnum;
import com.ds.iov.bean.operation.HatchOperationBean;
import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.alarm.EmptyAlarmDataItem;
import com.ds.iov.bean.state.alarm.EngineHoodAlarmItem;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;
import com.ds.iov.bean.state.alarm.TrunkAlarmItem;
import com.ds.iov.bean.state.alarmEnum.CommonAlarmReasonEnum;
import com.ds.iov.bean.state.alarmEnum.HatchAlarmReasonEnum;
import com.ds.iov.bean.state.state.EngineHoodStateItem;
import com.ds.iov.bean.state.state.TrunkStateItem;

import java.util.ArrayList;
import java.util.List;

public class HatchStateHolder extends BaseCarStateHolder<HatchOperationBean, HatchCapability> {

    public HatchStateHolder(List<HatchOperationBean> operationBeans, List<HatchCapability> capabilities) {
        super(operationBeans, capabilities);
    }

    @Override
    public List<ICarStateItem> buildStateItems() {
        // The engine hood item comes before the trunk item when both are supported.
        List<ICarStateItem> stateItems = new ArrayList<>();

        // engine hood
        if (HatchCapability.supportEngineHoodAlarm(getCapabilities())) {
            stateItems.add(new EngineHoodStateItem(findEngineHoodAlarm()));
        }

        // hatch or trunk
        if (HatchCapability.supportHatchAlarm(getCapabilities())) {
            // The trunk item also receives whether trunk opening is supported.
            stateItems.add(new TrunkStateItem(findTrunkAlarm(), HatchCapability.supportTrunkOpenOperation(getCapabilities())));
        }

        return stateItems;
    }

    /**
     * Unlike the door holder, alarms are not tied to the bean's own id, so an engine-hood alarm in
     * any bean counts. Returns EmptyAlarmDataItem on -1 and EngineHoodAlarmItem on 1, with the
     * time or 0 when it is absent. Any other result is null, and a reason of 2 is passed over.
     */
    private ICarAlarmItem findEngineHoodAlarm() {
        if (getOperationBeans() == null || getOperationBeans().isEmpty()) {
            return null;
        }

        long time;

        for (HatchOperationBean bean : getOperationBeans()) {
            List<Alarm> alarms = bean.getAlarms();
            if (alarms == null || alarms.isEmpty()) {
                continue;
            }

            for (Alarm alarm : alarms) {
                if (!HatchEnum.isEngineHood(alarm.getAlarmObject())) {
                    continue;
                }

                time = (alarm.getAlarmTime() != null) ? alarm.getAlarmTime() : 0;

                if (CommonAlarmReasonEnum.isInValid(alarm.getAlarmReason())) {
                    return new EmptyAlarmDataItem();
                }

                if (HatchAlarmReasonEnum.isUnclosed(alarm.getAlarmReason())) {
                    return new EngineHoodAlarmItem(time);
                }
            }
        }

        return null;
    }

    /**
     * Same scan for the hatchback object. For example, hatchback alarms with reason 0 and then
     * reason 1 at time 500 skip the first and return a trunk alarm with time 500.
     */
    private ICarAlarmItem findTrunkAlarm() {
        if (getOperationBeans() == null || getOperationBeans().isEmpty()) {
            return null;
        }

        long time;

        for (HatchOperationBean bean : getOperationBeans()) {
            List<Alarm> alarms = bean.getAlarms();
            if (alarms == null || alarms.isEmpty()) {
                continue;
            }

            for (Alarm alarm : alarms) {
                if (!HatchEnum.isHatchBack(alarm.getAlarmObject())) {
                    continue;
                }

                time = (alarm.getAlarmTime() != null) ? alarm.getAlarmTime() : 0;

                if (CommonAlarmReasonEnum.isInValid(alarm.getAlarmReason())) {
                    return new EmptyAlarmDataItem();
                }

                if (HatchAlarmReasonEnum.isUnclosed(alarm.getAlarmReason())) {
                    return new TrunkAlarmItem(time) {
                        @Override
                        public String getButtonText() {
                            // The inherited label is kept only when electric hatchback operation
                            // is supported for the given capabilities; otherwise null.
                            return HatchCapability.supportElectricHatchBackOperation(HatchStateHolder.this.getCapabilities(), true) ? super.getButtonText() : null;
                        }

                        @Override
                        public int getCode() {
                            // Fixed code returned in place of whatever TrunkAlarmItem itself
                            // returns.
                            return 304;
                        }
                    };
                }
            }
        }

        return null;
    }
}
