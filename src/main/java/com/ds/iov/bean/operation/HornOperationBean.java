/*
 * Horn operation with id 306, created from a hoot value with or without an interval.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.HornAccessorsBean;
import com.ds.iov.bean.enums.OnOffEnum;

public class HornOperationBean extends HornAccessorsBean {
    public HornOperationBean(Integer hoot) {
        super(hoot);
    }

    public HornOperationBean(Integer operationHoot, Integer operationInterval) {
        super(operationHoot, operationInterval);
    }

    @Override
    public int getOperationId() {
        return 306;
    }

    @Override
    public boolean isOpenOperation() {
        // isOpenOperation and isActivated both test hoot alone, so they always match.
        return OnOffEnum.isOpen(hoot);
    }

    public boolean isActivated() {
        return OnOffEnum.isOpen(hoot);
    }
}
