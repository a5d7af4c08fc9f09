/*
 * Carries the high/low-voltage top-up switch as a plain int alongside the inherited operation
 * fields.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.BaseOperationBean;

/**
 * 高低压补电数据实体: enable 1 = on, 0 = off.
 */
public class HighLowChargingAccessorBean extends BaseOperationBean {
    public int enable;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
