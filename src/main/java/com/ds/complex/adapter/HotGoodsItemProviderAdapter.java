/*
 * Binds the hot-goods section as a horizontal inner RecyclerView of product cards. The displayType
 * given to the provider is handed to each nested HotGoodsAdapter, where the value 1 switches names
 * to highlighted text. On the first bind of an inner list two decorations are added, a spacing
 * divider and a 20dp left inset for the first card; later binds keep them and only swap in a new
 * adapter. Tapping a card builds a shop detail link from its spu id and opens it.
 */
package com.ds.complex.adapter;

import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.widget.GridItemDivider;
import com.ds.common.util.LinkUtils;
import com.ds.complex.R;
import com.ds.complex.bean.HotGoodsBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.widget.CommonComplexPriceIntegralView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HotGoodsItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {

    /**
     * Set at construction and copied into every HotGoodsAdapter this provider creates.
     */
    private int displayType = 0;

    public HotGoodsItemProviderAdapter(int displayType) {
        this.displayType = displayType;
    }

    @Override
    public int getItemViewType() {
        // Layout items whose type is 6 are routed to this provider.
        return 6;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PageLayoutBean item) {
        List<HotGoodsBean> goodsBeans = item.getLists();
        RecyclerView rvHotGoods = helper.getView(R.id.ry_home_item_hotgoods);
        rvHotGoods.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        int spacing = DensityUtil.dp2px(this.context, 10.0F);
        // Evaluated once, before any decoration is added: re-reading the count after the divider
        // went in would give 1 and skip the inset decoration below, so both guards share this
        // flag.
        boolean freshList = rvHotGoods.getItemDecorationCount() == 0;
        // A once-per-list guard, keyed on the list's own decorations. It stops a divider from
        // being added again on each rebind.
        if (freshList) {
            rvHotGoods.addItemDecoration(new GridItemDivider(spacing).setMode(3));
        }
        HotGoodsAdapter mAdapter = new HotGoodsAdapter(goodsBeans, displayType);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                HotGoodsBean bean = (HotGoodsBean) baseQuickAdapter.getData().get(i);
                if (bean == null) {
                    return;
                }
                // The spu id is appended by string concatenation, so buildUrl receives the
                // finished path with no format arguments.
                LinkUtils.openLink(LinkUtils.buildUrl("/shop/detail?id=" + bean.getSpuId()));
            }
        });
        if (freshList) {
            // 20dp inset for the leftmost card only; at a density of 2 this is 40px.
            int offset = DensityUtil.dp2px(getContext(), 20.0f);
            rvHotGoods.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // getChildAdapterPosition is 0 only for the first card, so it alone gets the
                    // left inset. RecyclerView adds the offsets of all decorations, so this inset
                    // stacks on the divider's own.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = offset;
                    } else {
                        outRect.left = 0;
                    }
                }
            });
        }
        rvHotGoods.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_hotgoods_list;
    }

    /**
     * Card adapter for one hot-goods list; rows are recycled, so convert sets the name, the price
     * mode and the status badge in each of its branches.
     */
    public static class HotGoodsAdapter extends BaseQuickAdapter<HotGoodsBean, BaseViewHolder> {

        /**
         * 为 1 时商品名称按高亮文本显示
         */
        private int highlightMode = 0;

        public HotGoodsAdapter(@Nullable List<HotGoodsBean> data, int displayType) {
            super(R.layout.complex_item_page_hotgoods, data);
            highlightMode = displayType;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, HotGoodsBean item) {
            if (item == null) {
                return;
            }

            if (highlightMode == 1) {
                // The highlighted name is wrapped in a SpannableStringBuilder and passed to
                // RegexUtils.parseHighlight; its result is what the name view shows.
                SpannableStringBuilder span = new SpannableStringBuilder(item.getGoodsNameHl());
                helper.setText(R.id.tv_mall_goods_name, RegexUtils.parseHighlight(span));
            } else {
                helper.setText(R.id.tv_mall_goods_name, item.getGoodsName());
            }

            CommonComplexPriceIntegralView priceView = helper.getView(R.id.cv_cc_money_integral);
            priceView.setMoneyText(item.getPrice());
            priceView.setIntegralText(item.getIntegral());
            // The integral display is hidden when the pay type is payIntegral and shown for any
            // other pay type; money and integral text are set either way.
            if (item.getPayType() == HotGoodsBean.PayManner.payIntegral) {
                priceView.setIsShowIntegral(false);
            } else {
                priceView.setIsShowIntegral(true);
            }

            ImageView view = helper.getView(R.id.iv_mall_goods_img);
            ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), item.getIndexPic(), view);
            // Status badge: icon 1 shows complex_goods_new, 2 shows complex_goods_hot, and any
            // other value hides the view with GONE; setVisible(true) in the first two branches
            // undoes a GONE left by a recycled row.
            int icon = item.getIcon();
            if (icon == 1) {
                helper.setVisible(R.id.iv_mall_goods_status, true);
                helper.setImageResource(R.id.iv_mall_goods_status, R.mipmap.complex_goods_new);
            } else if (icon == 2) {
                helper.setVisible(R.id.iv_mall_goods_status, true);
                helper.setImageResource(R.id.iv_mall_goods_status, R.mipmap.complex_goods_hot);
            } else {
                helper.setGone(R.id.iv_mall_goods_status, true);
            }
        }
    }

}
