/*
 * Holds the brake system alarm capability and answers, for a list of entries, whether any entry's
 * alarmsCapability passes CapabilityEnum.supportRead. enableCapability always returns false, so
 * support is reached only through the static list check.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.CapabilityEnum;

import java.util.List;

/**
 * 制动设置能力集
 */
public class BrakeCapability extends BaseEntity implements ICapability {

    /**
     * 制动系统告警能力（0：不支持；1：支持）
     */
    private Integer alarmsCapability;

    /**
     * 是否支持制动系统告警
     * @param list 制动设置能力集
     * @return {@code true}：支持；{@code false}：不支持
     */
    public static boolean supportBrakeAlarm(List<BrakeCapability> list) {
        // Null or empty lists yield false. The scan stops at the first supporting entry, and a
        // null element throws NullPointerException in the private overload.
        if (null != list && !list.isEmpty()) {
            for (BrakeCapability lc : list) {
                if (supportBrakeAlarm(lc)) {
                    // 存在任何一组设置可用，则可用
                    return true;
                }
            }
        }
        return false;
    }

    public Integer getAlarmsCapability() {
        return alarmsCapability;
    }

    public void setAlarmsCapability(Integer alarmsCapability) {
        this.alarmsCapability = alarmsCapability;
    }

    /**
     * 是否支持制动系统告警
     * @param capability 制动设置能力集
     * @return {@code true}：支持；{@code false}：不支持
     */
    private static boolean supportBrakeAlarm(BrakeCapability capability) {
        return CapabilityEnum.supportRead(capability.getAlarmsCapability());
    }

    @Override
    public boolean enableCapability() {
        return false;
    }
}
