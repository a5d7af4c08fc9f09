/*
 * Binds logistics trace entries with their status, text and time. When the delivery is finished,
 * the first entry shows a received label in place of its own status.
 */
package com.ds.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.mall.R;
import com.ds.mall.bean.LogisticsDetailBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The logistics trace, newest first; the newest entry of a finished delivery reads as received.
 */
public class LogisticsDetailAdapter extends BaseQuickAdapter<LogisticsDetailBean.LogisticsDetailInfo, BaseViewHolder> {
    private final boolean finished;

    public LogisticsDetailAdapter(int layoutResId, List<LogisticsDetailBean.LogisticsDetailInfo> data, boolean finished) {
        super(layoutResId, data);
        this.finished = finished;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LogisticsDetailBean.LogisticsDetailInfo item) {
        // getItemPosition finds the item in the data, so only position 0 gets the label. When
        // finished is false, every row keeps its own status.
        boolean received = finished && getItemPosition(item) == 0;
        helper.setText(R.id.tv_mall_logistics_item_status, received ? getContext().getString(R.string.mall_order_deliver_confirm_1) : item.getStatus());
        helper.setText(R.id.tv_mall_logistics_item_context, item.getContext());
        helper.setText(R.id.tv_mall_logistics_item_time, item.getTime());
    }
}
