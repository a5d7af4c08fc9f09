/*
 * Ties InfoListPresenter to InfoModel. The model has three Observable-returning queries: articles,
 * cached articles and search. The view adds nothing to IBaseListView.
 */
package com.ds.info.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.InfoBean;
import com.ds.info.bean.req.InfoReqBean;

import io.reactivex.Observable;

public class InfoContract {

	/**
	 * Extends the raw IBaseListView, so no list element type is fixed here.
	 */
	public interface View extends IBaseListView {
	}

    public interface Model extends IBaseModel {

		Observable<ResponseBean<BaseListBean<InfoBean>>> queryArticles(InfoReqBean reqBean);

		Observable<ResponseBean<BaseListBean<InfoBean>>> queryArticlesCached(InfoReqBean reqBean);

		Observable<ResponseBean<BaseListBean<InfoBean>>> searchNews(int pageNo, int pageSize, String searchParam);

    }
}
