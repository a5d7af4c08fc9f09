/*
 * Declares sending a verification code to a phone number and checking a code. Each call emits a
 * Boolean.
 */
package com.ds.common.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

public class VerificationCodeContract {
    public interface View extends IBaseView {
        void getVerificationCodeSuccess();
        /**
         * Gets only a message string, with no error code.
         */
        void getVerificationCodeFailed(String message);
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<Boolean>> getVerificationCode(String phoneNumber);

        Observable<ResponseBean<Boolean>> checkVerificationCode(String phone, int verificationCode);
    }
}
