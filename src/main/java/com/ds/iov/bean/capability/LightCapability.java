/*
 * Holds one light's control flag, light type, on/off capability and flash duration range.
 * enableCapability reports support through supportFlash, which needs three things:
 * OnOffEnum.isOpen on the control flag, LightEnum.isFlash on the light type, and read-write rights
 * on openCapability.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.CapabilityEnum;
import com.ds.iov.bean.enums.LightEnum;
import com.ds.iov.bean.enums.OnOffEnum;

/**
 * 车身控制,车灯能力
 */
public class LightCapability extends BaseEntity implements ICapability {

    /***
     * 控制能力
     * @see OnOffEnum
     */
    private Integer controlCapability;
    /**
     * 闪光时长能力
     *
     * @see CapabilityEnum
     */
    private Integer durationCapability;
    /**
     * 车灯类型
     *
     * @see LightEnum
     */
    private Integer light;
    /**
     * 最大闪光时长
     */
    private Integer maxDuration;
    /***
     * 最小闪光时长
     */
    private Integer minDuration;
    /**
     * 开关灯能力
     *
     * @see CapabilityEnum
     */
    private Integer openCapability;

    /**
     * Gives the same answer as supportFlash, exposed through ICapability so a caller holding the
     * interface gets the flash rule.
     */
    @Override
    public boolean enableCapability() {
        return supportFlash();
    }

    public Integer getControlCapability() {
        return controlCapability;
    }

    public Integer getDurationCapability() {
        return durationCapability;
    }

    public Integer getLight() {
        return light;
    }

    public Integer getMaxDuration() {
        return maxDuration;
    }

    public Integer getMinDuration() {
        return minDuration;
    }

    public Integer getOpenCapability() {
        return openCapability;
    }

    public void setControlCapability(Integer controlCapability) {
        this.controlCapability = controlCapability;
    }

    public void setDurationCapability(Integer durationCapability) {
        this.durationCapability = durationCapability;
    }

    public void setLight(Integer light) {
        this.light = light;
    }

    public void setMaxDuration(Integer maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMinDuration(Integer minDuration) {
        this.minDuration = minDuration;
    }

    public void setOpenCapability(Integer openCapability) {
        this.openCapability = openCapability;
    }

    /**
     * durationCapability, minDuration and maxDuration play no part in this check, so an entry
     * passes with any duration values. A light type rejected by LightEnum.isFlash fails even when
     * its control and open capabilities pass.
     */
    public boolean supportFlash() {
        return OnOffEnum.isOpen(controlCapability)
                && LightEnum.isFlash(light)
                && CapabilityEnum.supportReadAndWrite(openCapability);
    }
}
