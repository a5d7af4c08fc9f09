/*
 * Ventilation mode operation with the fixed id 320 that is saved locally. Activation and opening
 * both mean that OnOffEnum counts ventilateMode as open.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.VentilateModeAccessorsBean;
import com.ds.iov.bean.enums.OnOffEnum;

/**
 * @description: 通风模式操作
 */
public class VentilateModeOperationBean extends VentilateModeAccessorsBean {

    public boolean isActivated() {
        // Delegates rather than repeating the check, so changing isOpenOperation also changes
        // activation.
        return isOpenOperation();
    }
    @Override
    public boolean isOpenOperation() {
        return OnOffEnum.isOpen(ventilateMode);
    }

    @Override
    public int getOperationId() {
        return 320;
    }

    @Override
    public boolean shouldSaveToLocal() {
        return true;
    }

}
