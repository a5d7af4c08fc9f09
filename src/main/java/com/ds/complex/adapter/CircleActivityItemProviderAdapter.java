/*
 * Fills the home page's circle-activity row: when the layout entry carries campaigns it shows them
 * in a rectangle-indicator banner, and otherwise it swaps in a no-data layout. Each bind builds a
 * fresh CircleActivityDataAdapter from the entry's list. Tapping a slide opens a web view route
 * with an activity detail URL built from that campaign.
 */
package com.ds.complex.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.EnvUtils;
import com.ds.complex.R;
import com.ds.complex.bean.CampaignBean;
import com.ds.complex.bean.PageLayoutBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 首页圈子推荐活动ProviderAdapter
 */
public class CircleActivityItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {

    /**
     * The multi-type list uses 23 to route entries of this kind to this provider, so it must stay
     * unique among the providers of that list.
     */
    @Override
    public int getItemViewType() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_circle_recommend_activity;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PageLayoutBean pageLayoutBean) {
        Banner activityBanner = helper.getView(R.id.banner_home_page_circle_activity);
        RectangleIndicator activityIndicator = helper.getView(R.id.indicator_dg_banner_page);
        RelativeLayout noDataView = helper.getView(R.id.rl_home_page_circle_activity_no_data);
        // The indicator is attached and squared off before the branch, so even the empty branch
        // leaves the banner paired with its indicator.
        activityBanner.setIndicator(activityIndicator, false);
        activityBanner.setIndicatorRadius(0);

        List<CampaignBean> campaignList = pageLayoutBean.getLists();
        // A null list and an empty list are treated the same: both hide the banner and its
        // indicator and show the no-data layout.
        if (campaignList == null || campaignList.size() == 0) {
            activityBanner.setVisibility(View.GONE);
            activityIndicator.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            activityBanner.setVisibility(View.VISIBLE);
            activityIndicator.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            // A new adapter is made on every bind, so a recycled holder never keeps the previous
            // entry's campaigns.
            CircleActivityDataAdapter circleActivityDataAdapter = new CircleActivityDataAdapter(context);
            circleActivityDataAdapter.setDatas(campaignList);
            activityBanner.setAdapter(circleActivityDataAdapter);
            activityBanner.setOnBannerListener(new OnBannerListener<CampaignBean>() {
                @Override
                public void OnBannerClick(CampaignBean data, int position) {
                    // The base address comes from the environment value "API_URL", with the
                    // campaign's id appended as a query parameter. For example, activityId 8 gives
                    // base + "/find/act-detail?activityId=8".
                    String webUrl = EnvUtils.getEnvValue("API_URL") + "/find/act-detail?activityId=" + data.getActivityId();
                    ARouter.getInstance().build("/common/webview")
                            .withString("url", webUrl).navigation();
                }
            });
            activityBanner.setIndicator(activityIndicator, false);
            activityBanner.setIndicatorRadius(0);
            activityBanner.setIndicatorNormalColorRes(R.color.c_10000000);
            activityBanner.setIndicatorSelectedColorRes(R.color.c_40000000);
            // The bars are 3dp high, 7dp wide when idle and 13dp when selected, with 3dp between
            // them.
            activityBanner.setIndicatorHeight(SizeUtils.dp2px(3));
            activityBanner.setIndicatorWidth(SizeUtils.dp2px(7), SizeUtils.dp2px(13));
            activityBanner.setIndicatorSpace(SizeUtils.dp2px(3));
            // Auto looping is turned off, so the slides move only when the user swipes.
            activityBanner.isAutoLoop(false);
        }
    }
}
