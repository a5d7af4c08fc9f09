/*
 * Binds one order row in a list. It fills the price text, builds a nested list of the order's SKU
 * lines with its own click handling, and then picks a status-text layout from the order's integer
 * status. BaseQuickAdapter calls convert for each visible row. Each call creates a fresh
 * OrderSkuInfoAdapter and passes it the order's subType. That adapter and the child-click listener
 * here both use subType to suppress parts of the SKU display and the product link. Every private
 * bind method sets the visibility of both status-area views, so a recycled row never keeps the
 * previous order's state.
 */
package com.ds.mall.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.baselib.widget.GridItemDivider;
import com.ds.common.util.LinkUtils;
import com.ds.mall.R;
import com.ds.mall.bean.OrderDetailBean;
import com.ds.mall.bean.OrderItemBean;
import com.ds.mall.bean.SkuInfoBean;

import org.jetbrains.annotations.NotNull;

public class OrderItemAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {

    public OrderItemAdapter() {
        // Every row inflates R.layout.mall_item_order; this adapter uses a single layout type.
        super(R.layout.mall_item_order);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, OrderItemBean item) {
        // The deal price is formatted by StringUtils.formatYuan before display, so its text format
        // is decided there.
        helper.setText(R.id.tv_mall_money, StringUtils.formatYuan(item.getDealPrice()));
        // The nested RecyclerView stays with the recycled holder, but each bind installs a new
        // OrderSkuInfoAdapter. Its listeners therefore always capture the current item, never an
        // earlier one.
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_mall_order_sku_info_list);
        OrderSkuInfoAdapter skuInfoAdapter = new OrderSkuInfoAdapter(item.getSubType());
        skuInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener captures item from this bind, so tapping any SKU line opens the
                // detail route for the whole order. A null or empty orderId makes the tap do
                // nothing. greenChannel makes ARouter skip its interceptors for this jump.
                String orderId = item.getOrderId();
                if (!TextUtils.isEmpty(orderId))
                    ARouter
                            .getInstance()
                            .build("/mall/orderdetail")
                            .withString("orderId", orderId)
                            .greenChannel()
                            .navigation();
            }
        });
        skuInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Sub types three and four get no product link. OrderSkuInfoAdapter hides the SKU
                // name and the price view for the same two values.
                if (item.getSubType() == OrderDetailBean.OrderSubType.SUB_TYPE_THREE || item.getSubType() == OrderDetailBean.OrderSubType.SUB_TYPE_FOUR) {
                    return;
                }
                // Only ids registered through addChildClickViewIds in OrderSkuInfoAdapter reach
                // this listener. The id test accepts the image and the SPU name, and a null bean
                // skips the link.
                if (view.getId() == R.id.iv_mall_sku_img || view.getId() == R.id.iv_mall_spu_name) {
                    SkuInfoBean bean = (SkuInfoBean) adapter.getItem(position);
                    if (bean != null)
                        LinkUtils.openLink(LinkUtils.buildUrl("/shop/detail?id=" + bean.getSpuId()));
                }
            }
        });
        recyclerView.setAdapter(skuInfoAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // addItemDecoration appends on each call. The check looks at the row's own RecyclerView,
        // so each list gets the divider once.
        if (recyclerView.getItemDecorationCount() == 0) {
            // 10dp is converted to pixels for the current density and passed as the divider's top
            // inset; the other three insets are 0.
            int topSpacing = DensityUtil.dp2px(getContext(), 10.0f);
            recyclerView.addItemDecoration(new GridItemDivider(0, topSpacing, 0, 0));
        }
        skuInfoAdapter.setList(item.getSkuInfo());
        // Statuses 5 and 10 share the to-pay layout. Any status not listed here hides both text
        // views.
        switch (item.getStatus()) {
            // Example: status 120 calls bindStocking, which hides tv_mall_order_handler and shows
            // tv_mall_order_status with mall_order_stocking.
            case -2:
                bindCanceledStatus(helper, item);
                break;
            case 5:
            case 10:
                bindToPay(helper, item);
                break;
            case 200:
                bindCompleteStatus(helper, item);
                break;
            case 100:
                bindDeliverWaitStatus(helper, item);
                break;
            case 120:
                bindStocking(helper, item);
                break;
            case 140:
                bindDeliverConfirm(helper, item);
                break;
            case 205:
                bindRefundAudit(helper, item);
                break;
            case 210:
                bindRefundComplete(helper, item);
                break;
            default:
                helper.setGone(R.id.tv_mall_order_handler, true);
                helper.setGone(R.id.tv_mall_order_status, true);
                break;
        }
    }

    /**
     * Status-only pattern: hide the action view, show the status view, set one string.
     * bindStocking, bindRefundAudit, bindDeliverWaitStatus, bindCompleteStatus and
     * bindCanceledStatus differ from this only in the string they set.
     */
    private void bindRefundComplete(BaseViewHolder helper, OrderItemBean item) {
        helper.setGone(R.id.tv_mall_order_handler, true);
        int id = R.id.tv_mall_order_status;
        helper.setGone(id, false);
        helper.setText(id, ResourcesUtils.getString(R.string.mall_order_refund_complete));
    }

    /**
     * The reverse of the status-only pattern: status 140 shows the action view with
     * mall_order_deliver_confirm and hides the status view.
     */
    private void bindDeliverConfirm(BaseViewHolder helper, OrderItemBean item) {
        int id = R.id.tv_mall_order_handler;
        helper.setText(id, ResourcesUtils.getString(R.string.mall_order_deliver_confirm));
        helper.setGone(id, false);
        helper.setGone(R.id.tv_mall_order_status, true);
    }

    private void bindStocking(BaseViewHolder helper, OrderItemBean item) {
        helper.setGone(R.id.tv_mall_order_handler, true);
        int id = R.id.tv_mall_order_status;
        helper.setGone(id, false);
        helper.setText(id, ResourcesUtils.getString(R.string.mall_order_stocking));
    }

    private void bindRefundAudit(BaseViewHolder helper, OrderItemBean item) {
        helper.setGone(R.id.tv_mall_order_handler, true);
        int id = R.id.tv_mall_order_status;
        helper.setGone(id, false);
        helper.setText(id, ResourcesUtils.getString(R.string.mall_order_refund_audit));
    }

    private void bindDeliverWaitStatus(BaseViewHolder helper, OrderItemBean item) {
        helper.setGone(R.id.tv_mall_order_handler, true);
        int id = R.id.tv_mall_order_status;
        helper.setGone(id, false);
        helper.setText(id, ResourcesUtils.getString(R.string.mall_order_deliver_wait));
    }

    private void bindCompleteStatus(BaseViewHolder helper, OrderItemBean item) {
        helper.setGone(R.id.tv_mall_order_handler, true);
        int id = R.id.tv_mall_order_status;
        helper.setGone(id, false);
        helper.setText(id, ResourcesUtils.getString(R.string.mall_order_all_complete));
    }

    private void bindCanceledStatus(BaseViewHolder helper, OrderItemBean item) {
        helper.setGone(R.id.tv_mall_order_handler, true);
        int id = R.id.tv_mall_order_status;
        helper.setGone(id, false);
        helper.setText(id, ResourcesUtils.getString(R.string.mall_order_canceled));
    }

    /**
     * Statuses 5 and 10 are the only case that shows both views. The action view gets
     * mall_order_to_pay and the status view gets mall_order_cancel.
     */
    private void bindToPay(BaseViewHolder helper, OrderItemBean item) {
        int id = R.id.tv_mall_order_handler;
        helper.setGone(id, false);
        helper.setText(id, ResourcesUtils.getString(R.string.mall_order_to_pay));
        id = R.id.tv_mall_order_status;
        helper.setGone(id, false);
        helper.setText(id, ResourcesUtils.getString(R.string.mall_order_cancel));
    }
}
