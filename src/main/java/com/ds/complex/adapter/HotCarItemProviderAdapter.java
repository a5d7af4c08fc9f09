/*
 * Binds the hot-car section of a multi-type page list: a title, a vertical inner RecyclerView of
 * cars drawn by the nested HotCarAdapter, and a "more" view whose tap navigates through ARouter.
 * The constructor registers that view for child clicks, which is what lets onChildClick receive
 * it. Each bind builds a new inner adapter from the layout item's list, while the divider is added
 * only on the first bind of a given inner list.
 */
package com.ds.complex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.widget.GridItemDivider;
import com.ds.common.util.FontUtils;
import com.ds.complex.R;
import com.ds.complex.bean.HotCarBean;
import com.ds.complex.bean.PageLayoutBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HotCarItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {

    public HotCarItemProviderAdapter() {
        addChildClickViewIds(R.id.tv_home_item_more);
    }

    /**
     * Layout items whose type is 5 are routed to this provider.
     */
    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_hotcar_list;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PageLayoutBean item) {
        List<HotCarBean> carBeans = item.getLists();
        RecyclerView rvHotCar = helper.getView(R.id.ry_home_item_hotcar);
        helper.setText(R.id.tv_home_item_title, getContext().getString(R.string.common_hot_car));
        TextView tvTitle = helper.getView(R.id.tv_home_item_title);
        // The font is applied on every bind, so a reused holder's title keeps it too.
        FontUtils.applyFont(getContext(), tvTitle);
        rvHotCar.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        // 10dp converted to pixels for the divider; at a density of 3 this is about 30px.
        int spacing = DensityUtil.dp2px(this.context, 10.0F);
        // The check looks at the inner RecyclerView itself. So the divider is added at most once
        // per inner list. Without the guard, each rebind would stack one
        // more divider and widen the gaps.
        if (rvHotCar.getItemDecorationCount() == 0) {
            rvHotCar.addItemDecoration(new GridItemDivider(spacing).setMode(2));
        }

        HotCarAdapter mAdapter = new HotCarAdapter(carBeans);
        rvHotCar.setAdapter(mAdapter);
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, PageLayoutBean data, int position) {
        super.onChildClick(helper, view, data, position);
        int id = view.getId();
        // The constructor registers only this id, so it is the one case handled; the route passes
        // XC under the tabIndexCode key.
        if (id == R.id.tv_home_item_more) {
            ARouter.getInstance().build("/main/index").withString("tabIndexCode", "XC").navigation();
        }
    }

    public static class HotCarAdapter extends BaseQuickAdapter<HotCarBean, BaseViewHolder> {

        public HotCarAdapter(@Nullable List<HotCarBean> data) {
            super(R.layout.complex_item_page_hotcar, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, HotCarBean item) {
            // The image source is getCarYear() and the caption is getCarColor(), each used as
            // returned.
            ImageView view = helper.getView(R.id.iv_home_hotcar_image);
            ImageLoadUtils.loadWithDefaultPlaceholder(helper.itemView.getContext(), item.getCarYear(), view);
            helper.setText(R.id.tv_home_hotcar_text, item.getCarColor());
        }
    }

}
