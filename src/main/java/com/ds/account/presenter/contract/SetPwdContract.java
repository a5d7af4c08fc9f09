/*
 * Contract for setting a password. The model's request takes no arguments and returns a wrapped
 * String, and the view has a single success callback.
 */
package com.ds.account.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

/**
 * 设置密码
 */
public class SetPwdContract {


    public interface View extends IBaseView {
        void onSetPassWordSuccess();
    }


    public interface Model extends IBaseModel {
        Observable<ResponseBean<String>> setPassword();
    }
}
