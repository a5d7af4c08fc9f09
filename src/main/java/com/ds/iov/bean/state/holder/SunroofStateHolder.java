/*
 * Turns sunroof operation beans and capabilities into at most one sunroof state item.
 * buildStateItems first checks for alarm support, then pairs the result of createAlarmItem with
 * the operation-support flag. createAlarmItem walks each bean's alarms in order and stops at the
 * first alarm whose reason is either invalid or unclosed, so later alarms are never examined. The
 * capabilities are read again each time the alarm item's button text is requested.
 */
package com.ds.iov.bean.state.holder;

import androidx.annotation.Nullable;

import com.ds.iov.bean.capability.SunRoofCapability;
import com.ds.iov.bean.operation.SunroofOperationBean;
import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.alarm.EmptyAlarmDataItem;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;
import com.ds.iov.bean.state.alarm.SunroofAlarmItem;
import com.ds.iov.bean.state.alarmEnum.CommonAlarmReasonEnum;
import com.ds.iov.bean.state.alarmEnum.SunroofAlarmReasonEnum;
import com.ds.iov.bean.state.state.SunroofStateItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SunroofStateHolder extends BaseCarStateHolder<SunroofOperationBean, SunRoofCapability> {
    /**
     * @param operationBeans info列表
     * @param capabilities    能力集
     */
    public SunroofStateHolder(List<SunroofOperationBean> operationBeans, List<SunRoofCapability> capabilities) {
        super(operationBeans, capabilities);
    }

    /**
     * Returns null when there are no beans, no alarms, or no matching reason. Example: bean A has
     * alarms [other, unclosed at 1000] and bean B has [invalid]; the result is a sunroof alarm
     * with time 1000, and B is never reached.
     */
    @Nullable
    private ICarAlarmItem createAlarmItem() {
        List<SunroofOperationBean> operationBeans = getOperationBeans();
        if (operationBeans != null && !operationBeans.isEmpty()) {
            for (SunroofOperationBean bean : operationBeans) {
                List<Alarm> alarms = bean.getAlarms();
                if (alarms != null && !alarms.isEmpty()) {
                    for (Alarm alarm : alarms) {
                        // The invalid check runs before the unclosed check, so an alarm whose
                        // reason satisfies both gives the empty-data item.
                        if (CommonAlarmReasonEnum.isInValid(alarm.getAlarmReason())) {
                            return new EmptyAlarmDataItem();
                        }
                        if (SunroofAlarmReasonEnum.isUnclosed(alarm.getAlarmReason())) {
                            // A missing alarm time is passed as 0.
                            return new SunroofAlarmItem(alarm.getAlarmTime() != null ? alarm.getAlarmTime().longValue() : 0L) {
                                @Override
                                public String getButtonText() {
                                    // Hides the button (null text) when the capabilities do not
                                    // support sunroof operation; the check uses the holder's
                                    // capabilities at call time.
                                    return SunRoofCapability.supportSunroofOperation(SunroofStateHolder.this.getCapabilities()) ? super.getButtonText() : null;
                                }
                            };
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public List<ICarStateItem> buildStateItems() {
        // Without alarm capability no item is built and the beans are not scanned at all.
        if (!SunRoofCapability.supportSunroofAlarm(getCapabilities())) {
            return Collections.emptyList();
        }
        List<ICarStateItem> items = new ArrayList<>();
        // The alarm argument may be null, meaning no sunroof alarm was found.
        items.add(new SunroofStateItem(createAlarmItem(), SunRoofCapability.supportSunroofOperation(getCapabilities())));
        return items;
    }
}
