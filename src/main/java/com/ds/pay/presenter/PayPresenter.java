/*
 * Asks PayModel for an order's payment info, unwraps the response with RxResponseTransformer and
 * hands the PayResBean to the view's onReqGetPayInfoSuccess.
 */
package com.ds.pay.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.pay.bean.PayResBean;
import com.ds.pay.model.PayModel;
import com.ds.pay.presenter.contract.PayContract;

public class PayPresenter extends BasePresenter<PayContract.View,PayModel> {
    
    public void requestPayInfo(String orderId, int payMethod, String expand) {
        // Subscribing here is what triggers the HTTP request built by PayModel; the subscriber
        // gets the context and the view, and only its success and loading callbacks are
        // overridden.
        getModel().fetchPayInfo(orderId, payMethod, expand)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<PayResBean>(context,getView()) {
                    @Override
                    public void onSuccess(PayResBean payResBean) {
                        PayPresenter.this.getView().onReqGetPayInfoSuccess(payResBean);
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });

    }
}
