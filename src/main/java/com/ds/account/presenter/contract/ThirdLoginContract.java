/*
 * Contract for third-party login. The model sends the login request and returns a wrapped
 * TokenBean. The view has callbacks for the authorization steps and for the server login that
 * follows.
 */
package com.ds.account.presenter.contract;

import com.ds.account.bean.req.ThirdLoginReqBean;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.TokenBean;
import com.ds.login.emun.LoginTypeEnum;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;

/**
 * 三方登录
 */
public class ThirdLoginContract {


    public interface View extends IBaseView {

        /**
         * 三方登录失败
         */
        void thirdLoginFailed(String message);

        /**
         * 三方登录成功
         */
        void thirdLoginSuccess(TokenBean tokenBean);


        /**
         * 授权完成
         */
        void onAuthorizeComplete(LoginTypeEnum loginTypeEnum, Map<String, String> map);

        /**
         * 开始三方登录
         */
        void onThirdLoginStart(LoginTypeEnum loginTypeEnum);


        /**
         * 第三方登陆失败
         */
        void thirdLoginFail(LoginTypeEnum loginTypeEnum, String errMsg);

        /**
         * 第三方登陆取消
         */
        void thirdLoginCancel(LoginTypeEnum loginTypeEnum);
    }


    public interface Model extends IBaseModel {

        Observable<ResponseBean<TokenBean>> thirdLogin(@Body ThirdLoginReqBean thirdLoginReqBean);
    }
}
