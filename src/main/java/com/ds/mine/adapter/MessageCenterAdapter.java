/*
 * Binds message-center categories, setting the icon, title, subtitle and an unread badge for each
 * row.
 */
package com.ds.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.mine.R;
import com.ds.mine.bean.MessageTypeBean;

import org.jetbrains.annotations.NotNull;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageTypeBean, BaseViewHolder> {

    private final String tag = "MessageCenterAdapter";

    public MessageCenterAdapter(int layoutId) {
        super(layoutId);
    }

    /**
     * 绑定数据到列表项视图
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, MessageTypeBean item) {
        helper.setImageResource(R.id.iv_mine_message_icon, item.getIcon());
        helper.setText(R.id.tv_mine_message_title, item.getTitle());
        helper.setText(R.id.tv_mine_message_subTitle, item.getSubTitle());
        updateUnreadBadge(helper, item.getUnreadSum());
    }

    /**
     * 更新未读消息角标显示逻辑
     */
    private void updateUnreadBadge(BaseViewHolder helper, int unreadCount) {
        TextView badgeView = helper.getView(R.id.tv_mine_message_unread);
        // A count of 0 hides the badge; counts below 99 show the number, and 99 or more show
        // "99+", e.g. 98 gives "98" and 99 gives "99+". Visibility is set on each bind, so
        // recycled rows never keep a stale badge.
        if (unreadCount == 0) {
            badgeView.setVisibility(View.GONE);
        } else {
            String displayText = (unreadCount < 99) ? String.valueOf(unreadCount) : "99+";
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(displayText);
        }
    }
}
