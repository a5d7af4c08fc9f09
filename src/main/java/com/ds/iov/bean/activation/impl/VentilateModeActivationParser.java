/*
 * Reports the ventilation mode feature as activated when some VentilateModeOperationBean in the
 * list passes its inherited isOpenOperation check.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.operation.VentilateModeOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

public class VentilateModeActivationParser extends BaseActivationParser{

    public static final VentilateModeActivationParser INSTANCE = new VentilateModeActivationParser();

    @Override
    public boolean matchesOperation(BaseOperationBean e) {
        return e instanceof VentilateModeOperationBean && e.isOpenOperation();
    }
}
