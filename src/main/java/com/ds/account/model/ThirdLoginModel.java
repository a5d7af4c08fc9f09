/*
 * Passes a third-party login request unchanged to the shared AccountHttp service and returns the
 * resulting TokenBean stream, which sends nothing until subscribed; the caller fills the request
 * bean.
 */
package com.ds.account.model;

import com.ds.account.bean.req.ThirdLoginReqBean;
import com.ds.account.http.AccountHttp;
import com.ds.account.presenter.contract.ThirdLoginContract;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.TokenBean;

import io.reactivex.Observable;

/**
 * <p>Package: com.ds.account.model</p>
 * <p>ClassName: ThirdLoginModel</p>
 * <p>Description: ThirdLoginModel model 实现</p>
 */
public class ThirdLoginModel implements ThirdLoginContract.Model {


    @Override
    public Observable<ResponseBean<TokenBean>> thirdLogin(final ThirdLoginReqBean reqBean) {
        return AccountHttp.getInstance().getService().thirdAccountSignIn(reqBean);
    }
}
