/*
 * Declares the combined search view and model used by SearchResultPagePresenter. Related results
 * and paged content each have a loaded and a failed callback, and the model returns the raw
 * related bundle and the raw content page that the presenter converts into layout rows.
 */
package com.ds.complex.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.RelatedTopicAndGoodBean;
import com.ds.complex.bean.SearchComplexContentBean;

import io.reactivex.Observable;

import retrofit2.http.Query;

public class SearchPageContract {

    /**
     * SearchResultPagePresenter binds this type raw and passes it pages of PageLayoutBean rows.
     */
    public interface SearchComplexView<T> extends IBaseView {
        void onRelatedLoaded(BaseListBean<T> configList);

        void onRelatedFail(String errorCode, String message);

        void onSearchLoaded(BaseListBean<T> contentList);

        void onSearchFail(String errorCode, String message);
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<RelatedTopicAndGoodBean>> getRelatedTopicAndGoods(@Query("searchParam") String serchParam);
        Observable<ResponseBean<BaseListBean<SearchComplexContentBean>>> getSearchContent(int pageNo, int pageSize, String searchParam);
    }

}
