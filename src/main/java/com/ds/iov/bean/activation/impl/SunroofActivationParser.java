/*
 * Reports the sunroof as activated when any sunroof operation has an openMode that
 * OpenModeEnum.isOpen accepts, which is the same rule the window parser applies to windows.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.enums.OpenModeEnum;
import com.ds.iov.bean.operation.SunroofOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

public class SunroofActivationParser extends BaseActivationParser{

    public static final SunroofActivationParser INSTANCE = new SunroofActivationParser();

    private SunroofActivationParser() {}

    @Override
    public boolean matchesOperation(BaseOperationBean e) {
        return e instanceof SunroofOperationBean && OpenModeEnum.isOpen(((SunroofOperationBean)e).openMode);
    }
}
