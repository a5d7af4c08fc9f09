/*
 * Reports the charger feature as activated when any operation is a charger operation whose
 * isOpenOperation returns true, using the shared base loop.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.operation.ChargerOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

public class ChargerActivationParser extends BaseActivationParser{

    public static final ChargerActivationParser INSTANCE = new ChargerActivationParser();

    private ChargerActivationParser() {}

    @Override
    public boolean matchesOperation(BaseOperationBean e) {
        return e instanceof ChargerOperationBean && ((ChargerOperationBean) e).isOpenOperation();
    }
}
