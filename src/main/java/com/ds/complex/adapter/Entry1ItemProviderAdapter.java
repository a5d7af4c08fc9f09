/*
 * Binds a row (view type 1200) that holds a horizontally scrolling, single-row list of entry cards
 * taken from the row's lists. Each bind sets a new layout manager and a new Entry1Adapter on the
 * nested RecyclerView, while the spacing decoration is added only once per view. Entry1Adapter
 * sizes each card's square image from the screen width, labels the card with its tag name or with
 * a label chosen by type, and sets the text with a leading margin. Tapping a card opens its link
 * through LinkUtils, passing the card's minimum version and upgrade prompt.
 */
package com.ds.complex.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ScreenSizeUtils;
import com.ds.baselib.util.SpanStrUtils;
import com.ds.common.util.LinkUtils;
import com.ds.complex.R;
import com.ds.complex.bean.Entry1Bean;
import com.ds.complex.bean.PageLayoutBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Entry1ItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, PageLayoutBean pageLayoutBean) {
        // The row's generic lists are read as Entry1Bean items and passed straight to the inner
        // adapter.
        List<Entry1Bean> item = pageLayoutBean.getLists();
        RecyclerView recyclerView = baseViewHolder.getView(R.id.ry_home_item_entry1);
        //横向单行布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1,
                RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Each addItemDecoration call adds one more decoration and the offsets would add up, so the
        // decoration is added only when the RecyclerView has none yet.
        if (recyclerView.getItemDecorationCount() == 0) {
            // This is computed once when the decoration is created and kept by it for every later
            // layout pass.
            int decorationOffset = DensityUtil.dp2px(getContext(), 12);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // 除第一个item外设置左边距
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.left = decorationOffset;
                    }
                }
            });
        }

        //适配
        BaseQuickAdapter<Entry1Bean, BaseViewHolder> listAdapter = new Entry1Adapter(item);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The adapter passed in is the one the tapped card belongs to, so the item is
                // taken from its data at position i. A null entry is skipped.
                Entry1Bean entryBean = (Entry1Bean) baseQuickAdapter.getData().get(i);
                if (entryBean == null) {
                    return;
                }
                LinkUtils.openLinkWithVersion(entryBean.getLink(), entryBean.getMinVersion(), entryBean.getUpgradePrompt());
            }
        });
        // A fresh adapter is set on every bind, which replaces whatever list the recycled view
        // showed before.
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_entry1_list;
    }

    @Override
    public int getItemViewType() {
        // This value selects this provider for rows of type 1200 in the host multi-type adapter.
        return 1200;
    }

    /**
     * Inner adapter for the entry cards; each card is bound only from its own Entry1Bean.
     */
    public static class Entry1Adapter extends BaseQuickAdapter<Entry1Bean, BaseViewHolder> {
        public Entry1Adapter(@Nullable List<Entry1Bean> data) {
            super(R.layout.complex_item_page_entry1, data);
        }


        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, Entry1Bean item) {
            ImageView imageView = baseViewHolder.getView(R.id.iv_home_entry1_image);
            // 计算新的高度；48dp左右间距 , 图集3列  ，每个图集间距10dp
            int newHeight = (DensityUtil.px2dp(getContext(), ScreenSizeUtils.getScreenWidth()) - 48 - (10*3))/3;
            // 设置新的高度
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // The size is worked out in dp and then converted back to px. For a 1080px screen at
            // density 3, that is 360dp, (360 - 48 - 30) / 3 = 94dp, then 282px. The width gets the
            // same value, so the image is square.
            newHeight = DensityUtil.dp2px(getContext(),newHeight);
            layoutParams.height = newHeight;
            layoutParams.width = newHeight;
            imageView.setLayoutParams(layoutParams);
            ImageLoadUtils.loadWithDefaultPlaceholder(baseViewHolder.itemView.getContext(), item.getImg(), imageView);
            // A non-empty tag name takes priority; only when it is empty is the label chosen from
            // the type.
            if (TextUtils.isEmpty(item.getTagName())) {
                setSignText(baseViewHolder, item.getType());
            } else {
                baseViewHolder.setText(R.id.tv_home_entry1_sign, item.getTagName());
            }
            setDescriptionText(baseViewHolder, item.getText());
        }

        /**
         * Maps the numeric type to one of the fixed label strings.
         */
        private void setSignText(BaseViewHolder baseViewHolder, int type) {
            TextView signText = baseViewHolder.getView(R.id.tv_home_entry1_sign);
            // Types without a case here, such as 8 or anything above 10, clear the label text.
            switch (type) {
                case 1:
                    signText.setText(ResourcesUtils.getString(R.string.common_select_dynamic));
                    break;
                case 2:
                    signText.setText(ResourcesUtils.getString(R.string.common_select_article));
                    break;
                case 3:
                    signText.setText(ResourcesUtils.getString(R.string.common_select_campaign));
                    break;
                case 4:
                    signText.setText(ResourcesUtils.getString(R.string.common_select_topic));
                    break;
                case 5:
                    signText.setText(ResourcesUtils.getString(R.string.common_select_car));
                    break;
                case 6:
                    signText.setText(ResourcesUtils.getString(R.string.common_select_shop));
                    break;
                case 7:
                    signText.setText(ResourcesUtils.getString(R.string.common_select_h5));
                    break;
                case 9:
                    signText.setText(ResourcesUtils.getString(R.string.common_select_qa));
                    break;
                case 10:
                    signText.setText(ResourcesUtils.getString(R.string.common_select_circle));
                    break;
                default:
                    signText.setText("");
                    break;
            }
        }

        /**
         * The description text goes through SpanStrUtils with a leading margin of 32 before it is
         * set.
         */
        private void setDescriptionText(BaseViewHolder baseViewHolder, String text) {
            baseViewHolder.setText(R.id.tv_home_entry1_text,
                    SpanStrUtils.withLeadingMarginText(getContext(),32,text));
        }
    }
}
