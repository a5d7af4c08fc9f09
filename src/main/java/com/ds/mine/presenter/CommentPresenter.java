/*
 * Submits a comment request through the model and tells the view whether it was accepted, ignoring
 * the Integer the server returns.
 */
package com.ds.mine.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.mine.bean.req.ReqCommentBean;
import com.ds.mine.model.CommentModel;
import com.ds.mine.presenter.contract.CommentContract;

public class CommentPresenter extends BasePresenter<CommentContract.View, CommentModel> {

    public void commitComment(ReqCommentBean reqCommentBean){
        getModel().commitComment(reqCommentBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Integer>(context, getView()) {
            @Override
            public void onSuccess(Integer integer) {
                CommentPresenter.this.getView().onCommitCommentSuccess();
            }

            @Override
            public void showError(BaseException error) {
                // Base error handling runs before the view receives the error code and display
                // message.
                super.showError(error);
                CommentPresenter.this.getView().onCommitCommentFail(error.getCode(), error.getDisplayMessage());
            }

            @Override
            public boolean isLoadingEnabled() {
                // Overrides the base subscriber's loading check to return true for this request.
                return true;
            }
        });
    }
}
