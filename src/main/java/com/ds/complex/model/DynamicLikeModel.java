/*
 * Sends like actions for dynamics and articles to the shared API service and returns the response
 * Observable for the presenter to subscribe to.
 */
package com.ds.complex.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.DynamicLikeBean;
import com.ds.complex.bean.InfoLikeBean;
import com.ds.complex.http.ComplexService;
import com.ds.complex.presenter.contract.DynamicLikeContract;

import io.reactivex.Observable;

public class DynamicLikeModel implements DynamicLikeContract.Model {
    @Override
    public Observable<ResponseBean<DynamicLikeBean>> likeDynamic(long dynamicId, int dynamicState) {
        // The id and state are wrapped in a DynamicLikeBean here so callers can pass plain values,
        // while article likes arrive already bundled.
        DynamicLikeBean dynamicLikeBean = new DynamicLikeBean(dynamicId, dynamicState);
        return ComplexService.getInstance().getService().likeDynamic(dynamicLikeBean);
    }

    @Override
    public Observable<ResponseBean<InfoLikeBean>> likeInfo(InfoLikeBean infoBean) {
        return ComplexService.getInstance().getService().likeArticle(infoBean);
    }
}
