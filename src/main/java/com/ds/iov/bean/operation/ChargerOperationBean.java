/*
 * Charger lock operation with id 221; the constructor passes the lock value to
 * ChargerAccessorBean.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.ChargerAccessorBean;
import com.ds.iov.bean.enums.OnOffEnum;

/**
 * Charger 对应 Operation
 */

public class ChargerOperationBean extends ChargerAccessorBean {

    public ChargerOperationBean(Integer operationLock) {
        super(operationLock);
    }
    @Override
    public int getOperationId() {
        return 221;
    }
    @Override
    public boolean isOpenOperation() {
        // Open only when the lock value from getLock() is OnOffEnum's open value.
        return OnOffEnum.isOpen(getLock());
    }
}
