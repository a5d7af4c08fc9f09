/*
 * Pairs a View callback interface with a Model interface for a screen that combines
 * recommendations, circle lists, city lookup, ad configuration, campaigns and co-creation shops.
 * Each Model method returns an RxJava Observable of a ResponseBean that wraps the payload. Each
 * View callback here has an empty default body, so an implementing screen overrides only the
 * events it cares about.
 */
package com.ds.home.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CirCleBean;
import com.ds.common.bean.CoCreationShopBean;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.bean.req.AdConfigReqBean;
import com.ds.complex.bean.CampaignBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.home.bean.ProvinceAndCityBean;
import com.ds.home.bean.RecommendBean;
import com.ds.home.bean.req.ActivityReqBean;
import com.ds.home.bean.req.CircleReqBean;
import com.ds.home.bean.req.CoCreationShopListReqBean;

import io.reactivex.Observable;

import java.util.List;

public class CirCleContract {
    public interface View extends IBaseListView {
        default void onGetPageLayouts(List<PageLayoutBean> pageLayoutList) {}

        default void onGetCityFail(String errorCode, String errorMessage) {
        }
        /**
         * Unlike onGetCityFail, this callback takes no arguments, so it carries no error code or
         * message for the failed city code lookup.
         */
        default void onGetCityCodeFail() {}

        default void onGetCityCodeSuccess(String cityCode) {
        }
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<BaseListBean<RecommendBean>>> getRecommendList(int page, int pageSize);

        Observable<ResponseBean<BaseListBean<CirCleBean.CirCleItemBean>>> getCircleList(CircleReqBean reqBean);

        /**
         * Takes a province code as a String, and the result comes back as a single
         * ProvinceAndCityBean rather than a paged list.
         */
        Observable<ResponseBean<ProvinceAndCityBean>> getCityInfo(String provinceCode);
        Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> getAdConfig(AdConfigReqBean adConfigReqBean);
        Observable<ResponseBean<List<CirCleBean.CirCleItemBean>>> getCircleItemList();

        Observable<ResponseBean<List<CampaignBean>>> getActivityList(ActivityReqBean reqBean);

        Observable<ResponseBean<BaseListBean<CoCreationShopBean>>> getCoCreationShopList(CoCreationShopListReqBean reqBean);
    }
}
