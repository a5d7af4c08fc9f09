/*
 * Pairs an OilCarLightEnum with a SwitchStatusEnum in private fields. Unlike the door, tyre and
 * window beans, it extends no class, so it cannot be passed where an OilCarAccessorsBean is
 * expected.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.enums.OilCarLightEnum;
import com.ds.iov.bean.enums.SwitchStatusEnum;

public class OilCarLightAccessorsBean {

    private OilCarLightEnum light;

    private SwitchStatusEnum switchStatus;

    public OilCarLightAccessorsBean(OilCarLightEnum light, SwitchStatusEnum switchStatus) {
        this.light = light;
        this.switchStatus = switchStatus;
    }

    public OilCarLightEnum getLight() {
        return light;
    }

    public SwitchStatusEnum getSwitchStatus() {
        return switchStatus;
    }

    public void setLight(OilCarLightEnum light) {
        this.light = light;
    }

    public void setSwitchStatus(SwitchStatusEnum switchStatus) {
        this.switchStatus = switchStatus;
    }
}
