/*
 * Upgrade operation with the fixed id 314 that never counts as an opening operation. Its
 * constructors store a mode and an optional time through the accessor setters.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.UpgradeAccessor;

public class UpgradeOperationBean extends UpgradeAccessor {

    /**
     * Constructor
     */
    public UpgradeOperationBean(Integer mode) {
        // Delegates with a null time, so a mode-only upgrade carries no time value.
        this(mode, null);
    }

    public UpgradeOperationBean(Integer mode, Long time) {
        setUpgradeMode(mode);
        setUpgradeTime(time);
    }

    @Override
    public int getOperationId() {
        return 314;
    }

    @Override
    public boolean isOpenOperation() {
        return false;
    }

}
