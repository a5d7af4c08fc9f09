/*
 * Holds door-lock capability flags and answers whether locks can be operated and whether door or
 * lock alarms are available. Every check first requires DoorEnum.isAll to accept the door field,
 * so an entry whose door value it rejects never counts. Lock operation, through enableCapability,
 * also needs the control gate and a read/write lock capability. The alarm checks need only
 * supportRead on their own field, and the three list statics return true at the first passing
 * entry.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.CapabilityEnum;
import com.ds.iov.bean.enums.DoorEnum;
import com.ds.iov.bean.enums.OnOffEnum;

import java.util.List;

/**
 * 门锁设置能力集
 */
public class DoorCapability extends BaseEntity implements ICapability {

    /**
     * 车门锁
     */
    private Integer door;

    /**
     * 门锁控制能力（0：不支持；1：支持）
     */
    private Integer controlCapability;

    /**
     * 门锁开关能力（0：不支持；1：可读写；2：只写）
     */
    private Integer lockCapability;

    /**
     * 门锁告警能力（0：不支持；1：支持）
     */
    private Integer lockAlarmsCapability;

    /**
     * 车门告警能力（0：不支持；1：支持）
     */
    private Integer doorAlarmsCapability;

    /**
     * 是否支持车门告警能力
     * @param list 车门能力集
     * @return {@code true}：支持；{@code false}：不支持
     */
    public static boolean supportDoorAlarmCapability(List<DoorCapability> list) {
        // Null or empty lists give false, and a null element throws NullPointerException in the
        // private overload's getter call. The same handling applies to the two list methods below.
        if (null != list && !list.isEmpty()) {
            for (DoorCapability dc : list) {
                if (supportDoorAlarmCapability(dc)) {
                    // 存在任何一组设置可用，则可用
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否支持车门锁告警能力
     * @param list 车门能力集
     * @return {@code true}：支持；{@code false}：不支持
     */
    public static boolean supportLockAlarmCapability(List<DoorCapability> list) {
        if (null != list && !list.isEmpty()) {
            for (DoorCapability dc : list) {
                if (supportLockAlarmCapability(dc)) {
                    // 存在任何一组设置可用，则可用
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否支持车门锁操作能力
     * @param list 车门能力集
     * @return {@code true}：支持；{@code false}：不支持
     */
    public static boolean supportLockOperationCapability(List<DoorCapability> list) {
        // Uses enableCapability directly, so only a lockCapability passing supportReadAndWrite is
        // accepted; supportWrite is not consulted.
        if (null != list && !list.isEmpty()) {
            for (DoorCapability dc : list) {
                if (dc.enableCapability()) {
                    // 存在任何一组设置可用，则可用
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The control gate, the DoorEnum.isAll door test and the read/write lock test must all hold.
     * With a door value that DoorEnum.isAll rejects, the result is false even when both
     * capabilities are supported.
     */
    @Override
    public boolean enableCapability() {
        return OnOffEnum.isOpen(getControlCapability())
                && DoorEnum.isAll(getDoor())
                && CapabilityEnum.supportReadAndWrite(getLockCapability());
    }

    public Integer getControlCapability() {
        return controlCapability;
    }

    public Integer getDoor() {
        return door;
    }

    public Integer getDoorAlarmsCapability() {
        return doorAlarmsCapability;
    }

    public Integer getLockAlarmsCapability() {
        return lockAlarmsCapability;
    }

    public Integer getLockCapability() {
        return lockCapability;
    }

    public void setControlCapability(Integer controlCapability) {
        this.controlCapability = controlCapability;
    }

    public void setDoor(Integer door) {
        this.door = door;
    }

    public void setDoorAlarmsCapability(Integer doorAlarmsCapability) {
        this.doorAlarmsCapability = doorAlarmsCapability;
    }

    public void setLockAlarmsCapability(Integer lockAlarmsCapability) {
        this.lockAlarmsCapability = lockAlarmsCapability;
    }

    public void setLockCapability(Integer lockCapability) {
        this.lockCapability = lockCapability;
    }

    /**
     * 是否支持车门告警能力
     * @param capability 车门能力集
     * @return {@code true}：支持；{@code false}：不支持
     */
    private static boolean supportDoorAlarmCapability(DoorCapability capability) {
        // Door alarms need the door value to pass DoorEnum.isAll and read support on
        // doorAlarmsCapability; the control gate is not required for alarms.
        return DoorEnum.isAll(capability.getDoor())
                && CapabilityEnum.supportRead(capability.getDoorAlarmsCapability());
    }

    /**
     * 是否支持车门锁告警能力
     * @param capability 门锁能力集
     * @return {@code true}：支持；{@code false}：不支持
     */
    private static boolean supportLockAlarmCapability(DoorCapability capability) {
        // Follows the door alarm check but reads lockAlarmsCapability instead.
        return DoorEnum.isAll(capability.getDoor())
                && CapabilityEnum.supportRead(capability.getLockAlarmsCapability());
    }

}
