/*
 * Hands the decision to each hatch operation's own isActivated method, so the rule lives in
 * HatchOperationBean and not in this class.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.operation.HatchOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

public class HatchActivationParser extends BaseActivationParser{

    public static final HatchActivationParser INSTANCE = new HatchActivationParser();

    private HatchActivationParser() {}

    @Override
    public boolean matchesOperation(BaseOperationBean e) {
        return e instanceof HatchOperationBean && ((HatchOperationBean) e).isActivated();
    }
}
