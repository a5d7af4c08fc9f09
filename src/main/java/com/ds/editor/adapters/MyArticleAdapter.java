/*
 * Binds each ArticleResBean into a list row showing its title, cover image and publish time. Its
 * topics become clickable labels inside a FlexboxLayout that reflows them across lines. The
 * constructor flag decides, for every row, whether the delete view is hidden.
 */
package com.ds.editor.adapters;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.util.LinkUtils;
import com.ds.editor.R;
import com.ds.editor.bean.res.ArticleResBean;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyArticleAdapter extends BaseQuickAdapter<ArticleResBean, BaseViewHolder> {
    /**
     * 是否隐藏删除
     */
    private boolean hideDeleteButton;

    public MyArticleAdapter(boolean hideDeleteButton) {
        super(R.layout.editor_item_my_article);
        this.hideDeleteButton = hideDeleteButton;
    }

    /**
     * 创建一个TextView，用于显示话题
     */
    private TextView createTopicView(ArticleResBean.Topic topic) {
        // Topics with a null value or an empty name still produce a view, a blank TextView, so the
        // number of children always equals the topic count. Named topics get a 14dip colored label
        // whose click opens the topic page link built from the topic id.
        if (topic != null && !TextUtils.isEmpty(topic.getTopicName())) {
            TextView tv = new TextView(getContext());
            tv.setText(ResourcesUtils.getFormattedString(R.string.editor_article_topic, topic.getTopicName()));
            tv.setTextColor(ResourcesUtils.getColor(R.color.c_5C82A6));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到话题界面
                    LinkUtils.openLink(LinkUtils.buildUrl("/topics/topic?topicId=%1$d", topic.getTopicId()));
                }
            });
            return tv;
        }
        return new TextView(getContext());
    }

    /**
     * 绑定话题视图
     */
    private void bindTopics(BaseViewHolder helper, List<ArticleResBean.Topic> topics) {
        FlexboxLayout topicViews = helper.getView(R.id.fl_article_topics);

        // Rows are recycled, so labels from the previously bound article must be cleared before a
        // null or empty list hides the container or new labels are added.
        topicViews.removeAllViews();

        if (topics == null || topics.isEmpty()) {
            helper.setGone(R.id.fl_article_topics, true);
            return;
        }

        helper.setVisible(R.id.fl_article_topics, true);
        for (ArticleResBean.Topic topic : topics) {
            topicViews.addView(createTopicView(topic));
        }

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ArticleResBean item) {
        helper.setText(R.id.tv_article_title, item.getTitle());
        bindTopics(helper, item.getTopics());
        ImageLoadUtils.loadImage(
                getContext(),
                item.getListPicUrl(),
                helper.getView(R.id.tv_article_img));
        helper.setText(R.id.tv_article_time, item.getPublishTime());
        // setGone with true hides the delete view, so the flag hides it on every row at once.
        helper.setGone(R.id.tv_article_del, hideDeleteButton);
    }
}
