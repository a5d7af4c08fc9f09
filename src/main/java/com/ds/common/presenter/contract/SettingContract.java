/*
 * Declares signing out with a request bean that emits a Boolean. The matching view callbacks take
 * no arguments.
 */
package com.ds.common.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.req.LoginOutReqBean;

import io.reactivex.Observable;

public class SettingContract {
    public interface View extends IBaseView {
        void onSignOutSuccess();
        void onSignOutFail();
    }

    public interface Model extends IBaseModel {
        /**
         * 退出登录
         */
        Observable<ResponseBean<Boolean>> signOut(LoginOutReqBean reqBean);
    }
}
