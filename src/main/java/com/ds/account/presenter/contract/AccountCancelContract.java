/*
 * Pairs a single cancel-account request, which returns a wrapped Boolean, with one view callback
 * for success. There is no failure callback on the view.
 */
package com.ds.account.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

public class AccountCancelContract {

    public interface View extends IBaseView {

        void onCancelSuccess();
    }


    public interface Model extends IBaseModel {

        Observable<ResponseBean<Boolean>> cancelAccount();
    }
}
