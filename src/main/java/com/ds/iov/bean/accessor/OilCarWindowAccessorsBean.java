/*
 * Pairs a WindowEnum with a SwitchStatusEnum in private fields, set by the constructor or the
 * setters. It extends the empty OilCarAccessorsBean, so it inherits no fields.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.enums.SwitchStatusEnum;
import com.ds.iov.bean.enums.WindowEnum;

public class OilCarWindowAccessorsBean extends OilCarAccessorsBean {

    private WindowEnum window;

    private SwitchStatusEnum switchStatus;

    public OilCarWindowAccessorsBean(WindowEnum window, SwitchStatusEnum switchStatus) {
        this.window = window;
        this.switchStatus = switchStatus;
    }

    public WindowEnum getWindow() {
        return window;
    }

    public SwitchStatusEnum getSwitchStatus() {
        return switchStatus;
    }

    public void setWindow(WindowEnum window) {
        this.window = window;
    }

    public void setSwitchStatus(SwitchStatusEnum switchStatus) {
        this.switchStatus = switchStatus;
    }
}
