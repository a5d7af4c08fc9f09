/*
 * Seat operation whose id is fixed at 310, whatever temperatureMode holds.
 */
package com.ds.iov.bean.operation;

/**
 * @description: 座椅通风操作
 */
public class SeatWindOperationBean extends SeatOperationBean {

    @Override
    public int getOperationId() {
        return 310;
    }

}
