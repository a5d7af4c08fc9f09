/*
 * Holds one tyre capability entry and decides whether tyre alarms are available. An entry
 * qualifies when TyreEnum.isAll accepts its tyre value and CapabilityEnum.supportRead accepts its
 * alarms capability. The static list check and enableCapability apply this same test.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.CapabilityEnum;
import com.ds.iov.bean.enums.TyreEnum;

import java.util.List;

public class TyreCapability extends BaseEntity implements ICapability {

    private Integer tyre;

    private Integer alarmsCapability;

    /**
     * 判断是否开启了轮胎报警
     */
    public static boolean supportTyreAlarm(List<TyreCapability> tyreCapabilities) {

        // A null or empty list gives false; otherwise the loop returns true at the first entry
        // that qualifies.
        if (tyreCapabilities != null && !tyreCapabilities.isEmpty()) {

            for (TyreCapability tyreCapability: tyreCapabilities) {

                if (supportTyreAlarm(tyreCapability)) {

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A null list element fails here with NullPointerException when getTyre() is called on it.
     */
    private static boolean supportTyreAlarm(TyreCapability tyreCapability) {

        return TyreEnum.isAll(tyreCapability.getTyre())
                && CapabilityEnum.supportRead(tyreCapability.getAlarmsCapability());
    }

    @Override
    public boolean enableCapability() {
        return TyreEnum.isAll(this.tyre) && CapabilityEnum.supportRead(this.alarmsCapability);
    }

    public Integer getAlarmsCapability() {
        return alarmsCapability;
    }

    public Integer getTyre() {
        return tyre;
    }

    public void setAlarmsCapability(Integer alarmsCapability) {
        this.alarmsCapability = alarmsCapability;
    }

    public void setTyre(Integer tyre) {
        this.tyre = tyre;
    }
}
