/*
 * Signs out by passing the LoginOutReqBean to HttpService's signOut and returning its Boolean
 * response Observable.
 */
package com.ds.common.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.req.LoginOutReqBean;
import com.ds.common.http.HttpService;
import com.ds.common.presenter.contract.SettingContract;

import io.reactivex.Observable;

/**
 * 退出登录接口实现类
 */
public class SettingModel implements SettingContract.Model {

    @Override
    public Observable<ResponseBean<Boolean>> signOut(LoginOutReqBean loginOutReqBean) {
        return HttpService.getInstance().getService().signOut(loginOutReqBean);
    }
}
