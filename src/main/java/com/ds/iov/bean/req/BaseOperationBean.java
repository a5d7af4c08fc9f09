/*
 * Base for feature operations. getOperationId, isOpenOperation and getVckCommandBean throw
 * UnsupportedOperationException unless a subclass overrides them, so calling one on a bean that
 * lacks the override fails at run time.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.BaseEntity;
import com.quariria.key.compat.stone.business.bean.VckCommandBean;

/**
 * @description: 功能操作基类
 */
public class BaseOperationBean extends BaseEntity {

    /** 功能id */
    public int getOperationId() {
        throw new UnsupportedOperationException("Required method getOperationId was not overridden");
    }

    /** 是否是开启操作 */
    public boolean isOpenOperation() {
        throw new UnsupportedOperationException("Required method isOpenOperation was not overridden");
    }

    public VckCommandBean getVckCommandBean() {
        throw new UnsupportedOperationException("Required method getVckCommandBean was not overridden");
    }

    /** 如果需要保存到本地，则返回 true */
    public boolean shouldSaveToLocal() {
        // The only member with a usable default; subclasses that must be stored locally override
        // it to return true.
        return false;
    }
}
