/*
 * Holds a sign-in summary, a day count and a today flag, both set by the constructor.
 */
package com.ds.mine.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * @Description: 签到信息
 */
public class SignInInfo extends BaseEntity {

    /**
     * 已签到天数
     */
    private int days;
    /**
     * 今天是否已签到
     */
    private boolean isSignIn;

    public SignInInfo(int days, boolean isSignIn) {
        this.days = days;
        this.isSignIn = isSignIn;
    }

    public int getDays() {
        return days;
    }

    public boolean isSignIn() {
        return isSignIn;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * The field is named isSignIn, the getter isSignIn() and the setter setSignIn.
     */
    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }
}
