/*
 * Reports charging as activated when some operation is a charging operation whose isOpenAction
 * method, not isOpenOperation, returns true.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.operation.ChargingOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

public class ChargingActivationParser extends BaseActivationParser{

    public static final ChargingActivationParser INSTANCE = new ChargingActivationParser();

    private ChargingActivationParser() {}

    @Override
    public boolean matchesOperation(BaseOperationBean e) {
        return e instanceof ChargingOperationBean && ((ChargingOperationBean) e).isOpenAction();
    }
}
