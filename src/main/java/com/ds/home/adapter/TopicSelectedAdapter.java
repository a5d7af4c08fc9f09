/*
 * Shows each selected topic's name in a row and registers its delete icon as a child click view,
 * so taps on the icon reach any child-click listener set on the adapter.
 */
package com.ds.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.common.bean.TopicBean;
import com.ds.home.R;

import org.jetbrains.annotations.NotNull;

public class TopicSelectedAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    public TopicSelectedAdapter() {
        super(R.layout.home_item_selected_topic);
        addChildClickViewIds(R.id.iv_home_delete_topic);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TopicBean item) {
        holder.setText(R.id.tv_home_selected_topic, item.getTopicName());
    }
}
