/*
 * Builds window state from window operation beans and capabilities. createAlarmItem gathers the
 * distinct windows that have an unclosed alarm aimed at the bean's own window, together with the
 * latest such alarm time. An invalid reason on a matching alarm short-circuits to an empty-data
 * item. buildStateItems gates on window alarm capability and wraps the result with the
 * operation-support flag in a single WindowStateItem.
 */
package com.ds.iov.bean.state.holder;

import androidx.annotation.Nullable;

import com.ds.iov.bean.accessor.WindowAccessorsBean;
import com.ds.iov.bean.capability.WindowCapability;
import com.ds.iov.bean.operation.WindowOperationBean;
import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.alarm.EmptyAlarmDataItem;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;
import com.ds.iov.bean.state.alarm.WindowAlarmItem;
import com.ds.iov.bean.state.alarmEnum.CommonAlarmReasonEnum;
import com.ds.iov.bean.state.alarmEnum.WindowAlarmReasonEnum;
import com.ds.iov.bean.state.state.WindowStateItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WindowStateHolder extends BaseCarStateHolder<WindowOperationBean, WindowCapability> {
    public WindowStateHolder(List<WindowOperationBean> operationBeans, List<WindowCapability> capabilities) {
        super(operationBeans, capabilities);
    }

    /**
     * Example: window 1 is unclosed at 300 and window 2 is unclosed at 700, giving unclosedWindows
     * [1, 2] and openedTime 700. Reasons other than invalid or unclosed are ignored.
     */
    @Nullable
    private ICarAlarmItem createAlarmItem() {
        List<WindowOperationBean> operationBeans = getOperationBeans();
        // Kept free of duplicates by the contains check below, so a window reported twice appears
        // once.
        List<Integer> unclosedWindows = new ArrayList<>();
        long openedTime = 0;
        if (operationBeans != null && !operationBeans.isEmpty()) {
            for (WindowAccessorsBean bean : operationBeans) {
                List<Alarm> alarms = bean.getAlarms();
                if (alarms != null && !alarms.isEmpty()) {
                    Integer window = bean.getWindow();
                    for (Alarm alarm : alarms) {
                        Integer alarmObject = alarm.getAlarmObject();
                        // Alarms with a null object, or one that differs from this bean's window,
                        // are skipped. A bean with a null window therefore contributes nothing.
                        if (alarmObject != null && alarmObject.equals(window)) {
                            // Checked only for matching alarms, and it returns at once, discarding
                            // windows already collected.
                            if (CommonAlarmReasonEnum.isInValid(alarm.getAlarmReason())) {
                                return new EmptyAlarmDataItem();
                            }
                            if (WindowAlarmReasonEnum.isUnclosed(alarm.getAlarmReason())) { //这里只需要关注未关闭的就行，其它情况不需要关注
                                if (!unclosedWindows.contains(alarmObject)) {
                                    unclosedWindows.add(alarmObject);
                                }

                                Long alarmTime = alarm.getAlarmTime();
                                if (alarmTime != null && alarmTime > openedTime) {
                                    openedTime = alarmTime;
                                }
                            }
                        }
                    }
                }
            }
        }
        // With no unclosed window the result is null, meaning no window alarm.
        if (!unclosedWindows.isEmpty()) {
            return new WindowAlarmItem(openedTime, unclosedWindows) {
                @Override
                public String getButtonText() {
                    // Hides the button (null text) unless the capabilities, read at call time,
                    // support window operation.
                    return WindowCapability.supportWindowOperation(WindowStateHolder.this.getCapabilities()) ? super.getButtonText() : null;
                }
            };
        }
        return null;
    }

    @Override
    public List<ICarStateItem> buildStateItems() {
        // Without window alarm capability an empty list is returned and the beans are not scanned.
        if (!WindowCapability.supportWindowAlarm(getCapabilities())) {
            return Collections.emptyList();
        }
        List<ICarStateItem> items = new ArrayList<>();
        items.add(new WindowStateItem(createAlarmItem(), WindowCapability.supportWindowOperation(getCapabilities())));
        return items;
    }
}
