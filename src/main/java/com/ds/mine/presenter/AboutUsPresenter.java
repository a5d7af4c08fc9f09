/*
 * Fetches an article by category id through the model and hands its text to the view once
 * RxResponseTransformer has unwrapped the response.
 */
package com.ds.mine.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.mine.model.AboutUsModel;
import com.ds.mine.presenter.contract.AboutUsContract;

public class AboutUsPresenter extends BasePresenter<AboutUsContract.View, AboutUsModel> {

    public void loadAboutUs(long categoryId) {
        getModel().getArticle(categoryId).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<String>(context, getView()) {
            @Override
            public void onSuccess(String s) {
                // A null body is dropped silently, so the view gets no success call for it.
                if (s != null) {
                    AboutUsPresenter.this.getView().onGetDataSuccess(s);
                }
            }
        });
    }
}
