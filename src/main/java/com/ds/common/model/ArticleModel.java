/*
 * Fetches an article's content as a String by its id, returning the Observable from HttpService's
 * getArticle.
 */
package com.ds.common.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.common.http.HttpService;
import com.ds.common.presenter.contract.ArticleContract;

import io.reactivex.Observable;

public class ArticleModel implements ArticleContract.Model {

    @Override
    public Observable<ResponseBean<String>> getArticle(long id) {
        return HttpService.getInstance().getService().getArticle(id);
    }
}
