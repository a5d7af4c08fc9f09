/*
 * Contract for one-key login. The model exchanges a login token for a wrapped TokenBean, and the
 * view receives either the token or a failure message.
 */
package com.ds.account.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.TokenBean;

import io.reactivex.Observable;

/**
 * 一键登录
 */
public class OneKeyLoginContact {

    public interface View extends IBaseView {

        void oneKeyLoginFailed(String message);

        void oneKeyLoginSuccess(TokenBean tokenBean);
    }


    public interface Model extends IBaseModel {

        Observable<ResponseBean<TokenBean>> oneKeyLogin(String loginToken);
    }

}
