/*
 * Defines the account-binding screen's two sides. The model fetches binding info and binds or
 * unbinds a third-party account, each returning an Observable of a wrapped response. The view
 * receives those results, with bind and unbind failures carrying both a code and a message. It
 * also has callbacks for a third-party authorization flow (start, cancel, error, complete) and for
 * that flow's login success or failure.
 */
package com.ds.account.presenter.contract;

import com.ds.account.bean.AccountBindingBean;
import com.ds.account.bean.req.AccountBindQueryBean;
import com.ds.account.bean.req.AccountUnBindQueryBean;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.TokenBean;
import com.ds.login.emun.LoginTypeEnum;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;

/**
 * 三方绑定
 */
public class AccountBindingContract {


    public interface View extends IBaseView {

        /**
         * Called with the binding info that getAccountBindingInfo returns.
         */
        void getAccountBindingInfoSuccess(AccountBindingBean accountBindingBean);

        /**
         * 解绑失败
         */
        void thirdAccountUnBindFail(String code, String message);

        /**
         * 解绑成功
         */
        void thirdAccountUnBindSuccess();

        /**
         * 绑定失败
         */
        void thirdAccountBindFail(String code, String message);
        /**
         * 绑定成功
         */
        void thirdAccountBindSuccess();

        /**
         * 授权取消
         */
        void thirdAuthorizeCancel(LoginTypeEnum loginTypeEnum);

        /**
         * 授权错误
         */
        void thirdAuthorizeError(LoginTypeEnum loginTypeEnum, String errorMessage);

        /**
         * 授权完成
         */
        void thirdAuthorizeComplete(LoginTypeEnum loginTypeEnum, Map<String, String> map);

        /**
         * 三方登录失败
         */
        void thirdAuthorizeFail(String message);

        /**
         * 开始三方登录
         */
        void thirdAuthorizeStart(LoginTypeEnum loginTypeEnum);

        /**
         * 三方登录成功
         */
        void thirdAuthorizeSuccess(TokenBean tokenBean);
    }

    public interface Model extends IBaseModel {

        Observable<ResponseBean<AccountBindingBean>> getAccountBindingInfo();

        /**
         * The Boolean payload is the unbind result; the same result shape is used by
         * bindThirdAccount.
         */
        Observable<ResponseBean<Boolean>> unbindThirdAccount(@Body AccountUnBindQueryBean accountUnBindQueryBean);

        Observable<ResponseBean<Boolean>> bindThirdAccount(@Body AccountBindQueryBean accountBindQueryBean);

    }

}
