/*
 * Sunroof operation built from an open mode that is passed on to the sunroof accessors, with the
 * fixed id 308. Both isActivated and isOpenOperation report whether OpenModeEnum counts that mode
 * as open, so the two always agree.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.SunroofAccessorsBean;
import com.ds.iov.bean.enums.OpenModeEnum;

/**
 * @description: 车天窗操作
 */
public class SunroofOperationBean extends SunroofAccessorsBean {

    /**
     * 构造函数
     *
     * @param openMode 天窗模式
     */
    public SunroofOperationBean(Integer openMode) {
        super(openMode);
    }

    public boolean isActivated() {
        return OpenModeEnum.isOpen(openMode);
    }

    @Override
    public boolean isOpenOperation() {
        return OpenModeEnum.isOpen(openMode);
    }

    @Override
    public int getOperationId() {
        return 308;
    }

}
