/*
 * Offers two routes to the same goodRecommend endpoint with identical paging arguments.
 * getRecommendPageList goes through the method with a 300-second Cache-Control header, and
 * getRecommendFeedList through the one without it.
 */
package com.ds.home.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.home.bean.RecommendBean;
import com.ds.home.http.HomeHttp;
import com.ds.home.presenter.contract.PageListContract;

import io.reactivex.Observable;

public class PageListModel implements PageListContract.Model{
    @Override
    public Observable<ResponseBean<BaseListBean<RecommendBean>>> getRecommendPageList(int pageNo, int pageSize) {
        return HomeHttp.getInstance().getService().getGoodRecommend(pageNo, pageSize);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<RecommendBean>>> getRecommendFeedList(int pageNo, int pageSize) {
        return HomeHttp.getInstance().getService().getGoodRecommendPage(pageNo, pageSize);
    }
}
