/*
 * Implements the circle-list contract's model by forwarding each call to HomeApiService through
 * the HomeHttp singleton. Each method returns Retrofit's Observable unchanged, so the request runs
 * only when the presenter subscribes, and the methods share no state.
 */
package com.ds.home.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CheckCircleBean;
import com.ds.common.bean.CirCleBean;
import com.ds.common.bean.JoinCircleResultBean;
import com.ds.common.bean.req.CirCleListReqBean;
import com.ds.common.bean.req.JoinCircleBean;
import com.ds.home.bean.req.CircleReqBean;
import com.ds.home.http.HomeHttp;
import com.ds.home.presenter.contract.CirCleListContract;

import io.reactivex.Observable;

import java.util.List;

public class CircleListModel implements CirCleListContract.Model {
    @Override
    public Observable<ResponseBean<CirCleBean>> getCirCleList(CirCleListReqBean bean) {
        return HomeHttp.getInstance().getService().queryCircleList(bean);
    }

    /**
     * The check and join calls send the same JoinCircleBean type to separate endpoints,
     * joinCircleCheck and joinCircle.
     */
    @Override
    public Observable<ResponseBean<CheckCircleBean>> checkCircle(JoinCircleBean joinCircleBean) {
        return HomeHttp.getInstance().getService().checkJoinCircle(joinCircleBean);
    }

    @Override
    public Observable<ResponseBean<JoinCircleResultBean>> joinCircle(JoinCircleBean request) {
        return HomeHttp.getInstance().getService().joinCircle(request);
    }

    @Override
    public Observable<ResponseBean<List<CirCleBean.CirCleItemBean>>> getCircleItemList() {
        return HomeHttp.getInstance().getService().getRecommendCircles();
    }

    /**
     * Uses circle/queryByPage, not the userJoinedByPage endpoint that CircleModel.getCircleList
     * calls.
     */
    @Override
    public Observable<ResponseBean<BaseListBean<CirCleBean.CirCleItemBean>>> getMyCircleList(CircleReqBean bean) {
        return HomeHttp.getInstance().getService().queryCircles(bean);
    }
}
