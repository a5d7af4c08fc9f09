/*
 * Holds one lazily created instance that owns a VerificationCodePresenter and registers itself as
 * that presenter's view. sendVerifyCode forwards the phone number to the presenter together with
 * the fixed value 9.
 */
package com.ds.common.util;

import com.ds.common.presenter.VerificationCodePresenter;
import com.ds.common.presenter.contract.VerificationCodeContract;

public class VerifyCodeUtils implements VerificationCodeContract.View {
    /**
     * volatile makes the double-checked locking in getInstance work, so other threads see a fully
     * constructed instance.
     */
    private static volatile VerifyCodeUtils instance;
    private VerificationCodePresenter presenter;

    private VerifyCodeUtils() {
        presenter = new VerificationCodePresenter();
        // The view is attached in the constructor, so the presenter already has its view before
        // any send call.
        presenter.attachView(this);
    }

    public static VerifyCodeUtils getInstance() {
        if (instance == null) {
            synchronized (VerifyCodeUtils.class) {
                if (instance == null) {
                    instance = new VerifyCodeUtils();
                }
            }
        }
        return instance;
    }

    public void sendVerifyCode(String phone) {
        presenter.sendVerificationCode(phone, 9);
    }

    @Override
    public void getVerificationCodeSuccess() {

    }

    @Override
    public void getVerificationCodeFailed(String msg) {

    }
}
