/*
 * Holds two int counts with only getters and setters and no constructor, so both read 0 until they
 * are set.
 */
package com.ds.mine.bean;

import com.ds.baselib.bean.BaseEntity;

public class SubscribeNumBean extends BaseEntity {

    /**
     * Primitive ints cannot be null, so a missing count and a real zero look the same.
     */
    private int driveTryNumber;
    private int maintenanceNumber;

    public int getDriveTryNumber() {
        return driveTryNumber;
    }

    public int getMaintenanceNumber() {
        return maintenanceNumber;
    }

    public void setDriveTryNumber(int driveTryNumber) {
        this.driveTryNumber = driveTryNumber;
    }

    public void setMaintenanceNumber(int maintenanceNumber) {
        this.maintenanceNumber = maintenanceNumber;
    }
}
