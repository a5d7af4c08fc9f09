/*
 * Implements the circle screen's model as thin forwards to HomeApiService through HomeHttp. It
 * covers recommended content, joined circles, area lookup, recommended circles, activities and
 * co-creation shops. The ad configuration is the exception and goes through the common HttpService
 * instead. Each method returns the Retrofit Observable unchanged, so nothing is sent until
 * subscription, and no state is kept between calls.
 */
package com.ds.home.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CirCleBean;
import com.ds.common.bean.CoCreationShopBean;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.bean.req.AdConfigReqBean;
import com.ds.common.http.HttpService;
import com.ds.complex.bean.CampaignBean;
import com.ds.home.bean.ProvinceAndCityBean;
import com.ds.home.bean.RecommendBean;
import com.ds.home.bean.req.ActivityReqBean;
import com.ds.home.bean.req.CircleReqBean;
import com.ds.home.bean.req.CoCreationShopListReqBean;
import com.ds.home.http.HomeHttp;
import com.ds.home.presenter.contract.CirCleContract;

import io.reactivex.Observable;

import java.util.List;

public class CircleModel implements CirCleContract.Model {
    @Override
    public Observable<ResponseBean<BaseListBean<RecommendBean>>> getRecommendList(int pageNo, int pageSize) {
        return HomeHttp.getInstance().getService().queryActCircleRecommend(pageNo, pageSize);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<CirCleBean.CirCleItemBean>>> getCircleList(CircleReqBean bean) {
        // Calls userJoinedByPage, a different endpoint from CircleListModel.getMyCircleList, even
        // though both take CircleReqBean.
        return HomeHttp.getInstance().getService().queryUserJoinedCircles(bean);
    }

    @Override
    public Observable<ResponseBean<ProvinceAndCityBean>> getCityInfo(String areaName) {
        return HomeHttp.getInstance().getService().queryAreaByName(areaName);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> getAdConfig(AdConfigReqBean requestBean) {
        // Unpacks blockPageId and code from the request bean into HttpService's call, so a null
        // requestBean throws here before any request is built.
        return HttpService.getInstance().getService().getPageRecommendFresh(requestBean.getBlockPageId(), requestBean.getCode());
    }

    @Override
    public Observable<ResponseBean<List<CirCleBean.CirCleItemBean>>> getCircleItemList() {
        // Same endpoint as CircleListModel.getCircleItemList.
        return HomeHttp.getInstance().getService().getRecommendCircles();
    }

    @Override
    public Observable<ResponseBean<List<CampaignBean>>> getActivityList(ActivityReqBean bean) {
        return HomeHttp.getInstance().getService().getWonderfulActivities(bean);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<CoCreationShopBean>>> getCoCreationShopList(CoCreationShopListReqBean bean) {
        // The same call that CoCreationModel makes.
        return HomeHttp.getInstance().getService().queryCoCreationShops(bean);
    }
}
