/*
 * Reads the user's integral balance and shows it on the integral view. Only onSuccess is
 * overridden, so errors are left to ProgressSubscriber's own handling.
 */
package com.ds.mall.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.mall.model.IntegralModel;
import com.ds.mall.presenter.constact.IntegralContract;

public class IntegralPresenter extends BasePresenter<IntegralContract.View, IntegralModel> {

    public void loadIntegral() {
        getModel()
                .getIntegral()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Integer>(context, getView()) {
                    @Override
                    public void onSuccess(Integer res) {
                        // The unwrapped Integer balance goes to showIntegral unchanged.
                        IntegralPresenter.this.getView().showIntegral(res);
                    }

                });
    }
}
