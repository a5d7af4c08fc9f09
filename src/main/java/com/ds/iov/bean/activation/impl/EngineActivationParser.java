/*
 * Counts an engine operation as activating when OnOffEnum.isOpen accepts its start value; the
 * instanceof test guards the cast and makes null elements return false.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.enums.OnOffEnum;
import com.ds.iov.bean.operation.EngineOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

public class EngineActivationParser extends BaseActivationParser{

    public static final EngineActivationParser INSTANCE = new EngineActivationParser();

    private EngineActivationParser() {}

    @Override
    public boolean matchesOperation(BaseOperationBean e) {
        return e instanceof EngineOperationBean && OnOffEnum.isOpen(((EngineOperationBean)e).start);
    }
}
