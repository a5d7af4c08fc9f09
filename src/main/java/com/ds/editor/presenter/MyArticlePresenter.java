/*
 * Loads and deletes the user's articles through the model, passing each request through
 * RxResponseTransformer. Loading relies on ProgressListSubscriber alone, with no overrides here;
 * deletion uses a ProgressSubscriber whose overrides turn the outcome into view calls.
 */
package com.ds.editor.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.editor.bean.req.PersonalArticleReqBean;
import com.ds.editor.model.MyArticleModel;
import com.ds.editor.presenter.contract.MyArticleContract;

/**
 * 我的文章：列表与删除
 */
public class MyArticlePresenter extends BasePresenter<MyArticleContract.View, MyArticleModel> {

    public void loadPersonalArticles(PersonalArticleReqBean bean) {
        getModel().getPersonalArticles(bean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressListSubscriber<>(context, getView()));
    }

    public void deleteArticle(long articleId) {
        getModel().deleteArticle(articleId).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        // After the base error handling, the view also shows the error's display
                        // message.
                        MyArticlePresenter.this.getView().showMessage(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean deleted) {
                        // A false result is not an error: showError is not reached, and the view
                        // gets showMessage instead of showEmpty. A true result moves the view to
                        // its empty state; the list is not reloaded here.
                        if (deleted) {
                            MyArticlePresenter.this.getView().showEmpty();
                        } else {
                            MyArticlePresenter.this.getView().showMessage("");
                        }
                    }
                });
    }
}
