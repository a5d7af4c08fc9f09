/*
 * Reports the air conditioning antivirus feature as activated when some operation is an antivirus
 * operation whose inherited isOpenOperation check holds.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.operation.AirConditionAntivirusOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

public class AirCondAntivirusActivationParser extends BaseActivationParser {

    public static final AirCondAntivirusActivationParser INSTANCE = new AirCondAntivirusActivationParser();

    @Override
    public boolean matchesOperation(BaseOperationBean e) {
        return e instanceof AirConditionAntivirusOperationBean && e.isOpenOperation();
    }
}
