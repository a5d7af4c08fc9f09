/*
 * Light operation with id 307, created from either light and open, or light, interval and low.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.LightAccessorsBean;
import com.ds.iov.bean.enums.LightEnum;
import com.ds.iov.bean.enums.OnOffEnum;

public class LightOperationBean extends LightAccessorsBean {
    public LightOperationBean(Integer light, Integer open) {
        // intValue() unboxes both arguments, so a null light or open throws NullPointerException.
        super(light.intValue(), open.intValue());
    }

    public LightOperationBean(Integer operationLight,Integer operationInterval,Integer operationLow) {
        super(operationLight,operationInterval,operationLow);
    }

    @Override
    public int getOperationId() {
        return 307;
    }

    @Override
    public boolean isOpenOperation() {
        return OnOffEnum.isOpen(open);
    }

    public boolean isActivated() {
        // Needs both a flash light and the open value, so turning on a non-flash light is an open
        // operation but not activated.
        return LightEnum.isFlash(light) && OnOffEnum.isOpen(open);
    }
}
