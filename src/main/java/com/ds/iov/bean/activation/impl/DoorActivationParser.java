/*
 * Counts a door operation as activating when OnOffEnum.isOpen accepts its lock value; the
 * instanceof test runs first, so the cast never sees another type.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.enums.OnOffEnum;
import com.ds.iov.bean.operation.DoorOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

public class DoorActivationParser extends BaseActivationParser{


    public static final DoorActivationParser INSTANCE = new DoorActivationParser();

    private DoorActivationParser() {}

    @Override
    public boolean matchesOperation(BaseOperationBean e) {
        return e instanceof DoorOperationBean && OnOffEnum.isOpen(((DoorOperationBean)e).lock);
    }
}
