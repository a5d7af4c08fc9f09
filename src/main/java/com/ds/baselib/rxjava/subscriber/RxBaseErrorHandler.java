/*
 * Abstract contract for error handling: convert maps any Throwable to a BaseException, handle acts
 * on it, and handleException is simply convert under another name.
 */
package com.ds.baselib.rxjava.subscriber;

import com.ds.baselib.exception.BaseException;

/**
 * 异常统一处理
 */

public abstract class RxBaseErrorHandler {

    /**
     * 统一异常处理
     */
    public abstract void handle(BaseException ex);

    /**
     * 异常转换
     */
    public abstract BaseException convert(Throwable throwable);

    /**
     * 转换为统一异常
     */
    public BaseException handleException(Throwable throwable) {
        return convert(throwable);
    }
}
