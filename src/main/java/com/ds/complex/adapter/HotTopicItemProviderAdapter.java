/*
 * Binds the hot-topic section as a horizontal inner RecyclerView of topic images. Each bind
 * creates a new HotTopicAdapter from the layout item's list, plus a click listener that opens a
 * topic link built from the tapped item's topic id and activity id. The nested adapter sizes each
 * image from the screen width, keeping the height-to-width ratio the image view already has,
 * before loading the thumbnail.
 */
package com.ds.complex.adapter;

import android.view.View;
import android.view.ViewGroup;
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
import com.ds.baselib.util.ScreenSizeUtils;
import com.ds.baselib.widget.GridItemDivider;
import com.ds.common.util.LinkUtils;
import com.ds.complex.R;
import com.ds.complex.bean.HotTopicBean;
import com.ds.complex.bean.PageLayoutBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HotTopicItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {

    @Override
    public int getItemViewType() {
        // Layout items whose type is 4 are routed to this provider.
        return 4;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PageLayoutBean item) {
        List<HotTopicBean> itemBean = item.getLists();

        RecyclerView recyclerView = helper.getView(R.id.ry_home_item_hottopic);
        // A new horizontal layout manager replaces the previous one on each rebind of the holder.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        int spacing = DensityUtil.dp2px(this.context, 10.0F);
        // This is added once per list, so rebinds do not stack dividers.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridItemDivider(spacing).setMode(3));
        }
        HotTopicAdapter adapter = new HotTopicAdapter(itemBean);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                HotTopicBean adSpecInfo = (HotTopicBean) baseQuickAdapter.getData().get(i);
                if (adSpecInfo == null) {
                    return;
                }
                // topicId fills %1$d and activityId fills %2$d, in that argument order.
                LinkUtils.openLink(LinkUtils.buildUrl("/topics/topic?topicId=%1$d&activityId=%2$d", adSpecInfo.getTopicId(),
                        adSpecInfo.getActivityId()));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_hottopic_list;
    }

    public static class HotTopicAdapter extends BaseQuickAdapter<HotTopicBean, BaseViewHolder> {
        public HotTopicAdapter(@Nullable List<HotTopicBean> data) {
            super(R.layout.complex_item_page_hottopic, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, HotTopicBean item) {
            if (item == null) {
                return;
            }
            //代码控制宽高
            int imgWidth = (DensityUtil.px2dp(getContext(), ScreenSizeUtils.getScreenWidth()) - 65 - 30) / 2;
            ImageView imageView = helper.getView(R.id.iv_page_hottopic_img);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // The ratio is read before width is overwritten; computing it afterwards would divide
            // by the new width. On a recycled view the params hold the last computed size, so the
            // ratio carries over. Example: 100 wide by 150 high gives 1.5.
            float h_w = ((float) layoutParams.height / layoutParams.width);
            layoutParams.width = DensityUtil.dp2px(getContext(), imgWidth);
            // Height follows the new pixel width: 132dp at a density of 2 is 264px, and 264 times
            // 1.5 gives 396px.
            layoutParams.height = (int) (h_w * layoutParams.width);
            imageView.setLayoutParams(layoutParams);
            ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), item.getTopicPicThumbnailImg(), (ImageView) helper.getView(R.id.iv_page_hottopic_img));
        }
    }

}
