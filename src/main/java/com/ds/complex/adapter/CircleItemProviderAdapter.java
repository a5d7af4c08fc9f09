/*
 * Binds the home circle section: two radio tabs switch a horizontal list between recommended
 * circles and the user's own circles. The selected tab is stored in CircleListBean's check flag,
 * so the choice survives rebinding. Each bind builds a new CircleAdapter, and showCircleList feeds
 * that adapter or shows a no-data view for an empty list. The text beside the tabs and the no-data
 * button route to circle pages with ARouter.
 */
package com.ds.complex.adapter;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.widget.RecyclerViewEx;
import com.ds.common.bean.CirCleBean;
import com.ds.common.util.LinkUtils;
import com.ds.complex.R;
import com.ds.complex.bean.CircleListBean;
import com.ds.complex.bean.PageLayoutBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 首页圈子ProviderAdapter
 */
public class CircleItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {

    /**
     * This field holds the adapter from the latest bind. showCircleList writes into it, so convert
     * must assign it before any tab listener fires.
     */
    public CircleAdapter circleAdapter;

    @Override
    public int getItemViewType() {
        // 22 is the view type that routes circle-list entries to this provider.
        return 22;
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_circle_list;
    }

    /**
     * Null or empty lists hide the RecyclerView and show the no-data layout. Otherwise the current
     * circleAdapter receives the list.
     */
    private void showCircleList(BaseViewHolder baseViewHolder, List<CirCleBean.CirCleItemBean> circleBeanList) {
        if (circleBeanList == null || circleBeanList.isEmpty()) {
            baseViewHolder.setGone(R.id.ry_home_item_entry1, true);
            baseViewHolder.setVisible(R.id.rl_home_item_circle_no_data, true);
        } else {
            baseViewHolder.setVisible(R.id.ry_home_item_entry1, true);
            baseViewHolder.setGone(R.id.rl_home_item_circle_no_data, true);
            circleAdapter.setNewData(circleBeanList);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, PageLayoutBean pageLayoutBean) {
        CircleListBean circleListBean = ((CircleListBean) pageLayoutBean);
        List<CirCleBean.CirCleItemBean> lists = circleListBean.getLists();
        List<CirCleBean.CirCleItemBean> myCircles = circleListBean.getMyCircles();
        RecyclerViewEx circleList = baseViewHolder.getView(R.id.ry_home_item_entry1);
        // A one-span horizontal grid lays the circles out in a single row that scrolls sideways.
        circleList.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
        // A view tag marks that the spacing decoration is already attached. Without it, each
        // rebind of a recycled holder would add another decoration and stack up the gaps.
        if (circleList.getTag(R.id.ry_home_item_entry1) == null) {
            final int spacing = DensityUtil.dpToPx(getContext(), 12F);
            circleList.addItemDecoration(
                    new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                                   @NonNull RecyclerView parent,
                                                   @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // Every item except the one at adapter position 0 gets a 12dp left
                            // gap, so spacing appears only between items.
                            int p = parent.getChildAdapterPosition(view);
                            if (p != 0) {
                                outRect.left = spacing;
                            }
                        }
                    });
            circleList.setTag(R.id.ry_home_item_entry1, Boolean.TRUE);
        }
        // The first list shown follows the stored flag: the user's circles if it is set, otherwise
        // the recommended ones.
        circleAdapter = new CircleAdapter(circleListBean.isCheckMyCircle() ? myCircles : lists);
        circleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter's items are read at click time, so the id matches whatever list the
                // tabs last loaded.
                CirCleBean.CirCleItemBean bean = ((BaseQuickAdapter<CirCleBean.CirCleItemBean, ?>)adapter).getData().get(position);
                if (bean == null) {
                    return;
                }
                // %1$d formats the circle id as an integer into the circle route.
                LinkUtils.openLink(LinkUtils.buildUrl("/circles/circle?circleId=%1$d", bean.getId()));
            }
        });
        circleList.setAdapter(circleAdapter);

        RadioButton goodCircleTab = (RadioButton) baseViewHolder.getView(R.id.rb_item_page_circle_recommend);
        goodCircleTab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // When this tab is checked, it clears the flag, enlarges and bolds itself, loads
                // the recommended list and sets the side text. When unchecked, it only reverts its
                // own style.
                if (b) {
                    circleListBean.setCheckMyCircle(false);
                    goodCircleTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    goodCircleTab.getPaint().setFakeBoldText(true);
                    goodCircleTab.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
                    bindCircleList(CircleItemProviderAdapter.this, baseViewHolder, lists);
                    baseViewHolder.setText(R.id.tv_item_page_circle_center, "圈子广场");
                } else {
                    goodCircleTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    goodCircleTab.getPaint().setFakeBoldText(false);
                    goodCircleTab.setTextColor(ResourcesUtils.getColor(R.color.c_666666));
                }

            }
        });

        RadioButton mineCircleTab = baseViewHolder.getView(R.id.rb_item_page_circle_mine);
        mineCircleTab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // This mirrors the recommended tab: it sets the flag, loads the user's circles and
                // changes the side text to "更多".
                if (b) {
                    circleListBean.setCheckMyCircle(true);
                    mineCircleTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    mineCircleTab.getPaint().setFakeBoldText(true);
                    mineCircleTab.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
                    bindCircleList(CircleItemProviderAdapter.this, baseViewHolder, myCircles);
                    baseViewHolder.setText(R.id.tv_item_page_circle_center, "更多");
                } else {
                    mineCircleTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    mineCircleTab.getPaint().setFakeBoldText(false);
                    mineCircleTab.setTextColor(ResourcesUtils.getColor(R.color.c_666666));
                }
            }
        });
        // Both tabs are unchecked before one is checked, so the final setChecked(true) is a real
        // state change. That change fires the listener that styles the tab and loads the matching
        // list, even when the tab was already checked.
        goodCircleTab.setChecked(false);
        mineCircleTab.setChecked(false);
        if (circleListBean.isCheckMyCircle()) {
            mineCircleTab.setChecked(true);
        } else {
            goodCircleTab.setChecked(true);
        }
        baseViewHolder.getView(R.id.tv_item_page_circle_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The route is chosen from the flag at click time. The user's circles go to a page
                // that is sent needLogin true, and the recommended tab goes to the circle square.
                if (circleListBean.isCheckMyCircle()) {
                    ARouter.getInstance().build("/home/myCircle")
                            .withBoolean("needLogin", true)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/home/circleSquare").navigation();
                }
            }
        });

        baseViewHolder.getView(R.id.tv_rl_home_item_circle_no_data_square).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/home/circleSquare").navigation();
            }
        });
    }


    /**
     * 绑定圈子信息
     */
    public static void bindCircleList(CircleItemProviderAdapter circleProviderAdapter, BaseViewHolder baseViewHolder, List<CirCleBean.CirCleItemBean> lists) {
        circleProviderAdapter.showCircleList(baseViewHolder, lists);
    }


    /**
     * Each row shows a circle's thumbnail, name, and joined count followed by "圈友".
     */
    public static class CircleAdapter extends BaseQuickAdapter<CirCleBean.CirCleItemBean, BaseViewHolder> {
        public CircleAdapter(@Nullable List<CirCleBean.CirCleItemBean> data) {
            super(R.layout.complex_item_page_circle, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, CirCleBean.CirCleItemBean item) {
            ImageView circleImage  = holder.getView(R.id.iv_home_entry1_image);
            ImageLoadUtils.loadWithDefaultPlaceholder(holder.itemView.getContext(), item.getThumb(), circleImage);
            // 圈子名称
            holder.setText(R.id.tv_item_page_circle_name, item.getName());
            // 圈子人数
            holder.setText(R.id.tv_item_page_circle_count, item.getJoinedCount() + "圈友");
        }
    }

}
