/*
 * Renders a page block of view type 19 as a gallery-style banner of DgModuleMaterialBean entries
 * with rounded corners. Each convert hands the block's list both to the banner and to a fresh
 * DgVideoBannerAdapter, then attaches the adapter. It then makes a tap open the first URL of the
 * tapped entry and starts the banner.
 */
package com.ds.complex.adapter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.common.util.LinkUtils;
import com.ds.complex.R;
import com.ds.complex.bean.DgModuleMaterialBean;
import com.ds.complex.bean.PageLayoutBean;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DgVideoBannerItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {
    @Override
    public int getItemViewType() {
        return 19;
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_dg_video_banner;
    }



    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder,
                  PageLayoutBean pageLayoutBean) {
        //绘画banner 大图
        Banner bannerView= (Banner)baseViewHolder.getView(R.id.banner_home_page_banner);
        // The raw list is passed on unchecked, so its elements must be DgModuleMaterialBean for
        // binding and clicks to work.
        List listData= pageLayoutBean.getLists();
        bannerView.setDatas(listData);
        bannerView.setBannerGalleryMZ (20);
        // The adapter gets the same list through its own setDatas, and that list is what
        // onBindView reads for each page.
        DgVideoBannerAdapter bannerAdapter=new DgVideoBannerAdapter(context);
        bannerAdapter.setDatas(listData);
        bannerView.setAdapter(bannerAdapter);
        // The listener's generic type must match the list's elements, or a tap fails with a cast
        // error.
        bannerView.setOnBannerListener (new OnBannerListener<DgModuleMaterialBean>() {
            @Override
            public void OnBannerClick(DgModuleMaterialBean data, int position) {
                // Opens the first entry of getUrls(). An empty list opens
                // nothing on tap.
                if (!data.getUrls().isEmpty()) {
                    LinkUtils.openLink(data.getUrls().get(0));
                }
            }
        });
        // The corner radius is 2dp, converted to pixels for the current screen density.
        bannerView.setBannerRound2(SizeUtils.dp2px(2));
        bannerView.start();
    }
}
