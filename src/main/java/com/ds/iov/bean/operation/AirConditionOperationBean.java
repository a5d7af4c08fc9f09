/*
 * Air conditioning operation with id 302 that is cached locally. It counts as open when auto mode
 * is on or fan strength is positive.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.AirConditionAccessorsBean;

/**
 * 空调
 */

public class AirConditionOperationBean extends AirConditionAccessorsBean {

    public boolean isActivated() {
        return isOpenOperation();
    }

    @Override
    public boolean isOpenOperation() {
        // && binds tighter than ||, so the two tests are ORed. For example, enableAutoMode null
        // with windStrength 0 counts as a closing operation.
        return (enableAutoMode != null && enableAutoMode == 1) || windStrength != null && windStrength > 0;
    }

    @Override
    public int getOperationId() {
        return 302;
    }

    /**
     * @return true 表示需要缓存
     */
    @Override
    public boolean shouldSaveToLocal() {
        return true;
    }
}
