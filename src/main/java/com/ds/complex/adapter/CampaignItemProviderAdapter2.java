/*
 * Renders a campaign entry of a mixed page list as a row with a coloured tag chip in the title.
 * convert casts the entry to CampaignBean and binds a status badge plus a fully restyled button.
 * It then binds a TagTextView title whose chip text and colour depend on the campaign type, a
 * cover image with the default placeholder, and a text with up to two lines for time and place.
 * titleMode is fixed at construction and chooses between the highlighted and the plain title. Taps
 * on the cover, title, button or time/place text open the campaign detail web page, built from the
 * API_URL environment property and the activity id.
 */
package com.ds.complex.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.EnvUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SpanStrUtils;
import com.ds.complex.R;
import com.ds.complex.bean.CampaignBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.widget.TagTextView;

import org.jetbrains.annotations.NotNull;

/**
 * 活动列表项
 */
public class CampaignItemProviderAdapter2 extends BaseItemProvider<PageLayoutBean> {

    private boolean m_isSelect = false;

    /**
     * 标题样式：1 为搜索模式，使用高亮标题
     */
    private int titleMode = 0;

    public CampaignItemProviderAdapter2(boolean isSelect) {
        this.m_isSelect = isSelect;
        // Registers the child views whose taps are delivered to onChildClick; unlisted views never
        // reach it.
        addChildClickViewIds(
                R.id.btn_campaign_item_see, R.id.iv_campaign_item_pic, R.id.tv_common_user_name,
                R.id.tv_campaign_item_title,
                R.id.tv_campaign_time_and_address
        );
    }

    public CampaignItemProviderAdapter2(boolean isSelect, int titleMode) {
        // Delegates so that click registration runs before titleMode is stored.
        this(isSelect);
        this.titleMode = titleMode;
    }

    public CampaignItemProviderAdapter2() {
        this(false);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PageLayoutBean pageLayoutBean) {
        // The cast relies on every entry routed here by view type 3 being a CampaignBean; any
        // other subtype throws ClassCastException.
        CampaignBean campaignBean = (CampaignBean) pageLayoutBean;
        bindStatus(holder, campaignBean.getActivityStatus());
        if (titleMode == 1) {
            // Search mode passes the highlighted title as it is, with no fallback to the plain
            // title when it is empty.
            bindTitle(holder, campaignBean.getActivityKeyword(), campaignBean.getActivityTitleHl(), campaignBean.getType());
        } else {
            bindTitle(holder, campaignBean.getActivityKeyword(), campaignBean.getActivityTitle(), campaignBean.getType());
        }
        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), campaignBean.getListPic(), holder.getView(R.id.iv_campaign_item_pic));
        bindTimeAndAddress(holder, campaignBean);
    }

    /**
     * 绑定活动状态和按钮样式
     *
     * @param activityStatus 状态枚举值
     */
    private void bindStatus(BaseViewHolder holder, int activityStatus) {
        ActivityStatusEnum statusEnum = ActivityStatusEnum.getStatusEnum(activityStatus);
        TextView tvStatus = holder.getView(R.id.tv_campaign_item_state);

        // Both branches set visibility because recycled rows would otherwise keep a badge from an
        // earlier campaign.
        if (statusEnum == null || statusEnum == ActivityStatusEnum.PREPARING) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(statusEnum.desc);
            tvStatus.setTextColor(ResourcesUtils.getColor(statusEnum.textColorResId));
            tvStatus.setBackgroundResource(statusEnum.backgroundResId);
        }

        TextView tvBtnStatus = holder.getView(R.id.btn_campaign_item_see);
        // Text, colour and background are all reset on every bind, since a recycled row would
        // otherwise keep the OVER styling. Any status other than OVER, null included, gets the
        // participate styling.
        if (statusEnum == ActivityStatusEnum.OVER) {
            tvBtnStatus.setText(R.string.complex_activity_review);
            tvBtnStatus.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
            tvBtnStatus.setBackgroundResource(R.drawable.certification_shape_activity_btn_bg);
        } else {
            tvBtnStatus.setText(R.string.complex_activity_participate_now);
            tvBtnStatus.setTextColor(ResourcesUtils.getColor(R.color.white));
            tvBtnStatus.setBackgroundResource(R.color.black);
        }
    }

    /**
     * 绑定标题
     *
     * @param tag     标签 活动关键词
     * @param content 内容 活动标题
     */
    private void bindTitle(BaseViewHolder holder, String tag, String content, int type) {
        TagTextView tvTitle = holder.getView(R.id.tv_campaign_item_title);

        // Type 1 gets the 经销店 chip on c_E1AC23; any other value, including unknown ones, gets 官方
        // on c_EF5E5F.
        String tagName = "官方";
        if (type == 1) {
            tagName = "经销店";
        }
        tvTitle.setTagsBackgroundStyle(type == 1 ? R.color.c_E1AC23 : R.color.c_EF5E5F);
        tvTitle.setTagTextColor("#FFFFFF");

        if (TextUtils.isEmpty(tag)) {
            // A leading space separates the chip from the title text.
            tvTitle.setTagText(tagName, RegexUtils.parseSpannable(new SpannableStringBuilder(" " + content)));
        } else {
            tag = tag + " | ";
            SpanStrUtils.highlight(tag + content, 0, tag.length());
            // With a keyword, the chip name, the string " " + keyword + " | " and the plain
            // content are passed to setTagKeywordText as three separate parts.
            tvTitle.setTagKeywordText(tagName, " " + tag, content);
        }
    }

    /**
     * 绑定 时间和地点
     */
    private void bindTimeAndAddress(BaseViewHolder holder, CampaignBean campaignBean) {
        // Builds at most two lines: the formatted start time, then a newline and the formatted
        // place. With no time, the text starts with the newline; with neither, it is empty.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(campaignBean.getStartTime())) {
            sb.append(ResourcesUtils.getFormattedString(R.string.complex_activity_time, campaignBean.getStartTime()));
        }
        // getAddressInfo() is dereferenced directly, so the bean must always carry an address
        // object.
        if (!TextUtils.isEmpty(campaignBean.getAddressInfo().getActivityPlace())) {
            sb.append("\n");
            sb.append(ResourcesUtils.getFormattedString(R.string.complex_activity_address, campaignBean.getAddressInfo().getActivityPlace()));
        }
        holder.setText(R.id.tv_campaign_time_and_address, sb);
    }

    /**
     * 活动状态枚举
     */
    public enum ActivityStatusEnum {
        /**
         * Backgrounds here are colour resources, which setBackgroundResource accepts just like
         * drawables. The labels are read once, when the enum class is initialized.
         */
        PREPARING(ResourcesUtils.getString(R.string.complex_activity_status_preparing), 0, R.color.c_50000000, R.color.c_FFFFFF),
        SIGNING_UP(ResourcesUtils.getString(R.string.complex_activity_status_signing_up), 1, R.color.c_50000000, R.color.c_FFFFFF),
        PROCESSING(ResourcesUtils.getString(R.string.complex_activity_status_processing), 2, R.color.c_50000000, R.color.c_FFFFFF),
        OVER(ResourcesUtils.getString(R.string.complex_activity_status_over), 3, R.color.c_50B2B2B2, R.color.c_FFFFFF);

        public String desc;
        /**
         * 活动状态
         */
        public int mStatus;
        public int backgroundResId;
        public int textColorResId;

        ActivityStatusEnum(String desc, int status, int backgroundResId, int textColorResId) {
            this.desc = desc;
            this.mStatus = status;
            this.backgroundResId = backgroundResId;
            this.textColorResId = textColorResId;
        }

        /**
         * Maps the numeric status to a constant; codes outside 0 to 3 return null, which
         * bindStatus treats as a hidden badge.
         */
        public static ActivityStatusEnum getStatusEnum(int status) {
            switch (status) {
                case 0:
                    return PREPARING;
                case 1:
                    return SIGNING_UP;
                case 2:
                    return PROCESSING;
                case 3:
                    return OVER;
                default:
                    return null;
            }
        }
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, PageLayoutBean data, int position) {
        super.onChildClick(helper, view, data, position);
        int id = view.getId();
        CampaignBean campaignBean = (CampaignBean) data;
        // A null entry ends the handler after the base class has already received the click.
        if (campaignBean == null) {
            return;
        }
        if (id == R.id.iv_campaign_item_pic
                || id == R.id.tv_campaign_item_title
                || id == R.id.btn_campaign_item_see
                || id == R.id.tv_campaign_time_and_address) {
            // For activity id 42 the url extra is the API_URL value followed by
            // /find/act-detail?activityId=42.
            String adUrl = EnvUtils.getEnvProperty("API_URL") + "/find/act-detail?activityId=" + campaignBean.getActivityId();
            ARouter.getInstance().build("/common/webview")
                    .withString("url", adUrl)
                    .navigation();
        }
    }

    @Override
    public int getItemViewType() {
        // Shares view type 3 with CampaignItemProviderAdapter, so only one of the two can serve
        // type 3 rows in a given list.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_campaign2;
    }
}
