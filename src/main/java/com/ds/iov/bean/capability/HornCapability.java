/*
 * Holds horn capability: the control flag, the hoot capability, and a duration capability with its
 * minimum and maximum duration. Only the control flag and hoot capability decide whether the horn
 * counts as enabled; the duration values are carried through getters and setters alone.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.CapabilityEnum;
import com.ds.iov.bean.enums.OnOffEnum;

/**
 * 车身控制, 喇叭能力
 */
public class HornCapability extends BaseEntity implements ICapability {
    /***
     * 控制能力
     * @see OnOffEnum
     */
    private Integer controlCapability;
    /**
     * 鸣笛时长能力
     */
    private Integer durationCapability;
    /**
     * 鸣笛能力
     *
     * @see CapabilityEnum
     */
    private Integer hootCapability;
    /**
     * 最大鸣笛时间
     */
    private Integer maxDuration;
    /***
     * 最小鸣笛时间
     */
    private Integer minDuration;

    /**
     * Needs OnOffEnum.isOpen on the control flag and CapabilityEnum.supportReadAndWrite on
     * hootCapability. durationCapability, minDuration and maxDuration are not consulted, so an
     * entry passes whatever its duration range.
     */
    @Override
    public boolean enableCapability() {
        return OnOffEnum.isOpen(controlCapability) && CapabilityEnum.supportReadAndWrite(hootCapability);
    }

    public Integer getControlCapability() {
        return controlCapability;
    }

    public Integer getDurationCapability() {
        return durationCapability;
    }

    public Integer getHootCapability() {
        return hootCapability;
    }

    public Integer getMaxDuration() {
        return maxDuration;
    }

    public Integer getMinDuration() {
        return minDuration;
    }

    public void setControlCapability(Integer controlCapability) {
        this.controlCapability = controlCapability;
    }

    public void setDurationCapability(Integer durationCapability) {
        this.durationCapability = durationCapability;
    }

    public void setHootCapability(Integer hootCapability) {
        this.hootCapability = hootCapability;
    }

    public void setMaxDuration(Integer maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMinDuration(Integer minDuration) {
        this.minDuration = minDuration;
    }
}
