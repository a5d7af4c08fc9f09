/*
 * Counts a seat operation as activating seat wind when its windStrength is non-null and positive,
 * so zero means off; this parser and the seat heat parser both inspect the same SeatOperationBean
 * type.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.operation.SeatOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

public class SeatWindActivationParser extends BaseActivationParser {

    public static final SeatWindActivationParser INSTANCE = new SeatWindActivationParser();

    private SeatWindActivationParser() {}

    @Override
    public boolean matchesOperation(BaseOperationBean e) {
        return e instanceof SeatOperationBean && ((SeatOperationBean) e).windStrength!=null && ((SeatOperationBean) e).windStrength > 0;
    }
}
