/*
 * Window operation built from an open mode and an open value, both handed to the window accessors,
 * with the fixed id 303.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.WindowAccessorsBean;
import com.ds.iov.bean.enums.OnOffEnum;
import com.ds.iov.bean.enums.OpenModeEnum;

/**
 * @description: 车窗操作
 */
public class WindowOperationBean extends WindowAccessorsBean {

    /**
     * 构造函数
     * 
     * @param openMode 车窗操作模式
     * @param openValue 车窗开启值
     */
    public WindowOperationBean(Integer openMode, Integer openValue) {
        super(openMode, openValue);
    }

    /**
     * Tests openMode with OpenModeEnum, while isOpenOperation below tests the same field with
     * OnOffEnum.
     */
    public boolean isActivated() {
        return OpenModeEnum.isOpen(openMode);
    }

    @Override
    public boolean isOpenOperation() {
        return OnOffEnum.isOpen(openMode);
    }

    @Override
    public int getOperationId() {
        return 303;
    }

}
