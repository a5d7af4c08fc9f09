/*
 * Backs the my-posts screen with two calls through the shared ArticleHttp service: one deletes an
 * article by id, the other fetches a page of a user's posts. Both return the request Observable
 * unchanged, so the caller chooses threading and subscription.
 */
package com.ds.editor.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.editor.bean.req.PersonalArticleReqBean;
import com.ds.editor.bean.res.ArticleResBean;
import com.ds.editor.http.ArticleHttp;
import com.ds.editor.presenter.contract.MyArticleContract;

import io.reactivex.Observable;

/**
 * 我的文章模块模型
 */
public class MyArticleModel implements MyArticleContract.Model{

    @Override
    public Observable<ResponseBean<Boolean>> deleteArticle(long articleId) {
        // The primitive id is boxed into the Long sent as the "articleId" query parameter.
        return ArticleHttp.getInstance().getService().deleteArticle(articleId);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<ArticleResBean>>> getPersonalArticles(PersonalArticleReqBean bean) {
        return ArticleHttp.getInstance().getService().queryUserArticles(bean);
    }
}
