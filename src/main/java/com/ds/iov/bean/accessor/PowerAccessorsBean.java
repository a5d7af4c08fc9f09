/*
 * Holds an Integer power mode over BaseOperationBean and turns it into an on/off answer through
 * isPowerOn.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.BaseOperationBean;

public class PowerAccessorsBean extends BaseOperationBean {
    public Integer powerMode;

    public Integer getPowerMode() {
        return powerMode;
    }


    public void setPowerMode(Integer powerMode) {
        this.powerMode = powerMode;
    }

    /**
     * True only for a non-null mode of 1, 2 or 3; null, 0, 4 or any other value give false. The
     * null test comes first so that unboxing in the comparisons cannot throw.
     */
    public boolean isPowerOn() {
        return powerMode != null && (powerMode == 1 || powerMode == 2 || powerMode == 3);
    }
}
