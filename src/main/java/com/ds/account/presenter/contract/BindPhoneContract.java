/*
 * Contract for binding a phone number. The model's bind request returns a TokenBean. The view is
 * told of success with that token, failure with a message, or that a captcha is needed.
 */
package com.ds.account.presenter.contract;

import com.ds.account.bean.req.BindPhoneReqBean;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.TokenBean;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * 绑定手机号
 */
public class BindPhoneContract {


    public interface Model extends IBaseModel {

        Observable<ResponseBean<TokenBean>> bindPhone(@Body BindPhoneReqBean bindPhoneReqBean);
    }

    public interface View extends IBaseView {

        void bindPhoneSuccess(TokenBean tokenBean);

        void bindPhoneFailed(String errorMessage);

        /**
         * A separate path from bindPhoneFailed, used when a captcha must be shown rather than an
         * error message.
         */
        void onNeedCaptcha();
    }
}
