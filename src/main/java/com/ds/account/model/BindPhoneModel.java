/*
 * Backs the phone-binding flow: bindPhone forwards the request bean to the shared AccountHttp
 * service, and saveToken persists the TokenBean that a successful binding returns.
 */
package com.ds.account.model;

import com.ds.account.bean.req.BindPhoneReqBean;
import com.ds.account.http.AccountHttp;
import com.ds.account.presenter.contract.BindPhoneContract;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;

import io.reactivex.Observable;

/**
 * <p>Package: com.ds.account.model</p>
 * <p>ClassName: BindPhoneModel</p>
 * <p>Description: 绑定手机号model实现</p>
 */
public class BindPhoneModel implements BindPhoneContract.Model {


    @Override
    public Observable<ResponseBean<TokenBean>> bindPhone(BindPhoneReqBean bindPhoneReqBean) {
        return AccountHttp.getInstance().getService().bindPhone(bindPhoneReqBean);
    }

    /**
     * BindPhonePresenter calls this from onSuccess before it tells the view, so the token is
     * already stored when bindPhoneSuccess runs.
     */
    public void saveToken(TokenBean tokenBean) {
        TokenUtils.saveToken(tokenBean);
    }
}
