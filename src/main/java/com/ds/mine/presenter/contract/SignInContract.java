/*
 * Queries sign-in info with a SignInQueryBean and hands the result, or an error code and message,
 * to the view.
 */
package com.ds.mine.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.SignInInfo;
import com.ds.mine.bean.req.SignInQueryBean;

import io.reactivex.Observable;

public class SignInContract {

    public interface Model extends IBaseModel {

        Observable<ResponseBean<SignInInfo>> getSignInInfo(SignInQueryBean userBean);

    }

    public interface View extends IBaseView {
        /**
         * Receives the SignInInfo payload from the single model query.
         */
        void onGetSignInInfoSuccess(SignInInfo signInInfo);
        /**
         * This is the only failure path, and it carries a code and message as strings.
         */
        void onSignInFail(String code, String message);
    }

}
