/*
 * Shows a page-layout entry's list of banner items as a carousel. In convert, the list becomes
 * both the Banner's data and the source of an image adapter. The adapter loads each item's picture
 * with center-crop, and a tap on an item opens its link, gated by its minimum version and upgrade
 * prompt. The separate rectangle indicator from the row layout is then styled, and only after that
 * is the carousel started. getItemViewType and getLayoutId tell the multi-type list which entries
 * use this provider and which layout to inflate for them.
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
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 轮播图列表项
 */
public class BannerItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {


    @Override
    public void convert(@NotNull BaseViewHolder holder, PageLayoutBean pageLayoutBean) {
        Banner banner = holder.getView(R.id.banner_home_page_banner);
        RectangleIndicator indicatorPageBanner = holder.getView(R.id.indicator_banner_page);

        // The same list object goes to setDatas and to the image adapter, so both see identical
        // items and positions.
        List<BannerBean> lists = pageLayoutBean.getLists();
        banner.setDatas(lists);

        banner.setAdapter(new BannerImageAdapter<BannerBean>(lists) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                //图片加载自己实现
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Uses the provider's own context field; it is qualified with the outer class
                // because this code runs inside the anonymous banner adapter.
                ImageLoadUtils.loadWithDefaultPlaceholder(BannerItemProviderAdapter.this.context, data.getImg(), holder.imageView);
            }
        });

        // 轮播图点击事件
        banner.setOnBannerListener(new OnBannerListener<BannerBean>() {
            @Override
            public void OnBannerClick(BannerBean data, int position) {
                // Link, minimum version and upgrade prompt all come from the tapped item, so
                // version gating is decided per banner rather than for the whole carousel.
                LinkUtils.openLinkWithVersion(data.getLink(), data.getMinVersion(), data.getUpgradePrompt());
            }
        });

        //设置指示器
        banner.setIndicator(indicatorPageBanner, false);
        //设置指示器圆角为0
        banner.setIndicatorRadius(0);
        //设置指示器暗颜色
        banner.setIndicatorNormalColorRes(R.color.c_39FFFFFF);
        //设置指示器亮颜色
        banner.setIndicatorSelectedColorRes(R.color.c_70FFFFFF);
        //设置指示器宽高
        banner.setIndicatorHeight(SizeUtils.dp2px(3));
        // Indicator widths in dp, converted to pixels: 7 for unselected marks and 13 for the
        // selected one.
        banner.setIndicatorWidth(SizeUtils.dp2px(7), SizeUtils.dp2px(13));
        //设置指示器间距
        banner.setIndicatorSpace(SizeUtils.dp2px(3));
        // Called last, so the carousel starts only after data, adapter, click listener and
        // indicator styling are all in place.
        banner.start();
    }

    @Override
    public int getItemViewType() {
        // Row type the multi-type list uses to route entries to this provider.
        return 1000;
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_banner;
    }
}
