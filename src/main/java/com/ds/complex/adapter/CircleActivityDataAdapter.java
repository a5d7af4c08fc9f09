/*
 * Feeds campaign entries into a Banner carousel. onCreateHolder inflates the circle-activity item
 * layout and wraps it in a ViewHolder whose fields ButterKnife fills. onBindView then sets each
 * page's status badge, a tagged title and the cover image. This adapter has no button or
 * time/place text. openDetail is a separate public method: callers pass it the tapped view and
 * entry to open the campaign detail web page.
 */
package com.ds.complex.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.EnvUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SpanStrUtils;
import com.ds.complex.R;
import com.ds.complex.R2;
import com.ds.complex.bean.CampaignBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.widget.TagTextView;
import com.youth.banner.adapter.BannerAdapter;

/**
 * 活动轮播适配器
 */
public class CircleActivityDataAdapter extends BannerAdapter<CampaignBean, CircleActivityDataAdapter.ViewHolder> {
    private LayoutInflater inflater;
    public Context context;

    public CircleActivityDataAdapter(Context context) {
        super(null);
        // The inflater is created once from the constructor's context and reused by every
        // onCreateHolder call.
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    @Override
    public void onBindView(ViewHolder holder, CampaignBean data, int position, int size) {
        // Each bind touches only the three views the holder carries, and the data already arrives
        // typed as CampaignBean, so no cast is needed.
        bindStatus(holder.tvCampaignItemState, data.getActivityStatus());
        bindTitle(holder.tvCampaignItemTitle, data.getActivityKeyword(), data.getActivityTitle(), data.getType());
        ImageLoadUtils.loadWithDefaultPlaceholder(context, data.getListPic(), holder.ivCampaignItemPic);
    }

    /**
     * 绑定活动状态
     *
     * @param activityStatus 状态枚举值
     */
    private void bindStatus(TextView tvStatus, int activityStatus) {
        ActivityStatusEnum statusEnum = ActivityStatusEnum.getStatusEnum(activityStatus);

        // Visibility is set in both branches because banner pages are recycled; null and PREPARING
        // hide the badge.
        if (statusEnum == null || statusEnum == ActivityStatusEnum.PREPARING) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(statusEnum.desc);
            tvStatus.setTextColor(ResourcesUtils.getColor(statusEnum.textColorResId));
            tvStatus.setBackgroundResource(statusEnum.backgroundResId);
        }
    }

    /**
     * 绑定标题
     *
     * @param tag     标签 活动关键词
     * @param content 内容 活动标题
     */
    private void bindTitle(TagTextView tvTitle, String tag, String content, int type) {
        // Type 1 gets the 经销店 chip on c_E1AC23; every other value gets 官方 on c_EF5E5F.
        String tagName = "官方";
        if (type == 1) {
            tagName = "经销店";
        }
        tvTitle.setTagsBackgroundStyle(type == 1 ? R.color.c_E1AC23 : R.color.c_EF5E5F);
        tvTitle.setTagTextColor("#FFFFFF");
        if (TextUtils.isEmpty(tag)) {
            tvTitle.setTagText(tagName, RegexUtils.parseSpannable(new SpannableStringBuilder(" " + content)));
        } else {
            // For keyword "Run" the title becomes " Run | content" after the leading space, with
            // the highlight covering the 6 characters of "Run | ".
            tag = tag + " | ";
            SpannableString spanContent = SpanStrUtils.highlight(tag + content, 0, tag.length());
            tvTitle.setTagText(tagName, RegexUtils.parseSpannable(new SpannableStringBuilder(" ").append(spanContent)));
        }
    }


    /**
     * 活动状态枚举
     */
    public enum ActivityStatusEnum {
        /**
         * Labels are read through ResourcesUtils once, when the enum class is initialized;
         * backgrounds are colour resources.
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
         * Codes outside 0 to 3 return null, which bindStatus handles by hiding the badge.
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


    public void openDetail(View view, PageLayoutBean pageLayoutBean, int pos) {
        int id = view.getId();
        // The entry is cast from PageLayoutBean, so callers must pass a CampaignBean; a null entry
        // returns before any id check.
        CampaignBean campaignBean = (CampaignBean) pageLayoutBean;
        if (campaignBean == null) {
            return;
        }
        // The tapped view's id decides whether anything opens; a view with any other id is
        // ignored.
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
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout parameters but does not attach, since the
        // banner's recycler adds the view itself.
        View view = inflater.inflate(R.layout.complex_item_page_circle_activity, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LayoutInflater inflater;
        @BindView(R2.id.iv_campaign_item_pic)
        public ImageView ivCampaignItemPic;
        @BindView(R2.id.tv_campaign_item_title)
        public TagTextView tvCampaignItemTitle;
        @BindView(R2.id.tv_campaign_item_state)
        public TextView tvCampaignItemState;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Binding in the constructor means the three public fields are set before onBindView
            // ever reads them.
            ButterKnife.bind(this, view);
        }
    }
}
