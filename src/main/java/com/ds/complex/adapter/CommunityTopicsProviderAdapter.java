/*
 * Binds the home page's community topic block: the entry's TopicBean list is shown in a two-column
 * grid, with each cell giving the topic name and participant count. A tap opens the topic page for
 * that cell's id.
 */
package com.ds.complex.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.common.bean.TopicBean;
import com.ds.common.util.LinkUtils;
import com.ds.complex.R;
import com.ds.complex.bean.PageLayoutBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 首页社区话题ProviderAdapter
 */
public class CommunityTopicsProviderAdapter extends BaseItemProvider<PageLayoutBean> {


    @Override
    public int getItemViewType() {
        // 27 is the view type that routes topic entries to this provider.
        return 27;
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_community_feature_topic;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, PageLayoutBean pageLayoutBean) {
        // A null entry leaves the holder as it was, without binding.
        if (pageLayoutBean == null) {
            return;
        }
        RecyclerView rvTopic = baseViewHolder.getView(R.id.rv_complex_feature_topic);
        // An alpha of 165 out of 255 makes the grid's background about 65% opaque.
        rvTopic.getBackground().setAlpha(165);
        rvTopic.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A new adapter is built on every bind from the entry's list, so recycled holders show the
        // current topics.
        FeatureTopicAdapter featureTopicAdapter = new FeatureTopicAdapter(pageLayoutBean.getLists());
        featureTopicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked item is read from the adapter's data by position, and null items are
                // ignored.
                TopicBean bean =((BaseQuickAdapter<TopicBean, ?>) adapter).getData().get(position);
                if (bean == null) {
                    return;
                }
                // %1$d formats the topic id as an integer into the topic route.
                LinkUtils.openLink(LinkUtils.buildUrl("/topics/topic?topicId=%1$d", bean.getTopicId()));
            }
        });
        rvTopic.setAdapter(featureTopicAdapter);
    }


    public static class FeatureTopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
        public FeatureTopicAdapter(@Nullable List<TopicBean> topicBeanList) {
            super(R.layout.complex_item_community_topic, topicBeanList);
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, TopicBean topicBean) {
            baseViewHolder.setText(R.id.tv_complex_community_topic, topicBean.getName());
            // The participant count is followed by "人参与".
            baseViewHolder.setText(R.id.tv_complex_community_topic_num, topicBean.getParticipant() + "人参与");

        }
    }
}
