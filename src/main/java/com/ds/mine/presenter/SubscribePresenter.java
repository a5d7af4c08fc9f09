/*
 * Fetches a SubscribeNumBean through the model and passes it to the view; each call of
 * loadSubscribeNum makes one request and keeps no state between calls.
 */
package com.ds.mine.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.mine.bean.SubscribeNumBean;
import com.ds.mine.model.SubscribeModel;
import com.ds.mine.presenter.contract.SubscribeContract;

public class SubscribePresenter extends BasePresenter<SubscribeContract.View, SubscribeModel> {

    public void loadSubscribeNum(){
        // The response is unwrapped by RxResponseTransformer before subscribing, and
        // ProgressSubscriber gets the presenter's context and view; only onSuccess is overridden,
        // so failures fall to ProgressSubscriber's own handling.
        getModel().getSubscribeNum()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<SubscribeNumBean>(context,getView()) {
                    @Override
                    public void onSuccess(SubscribeNumBean data) {
                        SubscribePresenter.this.getView().onGetSubscribeNumSuccess(data);
                    }
                });
    }

}
