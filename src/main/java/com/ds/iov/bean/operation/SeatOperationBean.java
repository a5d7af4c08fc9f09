/*
 * Seat operation built on the seat temperature accessors. It picks its operation id from whether a
 * temperature mode is set, and treats heating and ventilation as active from their strength
 * values. It always counts as an opening operation and is always saved locally.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.SeatTemperatureAccessorsBean;

/**
 * @description: 座椅操作基类
 */
public class SeatOperationBean extends SeatTemperatureAccessorsBean {

    @Override
    public int getOperationId() {
        // Any non-null temperatureMode gives 309; with it null the id is 310, so a bean carrying
        // only wind settings reports 310.
        return temperatureMode != null ? 309 : 310;
    }

    /** 座椅加热是否激活 */
    public boolean isTemperatureActivated() {
        // A null or zero strength both read as inactive; a strength of 2 reads as active.
        return temperatureStrength != null && temperatureStrength > 0;
    }

    /** 座椅通风是否激活 */
    public boolean isWindActivated() {
        return windStrength != null && windStrength > 0;
    }

    @Override
    public boolean isOpenOperation() {
        return true;
    }

    @Override
    public boolean shouldSaveToLocal() {
        return true;
    }

}
