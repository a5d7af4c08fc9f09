/*
 * Binds the circle page's top banner: the entry's BannerBean list feeds an image adapter that
 * loads each picture center-cropped. A tap passes the banner's link, minimum version and upgrade
 * prompt to LinkUtils. The rectangle indicator from the layout is styled as 3dp bars, and autoplay
 * starts at the end of each bind.
 */
package com.ds.complex.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.common.util.LinkUtils;
import com.ds.complex.R;
import com.ds.complex.bean.BannerBean;
import com.ds.complex.bean.PageLayoutBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 首页圈子顶部Baner
 */
public class CircleBannerItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {

    @Override
    public int getItemViewType() {
        // 21 is the view type that routes top-banner entries to this provider in the multi-type
        // list.
        return 21;
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_circle_banner;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PageLayoutBean bean) {
        Banner circleBanner = helper.getView(R.id.banner_home_page_banner);
        RectangleIndicator bName = helper.getView(R.id.indicator_circle_banner);
        List<BannerBean> campaignList = bean.getLists();
        // The later setIndicator call, with the layout's RectangleIndicator, replaces this
        // CircleIndicator.
        circleBanner.setIndicator(new CircleIndicator(context));
        // The same list is also handed to the BannerImageAdapter below, so both refer to the
        // entry's current data.
        circleBanner.setDatas(campaignList);
        // 2 = indicator on the right
        circleBanner.setIndicatorGravity(2);
        circleBanner.setAdapter(new BannerImageAdapter<BannerBean>(campaignList) {

            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                // CENTER_CROP fills the whole slide and trims any overflow rather than
                // letterboxing.
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoadUtils.loadWithDefaultPlaceholder(CircleBannerItemProviderAdapter.this.context, data.getImg(), holder.imageView);
            }
        });
        circleBanner.setOnBannerListener(new OnBannerListener<BannerBean>() {
            @Override
            public void OnBannerClick(BannerBean data, int position) {
                // The version and prompt go along with the link, so LinkUtils can weigh the
                // banner's minimum version before opening it.
                LinkUtils.openLinkWithVersion(data.getLink(), data.getMinVersion(), data.getUpgradePrompt());
            }
        });
        // Passing false attaches the layout's own indicator view instead of adding a new one
        // inside the banner.
        circleBanner.setIndicator(bName, false);
        circleBanner.setIndicatorRadius(0);
        circleBanner.setIndicatorNormalColorRes(R.color.c_39FFFFFF);
        circleBanner.setIndicatorSelectedColorRes(R.color.c_70FFFFFF);
        circleBanner.setIndicatorHeight(SizeUtils.dp2px(3));
        circleBanner.setIndicatorWidth(SizeUtils.dp2px(7), SizeUtils.dp2px(13));
        circleBanner.setIndicatorSpace(SizeUtils.dp2px(3));
        // start() runs last, after the adapter, listener and indicator style are all set.
        circleBanner.start();
    }
}
