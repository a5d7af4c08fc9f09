/*
 * Sends a goods appraisal request bean to the mall service's addEvaluation endpoint. It returns
 * the not-yet-subscribed Observable of the Boolean response for the presenter to subscribe to.
 */
package com.ds.mall.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.mall.bean.req.GoodsAppraiseReqBean;
import com.ds.mall.http.MallApiService;
import com.ds.mall.http.MallHttp;
import com.ds.mall.presenter.constact.GoodsAppraiseContract;

import io.reactivex.Observable;

public class GoodsAppraiseModel implements GoodsAppraiseContract.Model {

    @Override
    public Observable<ResponseBean<Boolean>> sendAppraise(GoodsAppraiseReqBean bean) {
        return MallHttp.getInstance().getService().addEvaluation(bean);
    }
}
