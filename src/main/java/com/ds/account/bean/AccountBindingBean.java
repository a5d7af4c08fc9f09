/*
 * Holds four boolean binding flags (isBindWx, isBindAlipay, isBindWb, isBindApple), which the
 * constructor sets together and the accessors read or change one at a time. There is no
 * no-argument constructor, so every instance starts from four explicit values.
 */
package com.ds.account.bean;

import com.ds.baselib.bean.BaseEntity;

public class AccountBindingBean extends BaseEntity {
    private boolean isBindWx;
    private boolean isBindAlipay;
    private boolean isBindWb;

    public boolean isBindApple() {
        return isBindApple;
    }

    public void setBindApple(boolean bindApple) {
        isBindApple = bindApple;
    }

    /**
     * This is declared after its accessors but is an instance field like the other three, and
     * field order has no effect on them.
     */
    private boolean isBindApple;

    public AccountBindingBean(boolean isBindWx, boolean isBindAlipay, boolean isBindWb, boolean isBindApple) {
        this.isBindWx = isBindWx;
        this.isBindAlipay = isBindAlipay;
        this.isBindWb = isBindWb;
        this.isBindApple = isBindApple;
    }

    public boolean isBindAlipay() {
        return isBindAlipay;
    }

    public boolean isBindWb() {
        return isBindWb;
    }

    public boolean isBindWx() {
        return isBindWx;
    }

    public void setBindAlipay(boolean bindAlipay) {
        isBindAlipay = bindAlipay;
    }

    public void setBindWb(boolean bindWb) {
        isBindWb = bindWb;
    }

    public void setBindWx(boolean bindWx) {
        isBindWx = bindWx;
    }

}
