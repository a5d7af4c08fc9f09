/*
 * Declares the account module's Retrofit endpoints. Each is a POST whose path is resolved against
 * the base URL of the AccountHttp instance that builds the service. Every method returns an RxJava
 * Observable of ResponseBean, which sends nothing until subscribed. Sign-in, one-key login,
 * third-party sign-in and phone binding yield a TokenBean; the two lookups yield info beans; the
 * rest yield a Boolean result. Models in com.ds.account.model call these methods, and presenters
 * subscribe to the streams they return.
 */
package com.ds.account.http;

import com.ds.account.bean.AccountBindingBean;
import com.ds.account.bean.AccountCancelInfoBean;
import com.ds.account.bean.req.AccountBindQueryBean;
import com.ds.account.bean.req.AccountUnBindQueryBean;
import com.ds.account.bean.req.BindPhoneReqBean;
import com.ds.account.bean.req.ChangePwdBean;
import com.ds.account.bean.req.ForgetVerifyCodeBean;
import com.ds.account.bean.req.LoginPasswordBean;
import com.ds.account.bean.req.LoginVerifyBean;
import com.ds.account.bean.req.OneKeyLoginReqBean;
import com.ds.account.bean.req.SetPasswordBean;
import com.ds.account.bean.req.ThirdLoginReqBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.TokenBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * <p>Package: com.ds.account.http</p>
 * <p>ClassName: AccountApiService</p>
 * <p>Description: Api Service for account module</p>
 */

public interface AccountApiService {

    @POST("user-soa/user/direct/sign-in")
    Observable<ResponseBean<TokenBean>> oneKeyLogin(@Body OneKeyLoginReqBean reqBean);

    @POST("user-soa/user/account/third-party/query")
    Observable<ResponseBean<AccountBindingBean>> queryThirdPartyBindings();

    @POST("user-soa/user/account/third-party/un-bind")
    Observable<ResponseBean<Boolean>> unbindThirdParty(@Body AccountUnBindQueryBean unBindQueryBean);

    @POST("user-soa/user/account/sign-in")
    Observable<ResponseBean<TokenBean>> signInWithPassword(@Body LoginPasswordBean loginPasswordBean);

    @POST("user-soa/user/verify-code/sign-in")
    Observable<ResponseBean<TokenBean>> signInWithVerifyCode(@Body LoginVerifyBean loginVerifyBean);

    @POST("user-soa/user/account/set-pwd/v2")
    Observable<ResponseBean<Boolean>> setPassword(@Body SetPasswordBean setPasswordBean);

    /**
     * Binding a phone returns a TokenBean rather than a Boolean, and BindPhonePresenter saves that
     * token through its model before notifying the view.
     */
    @POST("user-soa/user/account/bind")
    Observable<ResponseBean<TokenBean>> bindPhone(@Body BindPhoneReqBean reqBean);

    @POST("user-soa/user/account/cancelled")
    Observable<ResponseBean<Boolean>> cancelAccount();

    @POST("user-soa/comm/verify-code/check")
    Observable<ResponseBean<Boolean>> checkVerifyCode(@Body ForgetVerifyCodeBean forgetVerifyCodeBean);

    /**
     * Also backs ChangePwdModel.getAccountInfo, so the change-password screen receives an
     * AccountCancelInfoBean.
     */
    @POST("user-soa/user/account/cancelled-info")
    Observable<ResponseBean<AccountCancelInfoBean>> getCancelInfo();

    @POST("user-soa/user/account/change-pwd")
    Observable<ResponseBean<Boolean>> changePassword(@Body ChangePwdBean changePwdBean);

    @POST("user-soa/user/thirdParty/sign-in")
    Observable<ResponseBean<TokenBean>> thirdAccountSignIn(@Body ThirdLoginReqBean thirdLoginReqBean);

    @POST("user-soa/user/account/third-party/bind")
    Observable<ResponseBean<Boolean>> bindThirdParty(@Body AccountBindQueryBean accountBindQueryBean);
}
