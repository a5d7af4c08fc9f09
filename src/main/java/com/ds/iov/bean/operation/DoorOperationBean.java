/*
 * Door lock operation with id 300; the lock and safety values go to DoorAccessorsBean.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.DoorAccessorsBean;
import com.ds.iov.bean.enums.OnOffEnum;

public class DoorOperationBean extends DoorAccessorsBean {

    public DoorOperationBean(int lock, int safety) {
        super(lock, safety);
    }

    @Override
    public int getOperationId() {
        return 300;
    }

    public boolean isActivated() {
        // isActivated and isOpenOperation both test lock alone, so the two always agree.
        return OnOffEnum.isOpen(lock);
    }

    @Override
    public boolean isOpenOperation() {
        return OnOffEnum.isOpen(lock);
    }
}
