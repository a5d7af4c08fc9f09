/*
 * Fetches page configuration by key and value from the shared API service. Both methods unpack the
 * request bean into the same two query values.
 */
package com.ds.complex.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.complex.bean.req.PageConfigReqBean;
import com.ds.complex.http.ComplexService;
import com.ds.complex.presenter.contract.PageConfigContract;

import io.reactivex.Observable;

public class PageConfigModel implements PageConfigContract.Model {

    @Override
    public Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> getPageConfig(PageConfigReqBean pageConfigReqBean) {
        // getPageConfig routes to the service's cached-config endpoint, not to the service method
        // with the same name. A null pageConfigReqBean throws before any request is built.
        return ComplexService.getInstance().getService().getCachedPageConfig(pageConfigReqBean.getKey(), pageConfigReqBean.getValue());
    }

    @Override
    public Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> getPageConfigList(PageConfigReqBean pageConfigReqBean) {
        // getPageConfigList routes to the service's getPageConfig endpoint and returns the same
        // list type as the method above.
        return ComplexService.getInstance().getService().getPageConfig(pageConfigReqBean.getKey(), pageConfigReqBean.getValue());
    }
}
