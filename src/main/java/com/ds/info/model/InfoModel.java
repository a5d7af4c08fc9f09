/*
 * Article data source for InfoListPresenter. Each method passes its arguments to the matching
 * InfoApiService call on the InfoHttp singleton and returns the Observable unchanged. Unwrapping
 * and subscription are left to the caller.
 */
package com.ds.info.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.InfoBean;
import com.ds.info.bean.req.InfoReqBean;
import com.ds.info.http.InfoHttp;
import com.ds.info.presenter.contract.InfoContract;

import io.reactivex.Observable;

public class InfoModel implements InfoContract.Model {

	@Override
	public Observable<ResponseBean<BaseListBean<InfoBean>>> queryArticles(InfoReqBean reqBean) {
		// Unpacks the request bean field by field, so reqBean must not be null.
		return InfoHttp.getInstance().getService().queryArticles(
				reqBean.getPageNo(), reqBean.getPageSize(), reqBean.getPageLastId(), reqBean.getType());
	}

	@Override
	public Observable<ResponseBean<BaseListBean<InfoBean>>> queryArticlesCached(InfoReqBean reqBean) {
		// Same unpacking as queryArticles but calls the cached endpoint, so a response up to 300
		// seconds old may come back.
		return InfoHttp.getInstance().getService().queryArticlesCached(
				reqBean.getPageNo(), reqBean.getPageSize(), reqBean.getPageLastId(), reqBean.getType());
	}

	@Override
	public Observable<ResponseBean<BaseListBean<InfoBean>>> searchNews(int pageNo, int pageSize, String searchParam) {
		return InfoHttp.getInstance().getService().searchNews(pageNo, pageSize, searchParam);
	}
}
