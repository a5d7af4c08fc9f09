/*
 * Builds door and lock state items from door operation beans, each one gated by its own
 * capability. Both searches walk the beans in order and only consider alarms whose alarm object
 * equals that bean's own door id. Door alarms collect every distinct unclosed door, while lock
 * alarms collect at most one unlocked door per bean. In both, the newest matching alarm time
 * becomes the item time, and an invalid reason ends the search with an empty-data item.
 */
package com.ds.iov.bean.state.holder;

import com.ds.iov.bean.capability.DoorCapability;
import com.ds.iov.bean.operation.DoorOperationBean;
import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.alarm.DoorAlarmItem;
import com.ds.iov.bean.state.alarm.EmptyAlarmDataItem;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;
import com.ds.iov.bean.state.alarm.LockAlarmItem;
import com.ds.iov.bean.state.alarmEnum.CommonAlarmReasonEnum;
import com.ds.iov.bean.state.alarmEnum.DoorAlarmReasonEnum;
import com.ds.iov.bean.state.state.DoorStateItem;
import com.ds.iov.bean.state.state.LockStateItem;

import java.util.ArrayList;
import java.util.List;

public class DoorStateHolder extends BaseCarStateHolder<DoorOperationBean, DoorCapability> {

    public DoorStateHolder(List<DoorOperationBean> operationBeans, List<DoorCapability> capabilities) {
        super(operationBeans, capabilities);
    }

    @Override
    public List<ICarStateItem> buildStateItems() {
        // Either item, both or neither may be added, and the door item comes first when both are
        // supported.
        List<ICarStateItem> stateItems = new ArrayList<>();

        // door alarm
        if (DoorCapability.supportDoorAlarmCapability(getCapabilities())) {
            stateItems.add(new DoorStateItem(findDoorAlarm()));
        }

        // lock alarm
        if (DoorCapability.supportLockAlarmCapability(getCapabilities())) {
            // The lock item is also told whether lock operation is supported.
            stateItems.add(new LockStateItem(findLockAlarm(), DoorCapability.supportLockOperationCapability(getCapabilities())));
        }

        return stateItems;
    }

    /**
     * Example: beans for doors 1 and 2 with unclosed alarms at times 100 and 250 give a
     * DoorAlarmItem with doors [1, 2] and time 250. A -1 reason met on any matching alarm returns
     * EmptyAlarmDataItem at once, even after some doors were collected.
     */
    private ICarAlarmItem findDoorAlarm() {
        if (getOperationBeans() == null || getOperationBeans().isEmpty()) {
            return null;
        }

        long time = 0;
        List<Integer> doors = new ArrayList<>();

        Integer doorId;

        for (DoorOperationBean bean : getOperationBeans()) {
            List<Alarm> alarms = bean.getAlarms();
            if (alarms == null || alarms.isEmpty()) {
                continue;
            }

            doorId = bean.getDoor();

            for (Alarm alarm : alarms) {
                // Alarms with no object, or aimed at another door, are ignored. Integer.equals
                // compares values, and a null bean door never matches.
                if (alarm.getAlarmObject() == null || !alarm.getAlarmObject().equals(doorId)) {
                    continue;
                }

                if (CommonAlarmReasonEnum.isInValid(alarm.getAlarmReason())) {
                    return new EmptyAlarmDataItem();
                }

                if (DoorAlarmReasonEnum.isUnclosed(alarm.getAlarmReason())) {
                    Integer alarmDoorId = alarm.getAlarmObject();
                    // The contains check keeps each door listed once, even if it has several
                    // unclosed alarms.
                    if (alarmDoorId != null && !doors.contains(alarmDoorId)) {
                        doors.add(alarmDoorId);
                    }

                    Long alarmTime = alarm.getAlarmTime();
                    // Time starts at 0, so alarms without a time, or with a time not above the
                    // current one, leave it unchanged.
                    if (alarmTime != null && alarmTime > time) {
                        time = alarmTime;
                    }
                }
            }
        }

        return !doors.isEmpty() ? new DoorAlarmItem(time, doors) : null;
    }

    /**
     * Uses the same filtering and invalid-reason exit as findDoorAlarm but collects per bean
     * rather than per alarm. Returns null when no bean had an unlocked alarm.
     */
    private ICarAlarmItem findLockAlarm() {
        if (getOperationBeans() == null || getOperationBeans().isEmpty()) {
            return null;
        }

        long time = 0;
        List<Integer> locks = new ArrayList<>();

        Integer doorId;

        for (DoorOperationBean bean : getOperationBeans()) {
            List<Alarm> alarms = bean.getAlarms();
            if (alarms == null || alarms.isEmpty()) {
                continue;
            }

            // -1 marks that this bean has no unlocked alarm yet. Each unlocked alarm overwrites
            // it, so each bean adds at most one entry.
            Integer alarmDoorId = -1;
            doorId = bean.getDoor();

            for (Alarm alarm : alarms) {
                if (alarm.getAlarmObject() == null || !alarm.getAlarmObject().equals(doorId)) {
                    continue;
                }

                if (CommonAlarmReasonEnum.isInValid(alarm.getAlarmReason())) {
                    return new EmptyAlarmDataItem();
                }

                if (DoorAlarmReasonEnum.isUnlocked(alarm.getAlarmReason())) {
                    alarmDoorId = alarm.getAlarmObject();

                    Long alarmTime = alarm.getAlarmTime();
                    if (alarmTime != null && alarmTime > time) {
                        time = alarmTime;
                    }
                }
            }

            // Negative door ids are therefore never listed, even when their alarm says unlocked.
            // Unlike findDoorAlarm, there is no contains check across beans.
            if (alarmDoorId >= 0) {
                locks.add(alarmDoorId);
            }
        }

        // The anonymous subclass drops the button text when lock operation is unsupported. It
        // reads the capabilities through the enclosing holder each time the text is asked for.
        return !locks.isEmpty() ? new LockAlarmItem(time, locks) {
            @Override
            public String getButtonText() {
                // Returns null in place of the inherited label when the capability check fails.
                return DoorCapability.supportLockOperationCapability(DoorStateHolder.this.getCapabilities()) ? super.getButtonText() : null;
            }
        } : null;
    }
}
