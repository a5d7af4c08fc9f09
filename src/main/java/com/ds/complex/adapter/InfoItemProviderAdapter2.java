/*
 * Renders a compact article entry for a mixed page list, with an optional select sign, the author,
 * a plain or highlighted title, a rounded cover, topic labels and publish time. convert casts the
 * entry to InfoBean and fills these through the bind helpers. Taps on the title or cover open the
 * article detail, taps on the avatar or name open the author's page, and each topic label opens
 * its own topic page through its own click listener.
 */
package com.ds.complex.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.bean.UserInfoBean;
import com.ds.common.util.ARouterNavUtils;
import com.ds.common.util.LinkUtils;
import com.ds.common.widget.AvatarView;
import com.ds.complex.R;
import com.ds.complex.bean.InfoBean;
import com.ds.complex.bean.PageLayoutBean;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Also serves item view type 2, but with the complex_item_page_info2 layout.
 */
public class InfoItemProviderAdapter2 extends BaseItemProvider<PageLayoutBean> {

    private boolean selectMode = false;
    private int displayMode = 0;


    /**
     * A null or nameless topic still gets an empty TextView, so bindTopics adds a view for every
     * entry; a named one shows the formatted topic string and opens the topic page for its id when
     * tapped.
     */
    private TextView createTopicView(InfoBean.InfoTopic topic) {
        if (topic == null || TextUtils.isEmpty(topic.getTopicName())) {
            return new TextView(getContext());
        }
        TextView textView = new TextView(getContext());
        textView.setText(ResourcesUtils.getFormattedString(R.string.common_info_topic, topic.getTopicName()));
        textView.setTextColor(ResourcesUtils.getColor(R.color.c_5C82A6));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkUtils.openLink(LinkUtils.buildUrl("/topics/topic?topicId=%1$d", topic.getTopicId()));
            }
        });
        return textView;
    }


    /**
     * The select info label is shown only when the provider was built with selectMode true.
     */
    private void bindSign(BaseViewHolder helper) {
        TextView textView = helper.getView(R.id.tv_info_sign);
        if (selectMode) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(ResourcesUtils.getString(R.string.common_select_info));
        } else {
            textView.setVisibility(View.GONE);
        }

    }


    private void bindTopics(BaseViewHolder helper, List<InfoBean.InfoTopic> topics) {
        FlexboxLayout layout = helper.getView(R.id.fl_info_topics);
        // Holders are reused, so earlier topic views are cleared before this row's are added.
        layout.removeAllViews();
        if (topics == null || topics.isEmpty()) {
            helper.setGone(R.id.fl_info_topics, true);
        } else {
            helper.setVisible(R.id.fl_info_topics, true);
            // Unlike InfoItemProviderAdapter, no cap is applied: every list entry adds one view.
            for (InfoBean.InfoTopic topic : topics) {
                layout.addView(createTopicView(topic));
            }
        }


    }


    public InfoItemProviderAdapter2(boolean selectMode, int displayMode) {
        this(selectMode);
        this.displayMode = displayMode;
    }

    /**
     * Defaults to no select sign and displayMode 0, so titles are shown plain.
     */
    public InfoItemProviderAdapter2() {
        this(false);
    }

    public InfoItemProviderAdapter2(boolean selectMode) {
        this.selectMode = selectMode;
        // Only these four views send taps to onChildClick.
        addChildClickViewIds(R.id.tv_info_article_title,R.id.iv_info_guide_image,R.id.iv_common_avatar,R.id.tv_common_user_name);
    }


    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_info2;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PageLayoutBean data) {
        InfoBean item = (InfoBean) data;
        if (item != null) {
            UserInfoBean userInfo = item.getUserInfo();
            bindSign(helper);
            helper.setGone(R.id.iv_info_avatar, userInfo == null);
            if (userInfo != null) {
                AvatarView avatarView = helper.getView(R.id.iv_info_avatar);
                avatarView.setUserInfoWithTitles(userInfo.getThumb(), userInfo.getUserAuthLabel(),
                        userInfo.getNickname(), userInfo.getCarName(),
                        userInfo.getGrowthLevel(), userInfo.getTitleList());
            }
            // displayMode 1 shows the highlighted title built from getTitleHl; any other mode
            // shows the plain title.
            if (displayMode == 1) {
                SpannableStringBuilder builder = new SpannableStringBuilder(item.getTitleHl());
                helper.setText(R.id.tv_info_article_title, RegexUtils.highlightKeyword(builder));
            } else {
                helper.setText(R.id.tv_info_article_title, item.getTitle());

            }
            ImageLoadUtils.loadRoundImage(getContext(),item.getListPicUrl(),helper.getView(R.id.iv_info_guide_image),2);
            bindTopics(helper, item.getTopics());
            // The publish time is shown when present and hidden otherwise.
            if (!TextUtils.isEmpty(item.getPublishTime())) {
                helper.setVisible(R.id.tv_info_publish_time, true);
                helper.setText(R.id.tv_info_publish_time, item.getPublishTime());
            } else {
                helper.setGone(R.id.tv_info_publish_time, true);
            }


        }
    }


    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, PageLayoutBean data, int position) {
        super.onChildClick(helper, view, data, position);
        int viewId = view.getId();
        InfoBean item = (InfoBean) getAdapter().getItem(position);
        if (item == null) {
            return;
        }
        if (viewId == R.id.tv_info_article_title || viewId == R.id.iv_info_guide_image) {
            // 跳转资讯详情页
            Long articleId = item.getArticleId();
            // The boxed article id is checked for null before the detail link is built from it.
            if (articleId != null) {
                String url = "/info/detail?id=%1$d";
                LinkUtils.openLink(LinkUtils.buildUrl(url,articleId));
            }

        } else if (viewId == R.id.iv_common_avatar || viewId == R.id.tv_common_user_name) {
            // 跳转TA的详情
            UserInfoBean userInfo = item.getUserInfo();
            if (userInfo != null) {
                ARouterNavUtils.navigateToPersonalPage(userInfo.getUserId());
            }
        }

    }
}
