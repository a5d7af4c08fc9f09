/*
 * Wraps the order endpoints of the mall service. The cancel, confirm, detail and logistics calls
 * build an OrderIdReqBean from the bare order id, refund takes a bean the caller has already
 * built, and the order list builds an OrderReqBean from paging and status. Each method only builds
 * the request and returns the service's Observable, and nothing is sent until a presenter
 * subscribes.
 */
package com.ds.mall.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.mall.bean.LogisticsDetailBean;
import com.ds.mall.bean.OrderDetailBean;
import com.ds.mall.bean.OrderItemBean;
import com.ds.mall.bean.req.OrderIdReqBean;
import com.ds.mall.bean.req.OrderReqBean;
import com.ds.mall.http.MallApiService;
import com.ds.mall.http.MallHttp;
import com.ds.mall.presenter.constact.OrderContract;

import io.reactivex.Observable;

public class OrderModel implements OrderContract.Model {

    @Override
    public Observable<ResponseBean<Boolean>> cancelOrder(String orderId) {
        OrderIdReqBean bean = new OrderIdReqBean(orderId);
        return MallHttp.getInstance().getService().cancelOrder(bean);
    }

    @Override
    public Observable<ResponseBean<Boolean>> refundOrder(OrderIdReqBean bean) {
        // The caller builds the bean itself so that extra fields travel with the order id, such as
        // the refund reason that OrderOperatorPresenter sets.
        return MallHttp.getInstance().getService().refundOrder(bean);
    }

    @Override
    public Observable<ResponseBean<Boolean>> confirmOrder(String orderId) {
        OrderIdReqBean bean = new OrderIdReqBean(orderId);
        return MallHttp.getInstance().getService().confirmOrder(bean);
    }

    @Override
    public Observable<ResponseBean<OrderDetailBean>> getOrderDetail(String orderId) {
        OrderIdReqBean bean = new OrderIdReqBean(orderId);
        return MallHttp.getInstance().getService().queryOrderDetail(bean);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<OrderItemBean>>> getOrderList(int page, int size,
            int status) {
        // Page, size and status are packed into one OrderReqBean body rather than passed as
        // separate arguments.
        return MallHttp.getInstance().getService().queryOrderList(
                new OrderReqBean(page, size, status));
    }

    @Override
    public Observable<ResponseBean<LogisticsDetailBean>> getLogisticsDetail(String orderId) {
        OrderIdReqBean bean = new OrderIdReqBean(orderId);
        return MallHttp.getInstance().getService().queryLogisticsDetail(bean);
    }
}
