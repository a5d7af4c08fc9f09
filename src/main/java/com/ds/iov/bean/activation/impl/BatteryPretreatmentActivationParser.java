/*
 * Treats the list as activating battery pretreatment when any element is a pretreatment operation
 * that reports an open operation; the factory registers this one instance under two operation IDs.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.operation.BatteryPretreatmentOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

public class BatteryPretreatmentActivationParser extends BaseActivationParser{

    public static final BatteryPretreatmentActivationParser INSTANCE = new BatteryPretreatmentActivationParser();

    private BatteryPretreatmentActivationParser() {}

    @Override
    public boolean matchesOperation(BaseOperationBean e) {
        return e instanceof BatteryPretreatmentOperationBean && ((BatteryPretreatmentOperationBean) e).isOpenOperation();
    }
}
