/*
 * Requests a verification code for a phone number and checks a code the user entered, both with
 * the loading option on. The two flows report to the same view callbacks,
 * getVerificationCodeSuccess and getVerificationCodeFailed, so the view cannot tell from the
 * callback alone which request finished.
 */
package com.ds.common.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.model.VerificationCodeModel;
import com.ds.common.presenter.contract.VerificationCodeContract;

/**
 * 这是presenter
 */

public class VerificationCodePresenter extends BasePresenter<VerificationCodeContract.View, VerificationCodeModel> {
    /**
     * 发送校验验证码
     */
    public void sendVerificationCode(String phoneNumber,int verificationCode){
        // Despite the method name, this goes to checkVerificationCode and validates the entered
        // code.
        getModel().checkVerificationCode(phoneNumber,verificationCode)
                .compose( RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context,getView()){
                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        // Only the display message is passed on; the error code is dropped in both
                        // flows.
                        VerificationCodePresenter.this.getView().getVerificationCodeFailed(e.getDisplayMessage());
                    }
                    @Override
                    public void onSuccess(Boolean result) {
                        // Success is reported whatever the Boolean's value, so a false result
                        // still reaches getVerificationCodeSuccess.
                        VerificationCodePresenter.this.getView().getVerificationCodeSuccess();
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void requestVerificationCode(String phoneNumber){
        // This is the request that asks the model to send a code, through getVerificationCode.
        getModel().getVerificationCode(phoneNumber)
                .compose( RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context,getView()) {
                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        VerificationCodePresenter.this.getView().getVerificationCodeFailed(e.getDisplayMessage());
                    }
                    @Override
                    public void onSuccess(Boolean result) {
                        // Same success handling as the check flow: the Boolean is not inspected.
                        VerificationCodePresenter.this.getView().getVerificationCodeSuccess();
                    }
                });
    }
}
