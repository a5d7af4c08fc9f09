/*
 * Starts article loads and news searches for the list view. Each method asks InfoModel for an
 * Observable, applies RxResponseTransformer and subscribes a ProgressListSubscriber bound to the
 * view. The methods differ only in the endpoint they reach, and the cached one may receive a
 * response up to 300 seconds old.
 */
package com.ds.info.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.complex.bean.InfoBean;
import com.ds.info.bean.req.InfoReqBean;
import com.ds.info.model.InfoModel;
import com.ds.info.presenter.contract.InfoContract;

public class InfoListPresenter extends BasePresenter<InfoContract.View, InfoModel> {

    public void loadArticlesCached(int pageNo, int pageSize, Long pageLastId, int type) {
        // The request bean carries the four paging and type values; pageLastId may be null.
        InfoReqBean reqBean = new InfoReqBean(pageNo, pageSize, pageLastId, type);
        getModel().queryArticlesCached(reqBean)
                .compose(RxResponseTransformer.<BaseListBean<InfoBean>>transformer())
                .subscribe(new ProgressListSubscriber<>(context, getView()));
    }


	public void loadArticles(int pageNo, int pageSize, Long pageLastId, int type) {
		InfoReqBean reqBean = new InfoReqBean(pageNo, pageSize, pageLastId, type);
		// Counterpart of loadArticlesCached that uses the endpoint without the declared
		// Cache-Control header.
		getModel().queryArticles(reqBean)
				.compose(RxResponseTransformer.<BaseListBean<InfoBean>>transformer())
				.subscribe(new ProgressListSubscriber<>(context, getView()));
	}


	public void searchNews(int pageNo, int pageSize, String searchParam) {
		// Search passes its arguments directly, with no request bean.
		getModel().searchNews(pageNo, pageSize, searchParam)
				.compose(RxResponseTransformer.<BaseListBean<InfoBean>>transformer())
				.subscribe(new ProgressListSubscriber<>(context, getView()));
	}


}
