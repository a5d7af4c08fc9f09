/*
 * Request to switch the PIN mode, holding a single int mode.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

/**
 * @description: 切换pin码模式
 */
public class PinCodeModeReqBean extends RsaAesEncryptBean {
    private int x9eMode ;

    public PinCodeModeReqBean(int x9eMode) {
        this.x9eMode = x9eMode;
    }

    /**
     * Boxes the primitive field, so it never returns null.
     */
    public Integer getX9eMode() {
        return x9eMode;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setX9eMode(Integer x9eMode) {
        this.x9eMode = x9eMode;
    }
}
