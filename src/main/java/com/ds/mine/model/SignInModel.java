/*
 * Queries sign-in info by passing a SignInQueryBean to the mine HTTP service and returning its
 * Observable of SignInInfo unchanged.
 */
package com.ds.mine.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.SignInInfo;
import com.ds.mine.bean.req.SignInQueryBean;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.SignInContract;

import io.reactivex.Observable;

public class SignInModel implements SignInContract.Model {

    @Override
    public Observable<ResponseBean<SignInInfo>> getSignInInfo(SignInQueryBean signInQueryBean) {
        return MineHttp.getInstance().getService().getSignInInfo(signInQueryBean);
    }
}
