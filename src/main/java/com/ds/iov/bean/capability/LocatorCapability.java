/*
 * Holds vehicle locating capability: the control flag, the locate switch capability, alarm and
 * option capabilities, and a duration range. Only controlCapability and the field enableCapability
 * take part in the enableCapability check. The alarm, option and duration values are carried
 * through getters and setters alone.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.CapabilityEnum;
import com.ds.iov.bean.enums.OnOffEnum;

/***
 * 车身控制, 寻车能力
 */
public class LocatorCapability extends BaseEntity implements ICapability {
    /***
     * 告警能力
     */
    private Integer alarmsCapability;
    /***
     * 控制能力
     */
    private Integer controlCapability;
    /**
     * 时长能力
     */
    private Integer durationCapability;
    /**
     * 寻车的能力
     *
     * @see CapabilityEnum
     */
    private Integer enableCapability;
    /**
     * 最大时长
     */
    private Integer maxDuration;
    /**
     * 最小时长
     */
    private Integer minDuration;
    /**
     * 可选项能力
     */
    private Integer optionCapability;

    /**
     * The field enableCapability and this method of the same name can coexist because Java keeps
     * field and method names apart; the bare name in the body reads the field. Both
     * OnOffEnum.isOpen on the control flag and CapabilityEnum.supportReadAndWrite on that field
     * must hold.
     */
    @Override
    public boolean enableCapability() {
        return OnOffEnum.isOpen(controlCapability) && CapabilityEnum.supportReadAndWrite(enableCapability);
    }

    public Integer getAlarmsCapability() {
        return alarmsCapability;
    }

    public Integer getControlCapability() {
        return controlCapability;
    }

    public Integer getDurationCapability() {
        return durationCapability;
    }

    public Integer getEnableCapability() {
        return enableCapability;
    }

    public Integer getMaxDuration() {
        return maxDuration;
    }

    public Integer getMinDuration() {
        return minDuration;
    }

    public Integer getOptionCapability() {
        return optionCapability;
    }

    public void setAlarmsCapability(Integer alarmsCapability) {
        this.alarmsCapability = alarmsCapability;
    }

    public void setControlCapability(Integer controlCapability) {
        this.controlCapability = controlCapability;
    }

    public void setDurationCapability(Integer durationCapability) {
        this.durationCapability = durationCapability;
    }

    public void setEnableCapability(Integer enableCapability) {
        this.enableCapability = enableCapability;
    }

    public void setMaxDuration(Integer maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMinDuration(Integer minDuration) {
        this.minDuration = minDuration;
    }

    public void setOptionCapability(Integer optionCapability) {
        this.optionCapability = optionCapability;
    }
}
