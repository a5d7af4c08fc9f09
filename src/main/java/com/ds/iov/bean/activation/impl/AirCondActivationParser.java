/*
 * Reports air conditioning as activated when any operation in the list is an air conditioning
 * operation whose inherited isOpenOperation check returns true.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.operation.AirConditionOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

public class AirCondActivationParser extends BaseActivationParser {

    public static final AirCondActivationParser INSTANCE = new AirCondActivationParser();

    private AirCondActivationParser() {}

    @Override
    public boolean matchesOperation(BaseOperationBean e) {
        return e instanceof AirConditionOperationBean && e.isOpenOperation();
    }
}
