/*
 * Seat operation whose id is fixed at 309, whatever temperatureMode holds.
 */
package com.ds.iov.bean.operation;

/**
 * @description: 座椅加热操作
 */
public class SeatHeatOperationBean extends SeatOperationBean {

    @Override
    public int getOperationId() {
        return 309;
    }

}
