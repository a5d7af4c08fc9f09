/*
 * Fetches page recommendation (ad image) config by passing the request's block page id and code to
 * one of two HttpService endpoints and returning that call's Observable.
 */
package com.ds.common.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.bean.req.AdConfigReqBean;
import com.ds.common.http.HttpService;
import com.ds.common.presenter.contract.AdConfigContract;

import io.reactivex.Observable;

public class AdConfigModel implements AdConfigContract.Model {

    /**
     * 拉取广告图数据
     *
     * @param reqBean
     * @return
     */
    @Override
    public Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> requestAdConfig(AdConfigReqBean reqBean) {
        // reqBean must be non-null because its getters are called right away.
        return HttpService.getInstance().getService().getPageRecommend(reqBean.getBlockPageId(),reqBean.getCode());
    }

    @Override
    public Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> requestAdConfigCached(AdConfigReqBean reqBean) {
        // Calls the getPageRecommendFresh endpoint with the same two values in the same order.
        return HttpService.getInstance().getService().getPageRecommendFresh(reqBean.getBlockPageId(),reqBean.getCode());
    }
}
