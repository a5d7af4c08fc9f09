/*
 * Groups the contracts for the order screens: a paged order list view, an order detail view, an
 * operate view for cancel, confirm and after-sale results, and a logistics view, all served by one
 * Model. Each Model call returns an Observable response. Four of the six calls take the order
 * number as a string, and the after-sale request takes an OrderIdReqBean. The two after-sale
 * callbacks have empty default bodies, so operate views that never refund need not implement them.
 */
package com.ds.mall.presenter.constact;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.mall.bean.LogisticsDetailBean;
import com.ds.mall.bean.OrderDetailBean;
import com.ds.mall.bean.req.OrderIdReqBean;

import io.reactivex.Observable;

/**
 * 订单
 */
public class OrderContract {


    /**
     * 订单列表
     *
     * @param <OrderItemBean>
     */
    public interface View<OrderItemBean> extends IBaseListView {
    }

    /**
     * 订单详情
     */
    public interface OrderDetailView extends IBaseView {
        /**
         * 获取订单详情成功
         */
        void onGetOrderDetailSuccess(OrderDetailBean orderDetailBean);
    }

    /**
     * 订单操作
     */
    public interface OrderOperateView extends IBaseView {
        /**
         * 取消订单成功
         */
        void onCancelOrderSuccess(Boolean success);

        /**
         * 确定订单成功
         */
        void onConfirmOrderSuccess(Boolean success);

        /**
         * 申請售後成功
         */
        default void onRefundOrderSuccess(Boolean success) {
        }

        /**
         * 申請售後失敗
         */
        default void onRefundOrderFail(final String message) {
        }
    }


    /**
     * Unlike the operate view, this view has no default failure body and must handle the code and
     * message itself.
     */
    public interface LogisticsDetailView extends IBaseView {
        /**
         * 获取物流详情成功
         */
        void onGetLogisticsDetailSuccess(LogisticsDetailBean logisticsDetailBean);

        /**
         * 获取物流详情失败
         */
        void onGetLogisticsDetailFail(String code, String msg);
    }

    /**
     * The list item class is written fully qualified because it is not imported here; the same
     * name on View is only a type variable.
     */
    public interface Model extends IBaseModel {
        /**
         * 获取订单列表
         */
        Observable<ResponseBean<BaseListBean<com.ds.mall.bean.OrderItemBean>>> getOrderList(int type, int currentPage, int pageSize);

        /**
         * 获取订单详情
         */
        Observable<ResponseBean<OrderDetailBean>> getOrderDetail(String orderNumber);

        /**
         * 确认订单
         */
        Observable<ResponseBean<Boolean>> confirmOrder(String orderNumber);

        /**
         * 申请售后
         */
        Observable<ResponseBean<Boolean>> refundOrder(OrderIdReqBean reqBean);

        /**
         * 取消订单
         */
        Observable<ResponseBean<Boolean>> cancelOrder(String orderNumber);

        /**
         * 获取订单物流详情
         */
        Observable<ResponseBean<LogisticsDetailBean>> getLogisticsDetail(String orderNumber);
    }
}
