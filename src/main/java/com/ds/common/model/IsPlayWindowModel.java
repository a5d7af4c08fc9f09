/*
 * Asks the server whether a popup window should be shown by passing the request bean to
 * HttpService's isNeedPlayWindow and returning its Boolean response Observable.
 */
package com.ds.common.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.req.ReqIsNeedPlayWindowBean;
import com.ds.common.http.HttpService;
import com.ds.common.presenter.contract.IsPlayWindowContract;

import io.reactivex.Observable;

/**
 * 是否需要弹窗显示判断
 */
public class IsPlayWindowModel implements IsPlayWindowContract.Model {

    @Override
    public Observable<ResponseBean<Boolean>> checkNeedPlayWindow(ReqIsNeedPlayWindowBean reqIsNeedPlayWindowBean) {
        return HttpService.getInstance().getService().isNeedPlayWindow(reqIsNeedPlayWindowBean);
    }
}
