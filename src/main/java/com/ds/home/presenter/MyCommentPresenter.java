/*
 * Loads the user's comments page by page into a list view, and deletes a comment by id. Paging
 * results go straight to a ProgressListSubscriber. Delete results are mapped onto the view's empty
 * or error callbacks.
 */
package com.ds.home.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.home.model.MyCommentModel;
import com.ds.home.presenter.contract.MyCommentContract;

public class MyCommentPresenter extends BasePresenter<MyCommentContract.View, MyCommentModel> {

    public void loadComments(int page, int pageSize) {
        // The view must also implement IBaseListView for this cast to succeed. The list subscriber
        // then delivers the page data and errors to it.
        getModel().getMyCommentList(page, pageSize).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressListSubscriber<>(context, (IBaseListView) getView()));
    }

    public void deleteComment(long commentId) {
        getModel().deleteComment(commentId).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException exception) {
                        super.showError(exception);
                        // The view gets the display message only after the base subscriber's own
                        // error handling.
                        MyCommentPresenter.this.getView().onCommentError(exception.getDisplayMessage());
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }

                    @Override
                    public void onSuccess(Boolean isEmpty) {
                        // A true result calls onCommentsEmpty. A false result calls onCommentError
                        // with an empty message instead of an error text.
                        if (isEmpty) {
                            MyCommentPresenter.this.getView().onCommentsEmpty();
                        } else {
                            MyCommentPresenter.this.getView().onCommentError("");
                        }
                    }
                });
    }
}
