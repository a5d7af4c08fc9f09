/*
 * Supplies AccountCancelPresenter with the account-cancellation request from the shared
 * AccountHttp service; that POST has an empty body, yields a Boolean response and is sent only
 * once subscribed.
 */
package com.ds.account.model;

import com.ds.account.http.AccountHttp;
import com.ds.account.presenter.contract.AccountCancelContract;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

/**
 * <p>Package: com.ds.account.model</p>
 * <p>ClassName: AccountCancelModel</p>
 * <p>Description: AccountCancelModel 注销账户</p>
 */
public class AccountCancelModel implements AccountCancelContract.Model {


    @Override
    public Observable<ResponseBean<Boolean>> cancelAccount() {
        return AccountHttp.getInstance().getService().cancelAccount();
    }
}
