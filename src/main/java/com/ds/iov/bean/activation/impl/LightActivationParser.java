/*
 * Reports lights as activated when some light operation both asks for a flash, as judged by
 * LightEnum.isFlash on its light value, and is switched on, as judged by OnOffEnum.isOpen.
 */
package com.ds.iov.bean.activation.impl;

import com.ds.iov.bean.accessor.LightAccessorsBean;
import com.ds.iov.bean.enums.LightEnum;
import com.ds.iov.bean.enums.OnOffEnum;
import com.ds.iov.bean.operation.LightOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

public class LightActivationParser extends BaseActivationParser{

    public static final LightActivationParser INSTANCE = new LightActivationParser();

    private LightActivationParser() {}

    @Override
    public boolean matchesOperation(BaseOperationBean e) {

        // The && chain short-circuits, so both casts run only after the instanceof test passes.
        return e instanceof LightOperationBean && LightEnum.isFlash(((LightAccessorsBean)e).light) && OnOffEnum.isOpen(((LightOperationBean)e).open);
    }
}
