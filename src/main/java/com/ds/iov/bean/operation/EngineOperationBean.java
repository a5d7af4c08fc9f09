/*
 * Engine start operation with id 305 that is cached locally. The start value alone decides both
 * the open flag and the activated state.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.EngineAccessorsBean;
import com.ds.iov.bean.enums.OnOffEnum;

public class EngineOperationBean extends EngineAccessorsBean {
    /**
     * The two-argument form passes a null ignition lock.
     */
    public EngineOperationBean(Integer start, Integer source) {
        this(start, source, null);
    }

    public EngineOperationBean(Integer start, Integer source, Integer ignitionLock) {
        super(start, source, ignitionLock);
    }

    @Override
    public int getOperationId() {
        return 305;
    }

    public boolean isActivated() {
        return OnOffEnum.isOpen(start);
    }

    @Override
    public boolean isOpenOperation() {
        // Same test as isActivated, so the two never differ.
        return OnOffEnum.isOpen(start);
    }

    @Override
    public boolean shouldSaveToLocal() {
        return true;
    }
}
