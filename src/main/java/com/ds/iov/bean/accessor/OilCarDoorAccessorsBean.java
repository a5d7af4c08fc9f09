/*
 * Pairs an OilCarDoorEnum with a SwitchStatusEnum in private fields, set by the constructor or the
 * setters. It extends the empty OilCarAccessorsBean rather than BaseOperationBean, so it inherits
 * no fields.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.enums.OilCarDoorEnum;
import com.ds.iov.bean.enums.SwitchStatusEnum;

public class OilCarDoorAccessorsBean extends OilCarAccessorsBean {

    private OilCarDoorEnum door;

    private SwitchStatusEnum switchStatus;

    public OilCarDoorAccessorsBean(OilCarDoorEnum door, SwitchStatusEnum switchStatus) {
        this.door = door;
        this.switchStatus = switchStatus;
    }

    public OilCarDoorEnum getDoor() {
        return door;
    }

    public SwitchStatusEnum getSwitchStatus() {
        return switchStatus;
    }

    public void setDoor(OilCarDoorEnum door) {
        this.door = door;
    }

    public void setSwitchStatus(SwitchStatusEnum switchStatus) {
        this.switchStatus = switchStatus;
    }
}
