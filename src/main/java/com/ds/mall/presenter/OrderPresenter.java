/*
 * Loads one page of orders through OrderModel, with the type used as the status in the request.
 * The view is handed directly to a ProgressListSubscriber, which receives the unwrapped paged
 * list, and no callbacks are overridden.
 */
package com.ds.mall.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.mall.model.OrderModel;
import com.ds.mall.presenter.constact.OrderContract;

public class OrderPresenter extends BasePresenter<OrderContract.View, OrderModel> {

    public void loadOrders(int page, int size, int type) {
        getModel()
                .getOrderList(page, size, type)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressListSubscriber<>(context, getView()));
    }

}
