/*
 * Charging reservation operation with id 224. Its state checks read chargingMode,
 * weeklyReservation and dailyReservationStopTime.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.ChargingAccessorsBean;
import com.ds.iov.bean.enums.ChargingModeEnum;

/**
 * 充电相关
 */

public class ChargingOperationBean extends ChargingAccessorsBean {

    @Override
    public int getOperationId() {
        return 224;
    }

    public int getCycleReservationMode() {
        // weeklyReservation null or 0 gives single charge; any non-zero value gives cycle charge.
        return weeklyReservation == null || weeklyReservation == 0 ? ChargingModeEnum.SINGLE_CHARGE.value : ChargingModeEnum.CYCLE_CHARGE.value;
    }

    public boolean isActivated() {
        if (ChargingModeEnum.isCycleCharge(chargingMode)) {
            // A cycle charge is active regardless of its stop time.
            return true;
        } else if (ChargingModeEnum.isSingleCharge(chargingMode)) {
            // 单次预约：未设停止时间或停止时间未过期时视为已激活
            return dailyReservationStopTime == null || dailyReservationStopTime >= System.currentTimeMillis();
        } else {
            // Any mode other than single or cycle charge is inactive.
            return false;
        }
    }

    /**
     * 判断当前是否为开启预约（循环或单次）的操作
     */
    public boolean isOpenAction() {
        // Narrower than isOpenOperation: a mode that is neither cycle, single nor no-reservation
        // makes isOpenOperation true but this false.
        return ChargingModeEnum.isCycleCharge(chargingMode) || ChargingModeEnum.isSingleCharge(chargingMode);
    }

    /**
     * 非取消预约时视为开启操作
     */
    @Override
    public boolean isOpenOperation() {
        return !ChargingModeEnum.isNoReservation(chargingMode);
    }
}
