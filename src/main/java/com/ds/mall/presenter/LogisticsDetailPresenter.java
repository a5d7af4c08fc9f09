/*
 * Loads the logistics details for an order and reports success or failure to the logistics view.
 * OrderModel wraps the order id in an OrderIdReqBean, and the response is unwrapped to a
 * LogisticsDetailBean for the subscriber.
 */
package com.ds.mall.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.mall.bean.LogisticsDetailBean;
import com.ds.mall.model.OrderModel;
import com.ds.mall.presenter.constact.OrderContract;

public class LogisticsDetailPresenter extends
        BasePresenter<OrderContract.LogisticsDetailView, OrderModel> {

    public void loadLogisticsDetail(String orderId) {
        getModel()
                .getLogisticsDetail(orderId)
                .compose(RxResponseTransformer.transformer())
                .subscribe(
                        new ProgressSubscriber<LogisticsDetailBean>(context, getView()) {

                            @Override
                            public void showError(BaseException exception) {
                                // The subscriber's default error handling runs before the view is
                                // given the error code and display message.
                                super.showError(exception);
                                LogisticsDetailPresenter.this.getView().onGetLogisticsDetailFail(exception.getCode(),
                                        exception.getDisplayMessage());
                            }

                            @Override
                            public void onSuccess(LogisticsDetailBean detailBean) {
                                // A null detail is skipped, so in that case the view gets neither
                                // a success callback nor a failure callback.
                                if (detailBean != null) {
                                    LogisticsDetailPresenter.this.getView().onGetLogisticsDetailSuccess(detailBean);
                                }
                            }
                        });
    }

}
