/*
 * Reports engine duration as activated when any operation is an
 * EngineDurationAccessorsOperationBean whose inherited isOpenOperation check returns true.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.operation.EngineDurationAccessorsOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

public class EngineDurationActivationParser extends BaseActivationParser {

    public static final EngineDurationActivationParser INSTANCE = new EngineDurationActivationParser();

    @Override
    public boolean matchesOperation(BaseOperationBean e) {
        return e instanceof EngineDurationAccessorsOperationBean && e.isOpenOperation();
    }
}
