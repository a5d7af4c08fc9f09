/*
 * Holds high/low charging capability flags. enableCapability delegates to supportHighLowCharging,
 * which needs the control flag on and the switch capability accepted by either supportReadAndWrite
 * or supportWrite.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.CapabilityEnum;
import com.ds.iov.bean.enums.OnOffEnum;

/**
 * 高低充电能力
 */
public class HighLowChargingCapability extends BaseEntity implements ICapability {

    /***
     * 控制能力
     * @see OnOffEnum
     */
    private Integer controlCapability;
    /**
     * 高低充电开关能力
     *
     * @see CapabilityEnum
     */
    private Integer enableCapability;

    @Override
    public boolean enableCapability() {
        return supportHighLowCharging();
    }

    public Integer getControlCapability() {
        return controlCapability;
    }

    public Integer getEnableCapability() {
        return enableCapability;
    }

    public void setControlCapability(Integer controlCapability) {
        this.controlCapability = controlCapability;
    }

    public void setEnableCapability(Integer enableCapability) {
        this.enableCapability = enableCapability;
    }

    /**
     * Either CapabilityEnum check alone satisfies the second condition, so write rights reported
     * through supportWrite are enough.
     */
    public boolean supportHighLowCharging() {
        return OnOffEnum.isOpen(controlCapability)
                && (CapabilityEnum.supportReadAndWrite(enableCapability) || CapabilityEnum.supportWrite(enableCapability));
    }
}
