/*
 * Reports windows as activated when any window operation has an openMode that OpenModeEnum.isOpen
 * accepts; the instanceof test guards the cast and rejects null elements.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.enums.OpenModeEnum;
import com.ds.iov.bean.operation.WindowOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

public class WindowActivationParser extends BaseActivationParser{

    public static final WindowActivationParser INSTANCE = new WindowActivationParser();

    private WindowActivationParser() {}

    @Override
    public boolean matchesOperation(BaseOperationBean e) {
        return e instanceof WindowOperationBean && OpenModeEnum.isOpen(((WindowOperationBean)e).openMode);
    }
}
