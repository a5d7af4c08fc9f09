/*
 * Contract for the forgot-password flow. The model verifies a phone code and sets a new password
 * as two separate requests, each returning a wrapped Boolean. The view has callbacks for each
 * step, plus a notice-dialog message and a captcha prompt.
 */
package com.ds.account.presenter.contract;

import com.ds.account.bean.req.SetPasswordBean;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

/**
 * 忘记密码
 */
public class ForgetContract {

    public interface View extends IBaseView {

        void verifyCodeSuccess();

        void verifyCodeFail(String message);

        void setPasswordSuccess();

        void hasNoticeDialog(String message);

        void onNeedCaptcha();
    }


    public interface Model extends IBaseModel {

        /**
         * verifyType is passed through as a plain int, and its meaning is not defined in this
         * contract.
         */
        Observable<ResponseBean<Boolean>> verifyCode(String tel, String code, int verifyType);

        Observable<ResponseBean<Boolean>> setPassword(SetPasswordBean setPasswordBean);
    }
}
