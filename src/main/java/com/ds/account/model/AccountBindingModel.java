/*
 * Routes the binding screen's three operations straight to the shared AccountHttp service:
 * querying third-party bindings, unbinding one and binding one. No request is built or altered
 * here, because the beans arrive already filled by AccountBindingPresenter. Each call returns a
 * cold Observable that sends nothing until the presenter subscribes.
 */
package com.ds.account.model;

import com.ds.account.bean.AccountBindingBean;
import com.ds.account.bean.req.AccountBindQueryBean;
import com.ds.account.bean.req.AccountUnBindQueryBean;
import com.ds.account.http.AccountHttp;
import com.ds.account.presenter.contract.AccountBindingContract;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

/**
 * <p>Package: com.ds.account.model</p>
 * <p>ClassName: AccountBindingModel</p>
 * <p>Description: AccountBindingModel model 实现</p>
 */
public class AccountBindingModel implements AccountBindingContract.Model {


    @Override
    public Observable<ResponseBean<AccountBindingBean>> getAccountBindingInfo() {
        return AccountHttp.getInstance().getService().queryThirdPartyBindings();
    }

    @Override
    public Observable<ResponseBean<Boolean>> unbindThirdAccount(AccountUnBindQueryBean unbindQueryBean) {
        return AccountHttp.getInstance().getService().unbindThirdParty(unbindQueryBean);
    }

    @Override
    public Observable<ResponseBean<Boolean>> bindThirdAccount(AccountBindQueryBean accountBindQueryBean) {
        return AccountHttp.getInstance().getService().bindThirdParty(accountBindQueryBean);
    }
}
