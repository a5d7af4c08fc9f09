/*
 * Binds each topic to a row of the topic item layout and shows only its name; no child views are
 * registered for clicks.
 */
package com.ds.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.common.bean.TopicBean;
import com.ds.home.R;

import org.jetbrains.annotations.NotNull;

public class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    public TopicAdapter() {
        super(R.layout.home_item_topic);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TopicBean item) {
        holder.setText(R.id.tv_item_topic, item.getTopicName());
    }
}
