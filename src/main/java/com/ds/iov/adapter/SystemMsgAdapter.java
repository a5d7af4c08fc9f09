/*
 * Binds system warning rows: the title, the creation time and a fixed system-message icon, into
 * view ids that the layout passed by the caller must contain.
 */
package com.ds.iov.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.TimeStatusUtils;
import com.ds.iov.R;
import com.ds.iov.bean.warn.WarnDataBean;

import org.jetbrains.annotations.NotNull;

public class SystemMsgAdapter extends BaseQuickAdapter<WarnDataBean, BaseViewHolder> {

    public SystemMsgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, WarnDataBean warnDataBean) {

        baseViewHolder.setText(R.id.tv_iov_base_warn_title, warnDataBean.getTitle());
        // Only today's times are formatted here, as the prefix 今天 followed by HH:mm; times on
        // other days keep the formatting TimeStatusUtils applies itself.
        String showTime = TimeStatusUtils.formatByListener(warnDataBean.getCreateTime(), new TimeStatusUtils.TimeStatusConvertListener() {
            @Override
            public String formatTodayTime(long todayTime) {
                return TimeStatusUtils.formatWithPrefix(todayTime, "今天 ", "HH:mm");
            }
        });
        baseViewHolder.setText(R.id.tv_iov_base_warn_time, showTime);

        baseViewHolder.setImageResource(R.id.iv_iov_base_warn_icon,R.mipmap.iov_base_system_msg_icon);
    }
}
