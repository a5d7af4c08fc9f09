/*
 * Provides two paged recommendation sources, a page list and a feed list, both taking page and
 * pageSize and returning RecommendBean lists. The View adds nothing to IBaseListView.
 */
package com.ds.home.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.home.bean.RecommendBean;

import io.reactivex.Observable;

public class PageListContract {
    public interface View extends IBaseListView {

    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<BaseListBean<RecommendBean>>> getRecommendPageList(int page, int pageSize);
        Observable<ResponseBean<BaseListBean<RecommendBean>>> getRecommendFeedList(int page, int pageSize);
    }
}
