/*
 * Battery pretreatment operation whose id, activation state and open flag are all derived from
 * batteryPretreatmentMode. An operation id given to the constructor overrides the choice between
 * 223 and 222 that the mode would make.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.BatteryPretreatmentAccessorsBean;
import com.ds.iov.bean.enums.BatteryPretreatmentModeEnum;

/**
 * 电池加热
 */

public class BatteryPretreatmentOperationBean extends BatteryPretreatmentAccessorsBean {
    /**
     * transient keeps the explicit id out of Java serialization, so a deserialized bean falls back
     * to the mode-based id.
     */
    private transient Integer mOperationId;

    /**
     * Leaves mOperationId null, so getOperationId follows the mode.
     */
    public BatteryPretreatmentOperationBean(){}
    public BatteryPretreatmentOperationBean(Integer operationId, Integer action) {
        mOperationId = operationId;
        batteryPretreatmentMode = action;
    }

    private boolean hasReservation() {
        return BatteryPretreatmentModeEnum.isSingleReservation(batteryPretreatmentMode) || BatteryPretreatmentModeEnum.isCycleReservation(batteryPretreatmentMode);
    }


    @Override
    public int getOperationId() {
        // With no explicit id, a single or cycle reservation gives 223 and any other mode gives
        // 222. For example, a cancel gives 222, while new BatteryPretreatmentOperationBean(500, x)
        // always gives 500.
        return mOperationId == null ? hasReservation() ? 223 : 222 : mOperationId;
    }

    public boolean isActivated() {
        // A cycle reservation is always active, whatever its times.
        if (BatteryPretreatmentModeEnum.isCycleReservation(batteryPretreatmentMode)) {
            return true;
        } else if (BatteryPretreatmentModeEnum.isSingleReservation(batteryPretreatmentMode)) {
            // 单次预约：未设时间或时间未过期时视为已激活
            return dailyReservationTime == null || dailyReservationTime >= System.currentTimeMillis();
        } else {
            // Modes that are neither single nor cycle reservation are never active.
            return false;
        }
    }

    public int getCycleReservationMode() {
        // weeklyReservation null or 0 means single; any non-zero value, such as a weekday mask of
        // 5, means cycle.
        return weeklyReservation == null || weeklyReservation == 0? BatteryPretreatmentModeEnum.SINGLE_RESERVATION.value : BatteryPretreatmentModeEnum.CYCLE_RESERVATION.value;
    }

    @Override
    public boolean isOpenOperation() {
        // Every mode except cancel counts as opening.
        return !BatteryPretreatmentModeEnum.isCancel(batteryPretreatmentMode);
    }
}
