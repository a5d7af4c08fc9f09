/*
 * Publishes a post by passing the request bean straight to the add-article endpoint through the
 * shared ArticleHttp client. The response comes back as an Observable for the caller to subscribe
 * to.
 */
package com.ds.editor.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.editor.bean.req.ArticleReqBean;
import com.ds.editor.http.ArticleHttp;
import com.ds.editor.presenter.contract.ArticleContract;

import io.reactivex.Observable;

/**
 * 文章发布模型
 */
public class ArticleModel implements ArticleContract.Model {

    @Override
    public Observable<ResponseBean<Boolean>> publishArticle(ArticleReqBean bean) {
        return ArticleHttp.getInstance().getService().addArticle(bean);
    }

}
