/*
 * Binds each order type item to a row that shows its icon as an image resource and its title as
 * text.
 */
package com.ds.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.mine.R;
import com.ds.mine.bean.OrderTypeBean;

import org.jetbrains.annotations.NotNull;

public class OrderTypeAdapter extends BaseQuickAdapter<OrderTypeBean, BaseViewHolder> {
    private final String TAG = "MessageCenterAdapter";

    public OrderTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, OrderTypeBean item) {

        // getIcon() is used as an image resource id for the icon view.
        helper.setImageResource(R.id.iv_mine_order_type_icon, item.getIcon());
        helper.setText(R.id.tv_mine_order_type_title, item.getTitle());
    }
}
