/*
 * Posts a SendDynamicReqBean to the dynamic/add endpoint through HomeHttp and returns an
 * Observable of the Long the server sends back.
 */
package com.ds.home.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.home.bean.req.SendDynamicReqBean;
import com.ds.home.http.HomeHttp;
import com.ds.home.presenter.contract.SendDynamicContract;

import io.reactivex.Observable;

public class SendDynamicModel implements SendDynamicContract.Mode{
    @Override
    public Observable<ResponseBean<Long>> sendDynamic(SendDynamicReqBean bean) {
        return HomeHttp.getInstance().getService().addDynamic(bean);
    }
}
