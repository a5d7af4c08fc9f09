/*
 * Holds sunroof capability flags. enableCapability decides whether the sunroof can be operated,
 * using the control flag, read-write open mode rights and OpenModeEnum.supportOpenAndClose on the
 * mode list. supportSunroofOperation asks that of each list entry. supportSunroofAlarm asks
 * whether any entry's alarm capability passes CapabilityEnum.supportRead.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.CapabilityEnum;
import com.ds.iov.bean.enums.OnOffEnum;
import com.ds.iov.bean.enums.OpenModeEnum;

import java.util.List;

/**
 * 车窗、空调控制, 天窗
 */
public class SunRoofCapability extends BaseEntity implements ICapability {

    /**
     * 告警能力
     *
     * @see CapabilityEnum
     */
    private Integer alarmsCapability;
    /**
     * 功能控制能力
     *
     * @see OnOffEnum
     */
    private Integer controlCapability;
    /**
     * 天窗开合方式的能力
     *
     * @see CapabilityEnum
     */
    private Integer openModeCapability;
    /**
     * 关于天窗开合的支持方式能力
     *
     * @see OpenModeEnum
     */
    private List<Integer> supportOpenModes;

    /**
     * A null or empty list gives false; the result is true on the first entry whose alarms are
     * readable.
     */
    public static boolean supportSunroofAlarm(List<SunRoofCapability> list) {
        if (list != null && !list.isEmpty()) {
            for (SunRoofCapability sunRoofCapability : list) {
                if (SunRoofCapability.supportSunroofAlarm(sunRoofCapability)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reuses the instance enableCapability, so the list answer and a single entry's ICapability
     * answer follow the same rule.
     */
    public static boolean supportSunroofOperation(List<SunRoofCapability> list) {
        if (list != null && !list.isEmpty()) {
            for (SunRoofCapability sunRoofCapability : list) {
                if (sunRoofCapability.enableCapability()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean enableCapability() {
        // Requires supportOpenAndClose, whereas the HatchCapability operation checks use
        // supportOpenOrClose.
        return OnOffEnum.isOpen(controlCapability)
                && CapabilityEnum.supportReadAndWrite(openModeCapability)
                && OpenModeEnum.supportOpenAndClose(supportOpenModes);
    }

    public Integer getAlarmsCapability() {
        return alarmsCapability;
    }

    public Integer getControlCapability() {
        return controlCapability;
    }

    public Integer getOpenModeCapability() {
        return openModeCapability;
    }

    public List<Integer> getSupportOpenModes() {
        return supportOpenModes;
    }

    public void setAlarmsCapability(Integer alarmsCapability) {
        this.alarmsCapability = alarmsCapability;
    }

    public void setControlCapability(Integer controlCapability) {
        this.controlCapability = controlCapability;
    }

    public void setOpenModeCapability(Integer openModeCapability) {
        this.openModeCapability = openModeCapability;
    }

    public void setSupportOpenModes(List<Integer> supportOpenModes) {
        this.supportOpenModes = supportOpenModes;
    }

    private static boolean supportSunroofAlarm(SunRoofCapability sunRoofCapability) {
        // Only the alarm capability is read and the control flag is not consulted, so alarms can
        // be reported for an entry that fails enableCapability.
        return CapabilityEnum.supportRead(sunRoofCapability.getAlarmsCapability());
    }
}
