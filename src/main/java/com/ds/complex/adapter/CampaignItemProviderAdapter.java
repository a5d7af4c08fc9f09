/*
 * Renders a campaign entry of a mixed page list as a row. convert casts the entry to CampaignBean
 * and fills the following, in order: the optional selection tag, a status badge and button label,
 * the title (optionally prefixed with a highlighted keyword), a rounded cover image, and a text
 * with up to two lines for time and place. The select flag and titleMode are fixed at construction
 * and are read on every bind. Taps on the cover, title, button or time/place text open the
 * campaign detail page through the common web view route. The URL is built from the API_URL
 * environment property and the activity id.
 */
package com.ds.complex.adapter;

import android.text.SpannableString;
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

import org.jetbrains.annotations.NotNull;

/**
 * 活动列表项
 */
public class CampaignItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {

    /**
     * When true, every row shows the selected-campaign tag; it is set once by the constructors.
     */
    private boolean m_isSelect = false;

    /**
     * 标题样式：1 为搜索模式，使用高亮标题
     */
    private int titleMode = 0;

    public CampaignItemProviderAdapter(boolean isSelect) {
        this.m_isSelect = isSelect;
        // Registers the child views whose taps are delivered to onChildClick; views not listed
        // here never reach it.
        addChildClickViewIds(
                R.id.btn_campaign_item_see, R.id.iv_campaign_item_pic, R.id.tv_common_user_name,
                R.id.tv_campaign_item_title,
                R.id.tv_campaign_time_and_address
        );
    }

    public CampaignItemProviderAdapter(boolean isSelect, int titleMode) {
        // Delegates so that the click registration in the one-argument constructor runs before
        // titleMode is set.
        this(isSelect);
        this.titleMode = titleMode;
    }

    public CampaignItemProviderAdapter() {
        this(false);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PageLayoutBean pageLayoutBean) {
        // The cast relies on every entry routed here by view type 3 being a CampaignBean; any
        // other PageLayoutBean subtype throws ClassCastException.
        CampaignBean campaignBean = (CampaignBean) pageLayoutBean;
        bindSignTag(holder);
        bindStatus(holder, campaignBean.getActivityStatus());
        // Search mode prefers the highlighted title but falls back to the plain title when the
        // highlighted one is empty, so a missing highlight still leaves the row titled.
        if (titleMode == 1) {
            bindTitle(holder, campaignBean.getActivityKeyword(),
                    TextUtils.isEmpty(campaignBean.getActivityTitleHl()) ? campaignBean.getActivityTitle()
                            : campaignBean.getActivityTitleHl());
        } else {
            bindTitle(holder, campaignBean.getActivityKeyword(), campaignBean.getActivityTitle());
        }
        ImageLoadUtils.loadRoundedImage(getContext(), campaignBean.getListPic(), holder.getView(R.id.iv_campaign_item_pic), 2);
        bindTimeAndAddress(holder, campaignBean);
    }

    /**
     * 绑定活动状态
     *
     * @param activityStatus 状态枚举值
     */
    private void bindStatus(BaseViewHolder holder, int activityStatus) {
        // Status codes outside 0 to 3 give null, which the next branch treats like PREPARING by
        // hiding the badge.
        ActivityStatusEnum statusEnum = ActivityStatusEnum.getStatusEnum(activityStatus);
        TextView tvStatus = holder.getView(R.id.tv_campaign_item_state);

        // Visibility is set in both branches because row views are recycled; a badge shown for an
        // earlier row would otherwise stay visible.
        if (statusEnum == null || statusEnum == ActivityStatusEnum.PREPARING) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(statusEnum.desc);
            tvStatus.setTextColor(ResourcesUtils.getColor(statusEnum.textColorResId));
            tvStatus.setBackgroundResource(statusEnum.backgroundResId);
        }

        // Only OVER switches the button to the review label; null and every other status get the
        // participate label.
        if (statusEnum == ActivityStatusEnum.OVER) {
            holder.setText(R.id.btn_campaign_item_see, R.string.complex_activity_review);
        } else {
            holder.setText(R.id.btn_campaign_item_see, R.string.complex_activity_participate_now);
        }
    }

    /**
     * 绑定标题
     *
     * @param tag     标签 活动关键词
     * @param content 内容 活动标题
     */
    private void bindTitle(BaseViewHolder holder, String tag, String content) {
        TextView tvTitle = holder.getView(R.id.tv_campaign_item_title);
        // With no keyword, the title alone goes through RegexUtils.parseSpannable. With a keyword,
        // the keyword plus " | " is highlighted from index 0 to its length. For example, keyword
        // "Run" gives "Run | title" with its first 6 characters highlighted.
        if (TextUtils.isEmpty(tag)) {
            tvTitle.setText(
                    RegexUtils.parseSpannable(new SpannableStringBuilder(content))
            );
        } else {
            tag = tag + " | ";
            SpannableString spanContent = SpanStrUtils.highlight(tag + content, 0, tag.length());
            tvTitle.setText
                    (
                            RegexUtils.parseSpannable(new SpannableStringBuilder(spanContent))
                    );
        }
    }

    /**
     * 绑定选中标签
     */
    private void bindSignTag(BaseViewHolder holder) {
        TextView tvSign = holder.getView(R.id.tv_campaign_item_sign);
        // Both branches set visibility, so a recycled row cannot keep a tag from another adapter
        // state.
        if (m_isSelect) {
            tvSign.setVisibility(View.VISIBLE);
            tvSign.setText(ResourcesUtils.getString(R.string.common_select_campaign));
        } else {
            tvSign.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定 时间和地点
     */
    private void bindTimeAndAddress(BaseViewHolder holder, CampaignBean campaignBean) {
        // Builds at most two lines: the formatted start time, then a newline and the formatted
        // place. With no time but a place, the text starts with the newline. With neither, the
        // view gets an empty string.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(campaignBean.getStartTime())) {
            sb.append(ResourcesUtils.getFormattedString(R.string.complex_activity_time, campaignBean.getStartTime()));
        }
        // getAddressInfo() is dereferenced directly, so the bean must carry an address object even
        // when the place is empty.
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
         * Each constant holds a localized label, the server status code, a background drawable and
         * a text colour resource. The labels are read through ResourcesUtils once, when the enum
         * class is first initialized, and are not refreshed afterwards.
         */
        PREPARING(ResourcesUtils.getString(R.string.complex_activity_status_preparing), 0, R.drawable.complex_shape_activity_status_over, R.color.c_FFFFFF),
        SIGNING_UP(ResourcesUtils.getString(R.string.complex_activity_status_signing_up), 1, R.drawable.complex_shape_activity_status_signing_up, R.color.c_FFFFFF),
        PROCESSING(ResourcesUtils.getString(R.string.complex_activity_status_processing), 2, R.drawable.complex_shape_activity_status_processing, R.color.c_FFFFFF),
        OVER(ResourcesUtils.getString(R.string.complex_activity_status_over), 3, R.drawable.complex_shape_activity_status_over, R.color.c_FFFFFF);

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
         * Maps the numeric status to a constant; unknown codes return null instead of throwing, so
         * every caller must handle null.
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
        // A null entry ends the handler only after the base class has already received the click.
        if (campaignBean == null) {
            return;
        }
        // Only these four ids open the detail page; any other registered child id passes through
        // with no action here.
        if (id == R.id.iv_campaign_item_pic
                || id == R.id.tv_campaign_item_title
                || id == R.id.btn_campaign_item_see
                || id == R.id.tv_campaign_time_and_address) {
            // For activity id 42 this gives the API_URL value followed by
            // /find/act-detail?activityId=42, which is handed to the web view route as its url
            // extra.
            String adUrl = EnvUtils.getEnvProperty("API_URL") + "/find/act-detail?activityId=" + campaignBean.getActivityId();
            ARouter.getInstance().build("/common/webview")
                    .withString("url", adUrl)
                    .navigation();
        }
    }

    @Override
    public int getItemViewType() {
        // Returns the same view type as CampaignItemProviderAdapter2, so whichever of the two is
        // registered with the list renders type 3 rows.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_campaign;
    }
}
