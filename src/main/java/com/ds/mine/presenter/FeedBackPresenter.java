/*
 * Submits user feedback through the model and reports success, or the error code and display
 * message, to the view, discarding the Integer result.
 */
package com.ds.mine.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.mine.bean.req.FeedBackBean;
import com.ds.mine.model.FeedBackModel;
import com.ds.mine.presenter.contract.FeedBackContract;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View, FeedBackModel> {

    public void submitFeedBack(FeedBackBean feedBackBean){
        getModel().submitFeedBack(feedBackBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Integer>(context, getView()) {
            @Override
            public void onSuccess(Integer integer) {
                FeedBackPresenter.this.getView().onFeedBackSuccess();
            }

            @Override
            public void showError(BaseException error) {
                // super runs first so the base subscriber handles the error before the view's own
                // failure callback.
                super.showError(error);
                FeedBackPresenter.this.getView().onFeedBackFail(error.getCode(), error.getDisplayMessage());
            }

            @Override
            public boolean isLoadingEnabled() {
                // Returns true to the base subscriber's loading check for this submission.
                return true;
            }
        });
    }
}
