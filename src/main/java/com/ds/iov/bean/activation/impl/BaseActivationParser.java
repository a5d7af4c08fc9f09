/*
 * Supplies the shared any-match loop, so each subclass only defines which single operation counts
 * as activating.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.activation.IActivationParser;
import com.ds.iov.bean.req.BaseOperationBean;

import java.util.List;

public abstract class BaseActivationParser implements IActivationParser{

    @Override
    public boolean isActivated(List<? extends BaseOperationBean> operations) {
        // A null or empty list means nothing was requested, so no feature is active.
        if (operations == null || operations.isEmpty()) {
            return false;
        }
        // The loop stops at the first match, so the list order only affects how many elements get
        // checked.
        for (BaseOperationBean operation : operations) {
            if (matchesOperation(operation)) {
                return true;
            }
        }
        return false;
    }

    public abstract boolean matchesOperation(BaseOperationBean e);
}
