/*
 * Declares the view and model sides of the campaign screens. These are a paged campaign list view
 * with optional city-code callbacks, a separate view for campaign categories, and a model that
 * fetches campaign pages, category lists, and the provinces and cities for a code.
 */
package com.ds.complex.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.ProvinceAndCityBean;
import com.ds.complex.bean.CampaignBean;
import com.ds.complex.bean.CampaignCategoryResBean;
import com.ds.complex.bean.req.CampaignListReqBean;

import io.reactivex.Observable;

import java.util.List;

public class CampaignContract {

    public interface View<T> extends IBaseListView<T> {
    	/**
    	 * Both city-code callbacks have empty defaults, so a list view overrides only the one it
    	 * needs.
    	 */
    	default void onGetCityCodeFail() {}
    	default void onGetCityCodeSuccess(String cityCode) {}
    }

    public interface CategoryView extends IBaseView {
        void onCategoriesLoaded(List<CampaignCategoryResBean> list);
        void onCategoryFail(String code, String message);
    }

    public interface Model extends IBaseModel {
        /**
         * The simplest query, keyed only by page and a free-text search parameter.
         */
        Observable<ResponseBean<BaseListBean<CampaignBean>>> getCampaignList(int pageNum, int pageSize,String searchParam);
        /**
         * Filtered variant; the boxed parameters can be null, unlike the int ones.
         */
        Observable<ResponseBean<BaseListBean<CampaignBean>>> getCampaignListFiltered(Long id, int pageNum, int pageSize,
                                                                                     int type, Long tagCateId,
                                                                                     Integer searchType, String searchName,
                                                                                     String provinceCode, String cityCode, String directJump);
        /**
         * The same list, with every criterion carried in one request bean.
         */
        Observable<ResponseBean<BaseListBean<CampaignBean>>> getCampaignListByReq(CampaignListReqBean req);
        Observable<ResponseBean<List<CampaignCategoryResBean>>> getCampaignCategories();
        /**
         * Returns one province-and-city bean for the given code.
         */
        Observable<ResponseBean<ProvinceAndCityBean>> getProvinceCities(String code);
    }
}
