/*
 * Loads one order's detail through OrderModel and passes the unwrapped OrderDetailBean to the
 * detail view. Failures are left to ProgressSubscriber's own error handling.
 */
package com.ds.mall.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.mall.bean.OrderDetailBean;
import com.ds.mall.model.OrderModel;
import com.ds.mall.presenter.constact.OrderContract;

public class OrderDetailPresenter extends BasePresenter<OrderContract.OrderDetailView, OrderModel> {

    public void loadOrderDetail(String orderId) {
        getModel()
                .getOrderDetail(orderId)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<OrderDetailBean>(context, getView()) {

                    @Override
                    public void onSuccess(OrderDetailBean data) {
                        OrderDetailPresenter.this.getView().onGetOrderDetailSuccess(data);
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });

    }
}
