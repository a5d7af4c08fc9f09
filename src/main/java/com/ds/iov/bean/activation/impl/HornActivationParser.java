/*
 * Counts a horn operation as activating when OnOffEnum.isOpen accepts its hoot value; any other
 * operation type, or null, does not match.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.enums.OnOffEnum;
import com.ds.iov.bean.operation.HornOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

public class HornActivationParser extends BaseActivationParser{

    public static final HornActivationParser INSTANCE = new HornActivationParser();

    private HornActivationParser() {}

    @Override
    public boolean matchesOperation(BaseOperationBean e) {
        return e instanceof HornOperationBean && OnOffEnum.isOpen(((HornOperationBean)e).hoot);
    }
}
