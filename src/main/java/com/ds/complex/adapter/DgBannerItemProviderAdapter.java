/*
 * Renders a page block of view type 16 as an auto-playing banner of DgModuleSpecBean entries with
 * a separate rectangular indicator. Each convert builds a fresh DgBannerDataAdapter over the
 * block's list, opens an entry's app link when it is tapped, styles the indicator and then starts
 * the banner.
 */
package com.ds.complex.adapter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.common.util.LinkUtils;
import com.ds.complex.R;
import com.ds.complex.bean.DgModuleSpecBean;
import com.ds.complex.bean.PageLayoutBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DgBannerItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {
    @Override
    public int getItemViewType() {
        // DgPageBlockAdapter routes a PageLayoutBean here when its getItemType returns 16.
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_dg_banner;
    }



    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder,
                  PageLayoutBean pageLayoutBean) {
        //绘画banner 大图
        Banner  bannerView= (Banner)baseViewHolder.getView(R.id.banner_home_page_banner);
        RectangleIndicator  indicatorView=(RectangleIndicator)baseViewHolder.getView(R.id.indicator_dg_banner_page);
        // The raw list goes to the banner unchecked, so its elements must be DgModuleSpecBean, or
        // onBindView and the click listener fail with a cast error.
        List listData= pageLayoutBean.getLists();

        DgBannerDataAdapter bannerAdapter=new DgBannerDataAdapter(context);
        bannerAdapter.setDatas(listData);
        bannerView.setAdapter(bannerAdapter);
        bannerView.setOnBannerListener (new OnBannerListener<DgModuleSpecBean>() {
            @Override
            public void OnBannerClick(DgModuleSpecBean data, int position) {
                LinkUtils.openLink(data.getAppLinkUrl());
            }
        });

        // false tells the banner that the indicator sits elsewhere in the layout instead of being
        // attached to the banner itself.
        bannerView.setIndicator(indicatorView,false);
        bannerView.setIndicatorRadius(0);
        bannerView.setIndicatorNormalColorRes(R.color.c_10000000);
        bannerView.setIndicatorSelectedColorRes(R.color.c_40000000);
        bannerView.setIndicatorHeight(SizeUtils.dp2px (3));
        // Unselected bars are 7dp wide and the selected bar is 13dp wide.
        bannerView.setIndicatorWidth(SizeUtils.dp2px(7), SizeUtils.dp2px(13));
        bannerView.setIndicatorSpace(SizeUtils.dp2px(3));
        bannerView.start();
    }
}
