/*
 * Binds warning entries to rows built from a layout chosen by the caller, setting each row's title
 * and a creation time formatted through TimeStatusUtils.
 */
package com.ds.iov.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.TimeStatusUtils;
import com.ds.iov.R;
import com.ds.iov.bean.warn.WarnDataBean;

import org.jetbrains.annotations.NotNull;

public class CarWarnAdapter extends BaseQuickAdapter<WarnDataBean, BaseViewHolder> {
    public CarWarnAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, WarnDataBean item) {
        holder.setText(R.id.tv_iov_base_warn_title,item.getTitle());

        // Only today's timestamps are formatted by this listener, as the 今天 prefix followed by
        // HH:mm; every other case is left to TimeStatusUtils.
        String timeStatus = TimeStatusUtils.formatByListener(item.getCreateTime(), new TimeStatusUtils.TimeStatusConvertListener() {
            @Override
            public String formatTodayTime(long timestamp) { //创建日期为今天的
                return TimeStatusUtils.formatWithPrefix(timestamp,"今天","HH:mm");
            }
        });

        holder.setText(R.id.tv_iov_base_warn_time,timeStatus);
    }
}
