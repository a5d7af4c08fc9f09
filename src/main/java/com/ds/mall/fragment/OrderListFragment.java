/*
 * Lists the user's orders for one status, paging through OrderPresenter. Taps on a row's status or
 * action label become cancel, pay, exchange or confirm calls. The base list fragment drives
 * loadData with its page and pageSize, and the adapter rows are OrderItemBean. A successful cancel
 * or confirm callback refreshes the list. onResume also refreshes it, so the list reloads each
 * time the fragment comes back to the foreground.
 */
package com.ds.mall.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListFragment;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.util.LinkUtils;
import com.ds.dialog.CommonDialog;
import com.ds.log.LogUtils;
import com.ds.mall.R;
import com.ds.mall.adapter.OrderItemAdapter;
import com.ds.mall.bean.GoodsBean;
import com.ds.mall.bean.OrderItemBean;
import com.ds.mall.presenter.OrderOperatorPresenter;
import com.ds.mall.presenter.OrderPresenter;
import com.ds.mall.presenter.constact.OrderContract;
import com.ds.pay.Pay;

@Route(path = "/mall/orderlist")
public class OrderListFragment extends BaseListFragment implements OrderContract.View, OrderContract.OrderOperateView {

    /**
     * Set from the "status" argument by the generated injector. loadData replaces null with 0.
     */
    @Autowired
    public Integer orderStatus;

    @AutoPresenter
    public OrderPresenter                      orderPresenter;
    @AutoPresenter
    public OrderOperatorPresenter orderOperatorPresenter;

    /**
     * 兑换页
     */
    private void openExchange(OrderItemBean orderItemBean) {
        // The placeholders are filled in order: %1$s is the order id and %2$s the deal amount.
        LinkUtils.openLink(LinkUtils.buildUrl("/shop/exchange?id=%1$s&score=%2$s", orderItemBean.getOrderId(), orderItemBean.getDealAmount()));
    }

    /**
     * 状态操作
     */
    private void handleOrderAction(OrderItemBean orderItemBean) {
        LogUtils.log(tag, "状态操作 order_handler status=" + orderItemBean.getStatus());
        // Status 5 or 10 takes the pay-or-exchange path, and 140 confirms the order. Any other
        // status does nothing.
        switch (orderItemBean.getStatus()) {
            case 5:
            case 10:
                // A NONE pay type always goes to exchange. Otherwise, a positive totalPayPrice
                // starts payment with the price turned into a string, and zero or less falls back
                // to exchange.
                if (orderItemBean.getPayType() == GoodsBean.PayManner.NONE) { // 兑换
                    openExchange(orderItemBean);
                } else {
                    if (orderItemBean.getTotalPayPrice()>0) { // 付款
                        Pay.getInstance().pay(getActivity(), orderItemBean.getOrderId(), orderItemBean.getTotalPayPrice()+"");
                    } else {
                        openExchange(orderItemBean);
                    }
                }
                break;
            case 140:
                orderOperatorPresenter.confirmOrder(orderItemBean.getOrderId());
                break;
        }
    }

    /**
     * 状态
     */
    private void handleOrderStatus(OrderItemBean orderItemBean) {
        LogUtils.log(tag, "状态操作 order_status status=" + orderItemBean.getStatus());
        // Only status 5 reacts. Both dialog buttons close it, and only the right button ("确定")
        // sends the cancel request for this row's order id.
        switch (orderItemBean.getStatus()) {
            case 5: // 取消订单
                new CommonDialog.Builder(getActivity()).setTitle("").setContent(ResourcesUtils.getString(R.string.mall_order_cancel_confirm))
                                                       .setLeftDismiss(true).setRightDismiss(true).setLeftText("取消").setRightText("确定")
                                                       .setRightListener(new CommonDialog.OnClickListener() {
                                                           @Override
                                                           public void onClick() {
                                                               orderOperatorPresenter.cancelOrder(orderItemBean.getOrderId());
                                                           }
                                                       }).showDialog();
                break;
        }
    }

    @Override
    public void loadData() {
        // The default is written back to the field, so later pages use the same 0 filter.
        orderStatus = orderStatus != null ? orderStatus : 0;
        orderPresenter.loadOrders(page, pageSize, orderStatus);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new OrderItemAdapter();
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // Registering these two ids makes taps on them reach onItemChildClick, which tells them
        // apart by view id.
        getAdapter().addChildClickViewIds(R.id.tv_mall_order_status);
        getAdapter().addChildClickViewIds(R.id.tv_mall_order_handler);
    }

    @Override
    public int getEmptyImageRes() {
        return R.mipmap.mall_no_orders;
    }

    @Override
    public int getEmptyTextRes() {
        return R.string.mall_no_orders;
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public void onCancelOrderSuccess(Boolean success) {
        // Only a true result reloads the list. False leaves the current rows unchanged.
        if (success) {
            refresh();
        }
    }

    @Override
    public void onConfirmOrderSuccess(Boolean success) {
        if (success) {
            ToastUtils.showToastText(getString(R.string.mall_order_deliver_complete_confirm));
            refresh();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // position indexes the adapter's current data, and a null entry ends the handling.
        OrderItemBean orderItemBean = (OrderItemBean) adapter.getData().get(position);
        if (orderItemBean == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_mall_order_status) { // 状态点击
            handleOrderStatus(orderItemBean);
        } else if (id == R.id.tv_mall_order_handler) { // 状态操作
            handleOrderAction(orderItemBean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes each time the fragment resumes, so status changes made elsewhere, such as a
        // finished payment, show up without a manual pull.
        refresh();
    }
}
