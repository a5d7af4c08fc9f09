/*
 * Renders a page entry of view type 7 as a single image and opens the entry's link when that image
 * is tapped. convert loads the thumbnail into the image, and onChildClick reads the entry at the
 * tapped position and opens its link href.
 */
package com.ds.complex.adapter;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.common.util.LinkUtils;
import com.ds.complex.R;
import com.ds.complex.bean.LinkBean;
import com.ds.complex.bean.PageLayoutBean;

import org.jetbrains.annotations.NotNull;

public class LinkItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {

    public LinkItemProviderAdapter() {
        // Registers the image so that its taps reach onChildClick.
        addChildClickViewIds(R.id.iv_page_link_img);

    }


    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_link;
    }

    @Override
    public int getItemViewType() {
        return 7;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PageLayoutBean data) {
        // The page entry is cast straight to LinkBean, so entries of type 7 must be LinkBean.
        LinkBean item = (LinkBean) data;
        ImageLoadUtils.loadImage(getContext(), item.getThumbnailImg(), helper.getView(R.id.iv_page_link_img));
    }


    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, PageLayoutBean data, int position) {
        super.onChildClick(helper, view, data, position);
        int viewId = view.getId();
        if (viewId == R.id.iv_page_link_img) {
            LinkBean item = (LinkBean) getAdapter().getItem(position);
            // The link opens only when the adapter has an entry at the tapped position.
            if (item != null) {
                LinkUtils.openLink(item.getLinkHref());
            }
        }
    }

}
