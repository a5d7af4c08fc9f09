/*
 * Binds the circle page's co-creation block: a top banner with text, then up to two shop cards.
 * Each card shows the shop's first atlas image, name and address, plus welfare tags spread over
 * two lines. The tags are laid out with a character-count budget rather than measured widths.
 * convert casts the page entry to CircleCoCreationBean, and it shows or hides each part based on
 * which fields are present. Tapping the banner or a card opens a link through LinkUtils.
 */
package com.ds.complex.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.R;
import com.ds.common.bean.CoCreationShopBean;
import com.ds.common.util.LinkUtils;
import com.ds.complex.bean.CircleCoCreationBean;
import com.ds.complex.bean.PageLayoutBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 圈子页共创店铺ProviderAdapter
 */
public class CircleCoCreationItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {

    @Override
    public int getLayoutId() {
        return com.ds.complex.R.layout.complex_item_circle_co_creation;
    }

    @Override
    public int getItemViewType() {
        return 24;
    }

    /**
     * An empty or null name yields a bare TextView with no text, padding or background, so it
     * takes up no visible space.
     */
    private TextView createTagView(String welfareName) {
        if (TextUtils.isEmpty(welfareName)) {
            return new TextView(getContext());
        }
        TextView tagView = new TextView(getContext());
        tagView.setEllipsize(TextUtils.TruncateAt.END);
        tagView.setMaxLines(1);
        tagView.setText(welfareName);
        tagView.setTextColor(ResourcesUtils.getColor(R.color.color_555555));
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        // Horizontal padding is 6dp. The bottom padding is one dp more than the top (3 versus 2).
        tagView.setPadding(DensityUtil.dpToPx(getContext(), 6), DensityUtil.dpToPx(getContext(), 2), DensityUtil.dpToPx(getContext(), 6), DensityUtil.dpToPx(getContext(), 3));
        tagView.setBackgroundResource(com.ds.complex.R.drawable.complex_shape_red_bg_r9);

        return tagView;
    }

    /**
     * Builds the "..." marker that ends the second line once the budget is spent. It is grey,
     * 12dp, and has no background.
     */
    private TextView createEllipsisView() {
        TextView tagView = new TextView(getContext());
        tagView.setText("...");
        tagView.setTextColor(ResourcesUtils.getColor(R.color.c_999999));
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tagView.setPadding(DensityUtil.dpToPx(getContext(), 6), DensityUtil.dpToPx(getContext(), 2), DensityUtil.dpToPx(getContext(), 6), DensityUtil.dpToPx(getContext(), 3));

        return tagView;
    }

    /**
     * Spreads the welfare tags over two lines by name length, ending the second line with "..." when full.
     */
    private void fillWelfareTags(LinearLayout firstLine, LinearLayout secondLine, List<CoCreationShopBean.ShopWelfare> welfares) {
        // Both lines are cleared first, because a recycled holder would otherwise keep the
        // previous shop's tags.
        firstLine.removeAllViews();
        secondLine.removeAllViews();

        // width is a rough budget: each tag costs its name length plus one. isSecondRow is set
        // once tags have spilled into the second line. addedCount tells when the last welfare item
        // is reached.
        boolean isSecondRow = false;
        int width = 0;
        int addedCount = 0;

        for (CoCreationShopBean.ShopWelfare s : welfares) {
            // A null name counts as length 0, so it still uses one unit of budget.
            String name = s.getName() == null ? "" : s.getName();
            width += name.length() + 1;
            addedCount++;
            if (isSecondRow) {
                // On the second line, a tag is added while the running cost stays under 24. If
                // that is not the last item, it must also leave 2 units for a possible "...";
                // otherwise "..." is placed instead and filling stops.
                if (width < 24) {
                    if (addedCount == welfares.size()) {
                        TextView tagView = createTagView(name);
                        secondLine.addView(tagView);
                        ((LinearLayout.LayoutParams) tagView.getLayoutParams()).setMarginStart(SizeUtils.dp2px(5));
                    } else if (width + 2 > 24) {
                        secondLine.addView(createEllipsisView());
                        return;
                    } else {
                        TextView tagView = createTagView(name);
                        secondLine.addView(tagView);
                        ((LinearLayout.LayoutParams) tagView.getLayoutParams()).setMarginStart(SizeUtils.dp2px(5));
                    }
                } else {
                    secondLine.addView(createEllipsisView());
                    return;
                }
            } else if (width < 16 || addedCount == 1) {
                // The margin is set after addView, because LinearLayout only creates
                // LinearLayout.LayoutParams for the child during addView.
                TextView tagView = createTagView(name);
                firstLine.addView(tagView);
                ((LinearLayout.LayoutParams) tagView.getLayoutParams()).setMarginStart(SizeUtils.dp2px(5));
            } else {
                // This is the first overflowing tag. It starts the second line, and the budget
                // restarts at its length plus 2. For example, after costs of 5 and 11, a
                // 6-character name brings the total to 18, which is not under 16, so it moves down
                // and width becomes 8.
                secondLine.setVisibility(View.VISIBLE);
                width = name.length() + 2;
                secondLine.addView(createTagView(name));
                // If that single tag already costs more than 24, "..." follows it at once and no
                // further tags are placed.
                if (width > 24) {
                    secondLine.addView(createEllipsisView());
                    return;
                }
                isSecondRow = true;
            }
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PageLayoutBean page) {
        // This provider needs the entry to be a CircleCoCreationBean; any other PageLayoutBean
        // type fails this cast.
        CircleCoCreationBean coCreationBean = (CircleCoCreationBean) page;
        // coCreationTop 顶部背景和文案
        LinearLayout coCreationTop = helper.getView(com.ds.complex.R.id.ll_item_circle_co_create_top);
        ImageView coCreationTopBg = helper.getView(com.ds.complex.R.id.iv_item_circle_co_create_top);
        TextView coCreationTopContent = helper.getView(com.ds.complex.R.id.tv_item_circle_co_create_top);
        // The top strip is shown only when its image URL is non-empty. The text and the click link
        // are bound in that branch only.
        if (TextUtils.isEmpty(coCreationBean.getCoCreationTopImgUrl())) {
            coCreationTop.setVisibility(View.GONE);
        } else {
            coCreationTop.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadWithDefaultPlaceholder(context, coCreationBean.getCoCreationTopImgUrl(), coCreationTopBg);
            coCreationTopContent.setText(coCreationBean.getCoCreationTopContent());
            coCreationTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinkUtils.openLink(coCreationBean.getLinkUrl());
                }
            });
        }

        // coCreationShop 创作店铺列表区域
        LinearLayout coCreationShop = helper.getView(com.ds.complex.R.id.ll_item_circle_co_create_shop);
        // The whole shop area depends only on whether shop 1 exists. Shop 2 toggles its own card
        // further down.
        coCreationShop.setVisibility(coCreationBean.getShopBean1() == null ? View.GONE : View.VISIBLE);

        // 共创店铺列表店铺1
        RelativeLayout shopLayout1 = helper.getView(com.ds.complex.R.id.rl_item_circle_co_create_shop1);
        ImageView shopImg1 = helper.getView(com.ds.complex.R.id.iv_item_circle_co_create_shop1);
        TextView shopName1 = helper.getView(com.ds.complex.R.id.tv_item_circle_co_create_shop1_name);
        TextView shopAddress1 = helper.getView(com.ds.complex.R.id.tv_item_circle_co_create_shop1_address);
        CoCreationShopBean shopBean1 = coCreationBean.getShopBean1();
        if (shopBean1 != null) {
            // The first atlas image is used, or null when the atlas is empty. getAtlasList is
            // called without a null check, so it must return a list.
            ImageLoadUtils.loadRoundedImage(context, shopBean1.getAtlasList().isEmpty() ? null : shopBean1.getAtlasList().get(0), shopImg1, 2);
            shopName1.setText(shopBean1.getShopName());
            shopAddress1.setText(shopBean1.getDetailAddress());
            LinearLayout shopFeature11 = helper.getView(com.ds.complex.R.id.ll_lfriend_welfare1_shop1);
            LinearLayout shopFeature12 = helper.getView(com.ds.complex.R.id.ll_lfriend_welfare2_shop1);
            // The first line of each card lives in the ll_lfriend_welfare1 layout and the overflow
            // line in ll_lfriend_welfare2.
            fillWelfareTags(shopFeature11, shopFeature12, shopBean1.getShopWelfareList());
            shopLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shop id fills the %1$s slot of the store detail path.
                    LinkUtils.openLink(LinkUtils.buildUrl("/store/detail?id=%1$s", shopBean1.getId()));
                }
            });

        }
        // 共创店铺列表店铺2
        RelativeLayout shopLayout2 = helper.getView(com.ds.complex.R.id.rl_item_circle_co_create_shop2);
        ImageView shopImg2 = helper.getView(com.ds.complex.R.id.iv_item_circle_co_create_shop2);
        TextView shopName2 = helper.getView(com.ds.complex.R.id.tv_item_circle_co_create_shop2_name);
        TextView shopAddress2 = helper.getView(com.ds.complex.R.id.tv_item_circle_co_create_shop2_address);

        final CoCreationShopBean shopBean2 = coCreationBean.getShopBean2();
        // Unlike shop 1, shop 2 shows or hides its own card, so an entry with only one shop
        // collapses the second slot.
        if (shopBean2 != null) {
            shopLayout2.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadRoundedImage(context, shopBean2.getAtlasList().isEmpty() ? null : shopBean2.getAtlasList().get(0), shopImg2, 2);
            shopName2.setText(shopBean2.getShopName());
            shopAddress2.setText(shopBean2.getDetailAddress());

            LinearLayout shopFeature21 = helper.getView(com.ds.complex.R.id.ll_lfriend_welfare1_shop2);
            LinearLayout shopFeature22 = helper.getView(com.ds.complex.R.id.ll_lfriend_welfare2_shop2);
            fillWelfareTags(shopFeature21, shopFeature22, shopBean2.getShopWelfareList());

            shopLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinkUtils.openLink(LinkUtils.buildUrl("/store/detail?id=%1$s", shopBean2.getId()));
                }
            });
        } else {
            shopLayout2.setVisibility(View.GONE);
        }
    }


}
