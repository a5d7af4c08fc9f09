/*
 * Wraps a single boxed ventilation mode value, null until set, on top of the shared operation
 * state.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.BaseOperationBean;

public class VentilateModeAccessorsBean extends BaseOperationBean {
    // 车辆通风模式
    public Integer ventilateMode;

    public Integer getVentilateMode() {
        return ventilateMode;
    }

    public void setVentilateMode(Integer ventilateMode) {
        this.ventilateMode = ventilateMode;
    }
}
