/*
 * High/low charging toggle with operation id 225.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.HighLowChargingAccessorBean;

public class HighLowChargingOperationBean extends HighLowChargingAccessorBean {

    public HighLowChargingOperationBean(int enable) {
        // The enable value is stored but does not affect isOpenOperation.
        setEnable(enable);
    }

    @Override
    public int getOperationId() {
        return 225;
    }

    // 默认始终是开启
    @Override
    public boolean isOpenOperation() {
        return true;
    }
}
