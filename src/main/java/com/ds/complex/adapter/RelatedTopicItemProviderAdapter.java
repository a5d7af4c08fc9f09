/*
 * Binds a page-layout row that carries a list of topics into a nested two-column grid, with
 * spacing between columns and rows, and opens a topic's link when it is tapped. Each call to
 * convert casts the row's list to topic beans and sets a new layout manager and a new adapter. The
 * spacing decoration is added only once per RecyclerView. The nested TopicAdapter shows each
 * topic's highlighted name. Two private helpers build styled tag TextViews and fill a
 * FlexboxLayout with them.
 */
package com.ds.complex.adapter;

import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.util.LinkUtils;
import com.ds.complex.R;
import com.ds.complex.bean.HotTopicBean;
import com.ds.complex.bean.PageLayoutBean;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description 相关话题
 */
public class RelatedTopicItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {

    @Override
    public void convert(@NotNull BaseViewHolder helper, PageLayoutBean item) {
        // An empty list clears the previous adapter and returns, so the RecyclerView keeps
        // whatever layout manager it already had.
        List<HotTopicBean> topicBeans = (List<HotTopicBean>)item.getLists();
        // This assumes item.getLists() is non-null, because isEmpty is called on the cast result
        // directly.
        if(topicBeans.isEmpty()){
            ((RecyclerView) helper.getView(R.id.rv_complex_related_topic)).setAdapter(null);
            return;
        }

        RecyclerView topicRecyclerList = helper.getView(R.id.rv_complex_related_topic);
        // The grid has a span count of 2. Returning false from canScrollVertically stops this
        // nested grid from taking vertical scroll gestures.
        GridLayoutManager manager = new GridLayoutManager(getContext(),2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // A fresh manager is set on every bind, so it replaces the one left by an earlier bind of
        // a recycled holder.
        topicRecyclerList.setLayoutManager(manager);
        //设置间距
        if(topicRecyclerList.getItemDecorationCount() == 0){
            // value is the 8dp inset on the inner side of each column. v is the 10dp top inset for
            // every row after the first.
            int value  = DensityUtil.dp2px(getContext(),8);
            int v  = DensityUtil.dp2px(getContext(),10);
            // A recycled holder keeps its decorations. Without the count check, each rebind would
            // stack another decoration and widen the gaps.
            topicRecyclerList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int pos = parent.getChildAdapterPosition(view);
                    // Zero-based odd positions are the right column. For example, pos 1 gives 2%2
                    // == 0, so it gets an 8dp left inset, while pos 0 gets an 8dp right inset,
                    // making a 16dp gap between columns. NO_POSITION (-1) gives 0%2 == 0 and is
                    // treated as a right-column item.
                    if((pos+1)%2 == 0){//偶数项(右列)
                        outRect.right = 0;
                        outRect.left = value;
                    }else {
                        outRect.left = 0;
                        outRect.right = value;
                    }
                    // Positions 0 and 1 form the first row and keep a zero top inset. From pos 2
                    // onward, each item is pushed down by 10dp.
                    if(pos == 0 || pos == 1){
                    }else {
                        outRect.top = v;
                    }
                }
            });
        }
        // A new adapter is built on each bind from the current topic list, so taps always resolve
        // against the latest data.
        TopicAdapter adapter = new TopicAdapter(topicBeans);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A null item for the tapped position is ignored and no link is opened.
                HotTopicBean topicBean = (HotTopicBean) adapter.getItem(position);
                if(topicBean==null){
                    return;
                }
                // The topic id fills the %1$d placeholder in the path template given to
                // LinkUtils.buildUrl. The result is then opened through LinkUtils.openLink.
                LinkUtils.openLink(LinkUtils.buildUrl("/topics/topic?topicId=%1$d", topicBean.getTopicId()));
            }
        });

        topicRecyclerList.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_related_topics_list;
    }

    @Override
    public int getItemViewType() {
        // The multi-type adapter sends rows to this provider by this view type. The value 11 must
        // match the type carried by related-topic rows.
        return 11;
    }

    public static class TopicAdapter extends BaseQuickAdapter<HotTopicBean, BaseViewHolder>{

        public TopicAdapter(@Nullable List<HotTopicBean> data) {
            super(R.layout.complex_item_related_topics,data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, HotTopicBean topicBean) {
            // The highlighted name is wrapped in a SpannableStringBuilder so that formatHighlight
            // can add spans to it before it is set on the text view.
            SpannableStringBuilder spannableString = new SpannableStringBuilder(topicBean.getTopicNameHl());
            helper.setText(R.id.tv_complex_topic, RegexUtils.formatHighlight(spannableString));
        }
    }

    /**
     * An empty name still yields a TextView, so a caller adding one view per entry gets a blank,
     * unstyled view instead of none.
     */
    private TextView  createTopicTag(String topicName){
        if(TextUtils.isEmpty(topicName)){
            return new TextView(getContext());
        }
        TextView tv = new TextView(getContext());
        // The name is first put into a formatted string resource, and the whole result is then
        // passed through highlight formatting.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(ResourcesUtils.getFormattedString(R.string.complex_ph_search_topic_name, topicName));
        tv.setText(RegexUtils.formatHighlight(spannableString));
        tv.setTextColor(ResourcesUtils.getColor(R.color.c_2A303D));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setSingleLine();
        // The tag gets 15dp padding on the left and right and 8dp on the top and bottom, converted
        // to pixels for setPadding.
        int  paddingLR =DensityUtil.dp2px(getContext(),15);
        int  paddingTB =DensityUtil.dp2px(getContext(),8);
        tv.setPadding(paddingLR,paddingTB,paddingLR,paddingTB);
        tv.setBackgroundResource(R.drawable.complex_related_topic_tag);
        return tv;
    }

    private void fillTopicTags(FlexboxLayout container, List<HotTopicBean> tagList){
        // The container is cleared first, so a refill replaces the old tags instead of adding to
        // them. A null or empty list leaves it empty.
        container.removeAllViews();
        if(tagList==null || tagList.size()<=0){
            return;
        }
        for (HotTopicBean hotTag:tagList){
            container.addView(createTopicTag(hotTag.getTopicNameHl()));
        }
    }
}
