/*
 * Gathers the data operations behind login: requesting a sign-in verification code, signing in by
 * code or by password, and persisting the returned token. The two sign-in calls go through
 * AccountHttp. The code request goes through the common HttpService, so it uses that service's
 * base URL and client setup rather than AccountHttp's.
 */
package com.ds.account.model;

import com.ds.account.bean.req.LoginPasswordBean;
import com.ds.account.bean.req.LoginVerifyBean;
import com.ds.account.http.AccountHttp;
import com.ds.account.presenter.contract.LoginContract;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.TokenBean;
import com.ds.common.bean.req.VerificationCodeBean;
import com.ds.common.http.HttpService;
import com.ds.common.util.TokenUtils;

import io.reactivex.Observable;

/**
 * <p>Package: com.ds.account.model</p>
 * <p>ClassName: LoginModel</p>
 * <p>Description: LoginModel model 实现</p>
 */
public class LoginModel implements LoginContract.Model {


    @Override
    public Observable<ResponseBean<Boolean>> sendVerificationCode(VerificationCodeBean verificationCodeBean) {
        return HttpService.getInstance().getService().sendSignInVerifyCode(verificationCodeBean);
    }

    @Override
    public Observable<ResponseBean<TokenBean>> loginWithVerifyCode(LoginVerifyBean loginVerifyBean) {
        return AccountHttp.getInstance().getService().signInWithVerifyCode(loginVerifyBean);
    }

    /**
     * Hands persistence to TokenUtils, the same helper BindPhoneModel uses, so tokens from either
     * flow are stored the same way.
     */
    @Override
    public void saveToken(TokenBean tokenBean) {
        TokenUtils.saveToken(tokenBean);
    }

    @Override
    public Observable<ResponseBean<TokenBean>> loginWithPassword(LoginPasswordBean loginPasswordBean) {
        return AccountHttp.getInstance().getService().signInWithPassword(loginPasswordBean);
    }

}
