/*
 * Binds the mall goods list, where each GoodsBean's item type picks the layout. Type 0 rows show
 * name, price and picture. AssistBean entries get a banner of ad images, and tapping a page opens
 * its link. listType, fixed at construction, switches names to the highlighted form when one is
 * present.
 */
package com.ds.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.util.LinkUtils;
import com.ds.mall.R;
import com.ds.mall.bean.AssistBean;
import com.ds.mall.bean.GoodsBean;
import com.ds.mall.widget.MallMoneyIntegralView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import org.jetbrains.annotations.NotNull;

/**
 * The mall's goods grid: goods rows (item type 0) and the ad row (AssistBean, item type 1). Built
 * with 1 for search hits, whose names carry the highlighted goodsNameHl.
 */
public class GoodsItemAdapter extends BaseMultiItemQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * 0 for plain lists and 1 for search results; the default constructor passes 0.
     */
    private final int listType;

    public GoodsItemAdapter() {
        this(0);
    }

    public GoodsItemAdapter(int listType) {
        this.listType = listType;
        addItemType(0, R.layout.mall_item_goods);
        addItemType(1, R.layout.mall_item_goods_ad);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodsBean item) {
        // The branch is chosen by class, while the layout is chosen by item type. The two must
        // match for the banner view to be found in the holder.
        if (item instanceof AssistBean) {
            Banner<CommonPageConfigBean.ConfigInfo, BannerImageAdapter<CommonPageConfigBean.ConfigInfo>> banner =
                    helper.getView(R.id.banner_mall_goods_ad);
            // A new banner adapter, built from this entry's ad config list, is set on every bind.
            banner.setAdapter(new BannerImageAdapter<CommonPageConfigBean.ConfigInfo>(((AssistBean) item).getAdConfigList()) {
                @Override
                public void onBindView(BannerImageHolder holder, CommonPageConfigBean.ConfigInfo data, int position, int size) {
                    ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), data.getThumbnailImg(), holder.imageView);
                }
            });
            // Tapping a page opens that page's appUrl through LinkUtils.
            banner.setOnBannerListener((data, position) -> LinkUtils.openLink(data.getAppUrl()));
            return;
        }
        // In search lists a null highlighted name falls back to the plain name. Plain lists always
        // use the plain name.
        helper.setText(R.id.tv_mall_goods_name, listType == 1 && item.getGoodsNameHl() != null
                ? item.getGoodsNameHl() : item.getGoodsName());
        MallMoneyIntegralView price = helper.getView(R.id.mv_mall_goods_price);
        price.setMoneyText(item.getPrice());
        price.setIntegralText(item.getIntegral());
        // Integral is shown for every pay type except CASH.
        price.setIsShowIntegral(item.getPayType() != GoodsBean.PayManner.CASH);
        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), item.getIndexPic(),
                (ImageView) helper.getView(R.id.iv_mall_goods_pic));
    }
}
