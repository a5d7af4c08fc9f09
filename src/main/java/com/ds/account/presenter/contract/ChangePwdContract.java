/*
 * Contract for changing the password and fetching account info. Every view method has an empty
 * default body, so a view overrides only the callbacks it uses.
 */
package com.ds.account.presenter.contract;

import com.ds.account.bean.AccountCancelInfoBean;
import com.ds.account.bean.req.ChangePwdBean;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

/**
 * 修改密码
 */
public class ChangePwdContract {

    public interface View extends IBaseView {

        /**
         * An implementation that does not override a callback silently drops that result.
         */
        default void onChangePwdSuccess(){

        }

        /**
         * The failure callback receives both a code and a message, so the view can act on the
         * code.
         */
        default void onChangePwdFail(String code, String message){

        }

        default void onGetAccountInfoSuccess(AccountCancelInfoBean accountCancelInfoBean){

        }


    }


    public interface Model extends IBaseModel {

        Observable<ResponseBean<Boolean>> changePassword(ChangePwdBean changePwdBean);

        Observable<ResponseBean<AccountCancelInfoBean>> getAccountInfo();
    }
}
