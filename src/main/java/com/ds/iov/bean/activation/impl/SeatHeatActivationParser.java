/*
 * Counts a seat operation as activating heating when its temperatureStrength is non-null and above
 * zero; the null test must come first because unboxing null would throw.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.operation.SeatOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

public class SeatHeatActivationParser extends BaseActivationParser {

    public static final SeatHeatActivationParser INSTANCE = new SeatHeatActivationParser();

    private SeatHeatActivationParser() {}

    @Override
    public boolean matchesOperation(BaseOperationBean e) {
        return e instanceof SeatOperationBean && ((SeatOperationBean) e).temperatureStrength!=null && ((SeatOperationBean) e).temperatureStrength > 0;
    }
}
