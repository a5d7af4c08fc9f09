/*
 * Loads one server-side text by id and passes the returned string to the view, with the
 * subscriber's loading option switched on.
 */
package com.ds.common.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.model.ArticleModel;
import com.ds.common.presenter.contract.ArticleContract;

/**
 * 获取服务器文案
 */

public class ArticlePresenter extends BasePresenter<ArticleContract.View, ArticleModel> {

    /**
     * 加载文案
     * @param articleId 文案ID
     */
    public void loadArticle(long articleId){
        getModel().getArticle(articleId)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<String>(context, getView()) {
                    @Override
                    public void onSuccess(String result) {
                    // The string is forwarded without a null check. Failures have no view callback
                    // here, only the ProgressSubscriber's own showError.
                    ArticlePresenter.this.getView().onGetArticleSuccess(result);
                    }
                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });
    }
}
