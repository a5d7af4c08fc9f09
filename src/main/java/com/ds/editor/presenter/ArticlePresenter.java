/*
 * Publishes an article: the model's request is passed through RxResponseTransformer and handled by
 * a ProgressSubscriber whose overrides report the outcome to the view. Failure gives the view the
 * error's display message and code; success passes the Boolean result on unchanged.
 */
package com.ds.editor.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.editor.bean.req.ArticleReqBean;
import com.ds.editor.model.ArticleModel;
import com.ds.editor.presenter.contract.ArticleContract;

/**
 * 文章发布
 */
public class ArticlePresenter extends BasePresenter<ArticleContract.View, ArticleModel> {

    public void publishArticle(ArticleReqBean bean) {
        getModel().publishArticle(bean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        // The base subscriber handles the error first, and the view's fail
                        // callback follows.
                        super.showError(e);
                        // Qualified with ArticlePresenter.this so the presenter's getView is
                        // called, not a same-named member the subscriber might have.
                        ArticlePresenter.this.getView().onPublishArticleFail(e.getDisplayMessage(), e.getCode());
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        ArticlePresenter.this.getView().onPublishArticleSuccess(result);
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });
    }
}
