/*
 * Contract used by LoginPresenter. The model's three requests return wrapped responses, and
 * saveToken stores the login token. The view starts the code countdown, receives the logged-in
 * token, or shows a captcha prompt.
 */
package com.ds.account.presenter.contract;

import com.ds.account.bean.req.LoginPasswordBean;
import com.ds.account.bean.req.LoginVerifyBean;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.TokenBean;
import com.ds.common.bean.req.VerificationCodeBean;

import io.reactivex.Observable;

/**
 * 登录
 */
public class LoginContract {

    public interface View extends IBaseView {

        //启动登录验证码的定时器
        void startCountDown();

        void onLoginSuccess(TokenBean tokenBean);

        /**
         * LoginPresenter calls this only from verification-code login, when the error code matches
         * its captcha code.
         */
        void onNeedCaptcha();
    }


    public interface Model extends IBaseModel {

        Observable<ResponseBean<Boolean>> sendVerificationCode(VerificationCodeBean verificationCodeBean);

        Observable<ResponseBean<TokenBean>> loginWithPassword(LoginPasswordBean loginPasswordBean);

        Observable<ResponseBean<TokenBean>> loginWithVerifyCode(LoginVerifyBean loginVerifyBean);

        /**
         * This is the only synchronous method here. LoginPresenter calls it with the token before
         * onLoginSuccess, and the token may be null.
         */
        void saveToken(TokenBean tokenBean);


    }
}
