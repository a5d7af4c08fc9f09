/*
 * Engine duration setting with id 316. It is cached locally and always counts as open and
 * activated, whatever its fields hold.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.EngineDurationAccessorsBean;

public class EngineDurationAccessorsOperationBean extends EngineDurationAccessorsBean {
    @Override
    public int getOperationId() {
        return 316;
    }

    /**
     * @return true 表示需要缓存
     */
    @Override
    public boolean shouldSaveToLocal() {
        return true;
    }

    public boolean isActivated() {
        return isOpenOperation();
    }

    @Override
    public boolean isOpenOperation() {
        return true;
    }
}
