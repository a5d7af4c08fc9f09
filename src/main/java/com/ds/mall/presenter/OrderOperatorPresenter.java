/*
 * Runs the order actions confirm, cancel and refund, each through OrderModel. Each Boolean result
 * is unwrapped and passed to a matching view callback. Confirm and cancel leave errors to
 * ProgressSubscriber, while refund replaces that error handling with a view callback.
 */
package com.ds.mall.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.mall.bean.req.OrderIdReqBean;
import com.ds.mall.model.OrderModel;
import com.ds.mall.presenter.constact.OrderContract;

public class OrderOperatorPresenter extends
        BasePresenter<OrderContract.OrderOperateView, OrderModel> {

    public void confirmOrder(String orderId) {
        getModel()
                .confirmOrder(orderId)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void onSuccess(Boolean data) {
                        // The Boolean is forwarded as it is, so the view decides what a false
                        // result means.
                        OrderOperatorPresenter.this.getView().onConfirmOrderSuccess(data);
                    }
                });

    }

    public void cancelOrder(String orderId) {
        getModel()
                .cancelOrder(orderId)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {

                    @Override
                    public void onSuccess(Boolean data) {
                        OrderOperatorPresenter.this.getView().onCancelOrderSuccess(data);
                    }

                });

    }

    public void refundOrder(String orderId, String cause) {
        // The refund reason must be set on the bean before the call, because
        // OrderModel.refundOrder passes the bean through unchanged.
        OrderIdReqBean bean = new OrderIdReqBean(orderId);
        bean.setRefundReason(cause);
        getModel()
                .refundOrder(bean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException exception) {
                        // super.showError is not called here, so the base handling is skipped. The
                        // view receives getMessage rather than the display message that the other
                        // handlers use.
                        OrderOperatorPresenter.this.getView().onRefundOrderFail(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        OrderOperatorPresenter.this.getView().onRefundOrderSuccess(data);
                    }
                });

    }
}
