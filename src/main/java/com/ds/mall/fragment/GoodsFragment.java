/*
 * Shows goods in a two-column grid, either the goods of one category or search results once a
 * keyword is set, and reloads from the top when the keyword or category changes. The parent drives
 * it through setCategory, setAdConfigs and search. loadData then picks the presenter's category
 * request or its search request depending on searchKeyword. lastSearchKeyword records the keyword
 * the list was last loaded for, so onResumeAgain can tell when a reload is due. An adapter
 * observer puts the ad item at the head of every non-empty data set, and the empty-state text and
 * image switch when a keyword is present.
 */
package com.ds.mall.fragment;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.util.DensityUtil;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.util.LinkUtils;
import com.ds.complex.bean.PageSearch;
import com.ds.log.LogUtils;
import com.ds.mall.R;
import com.ds.mall.adapter.GoodsItemAdapter;
import com.ds.mall.bean.AssistBean;
import com.ds.mall.bean.GoodsBean;
import com.ds.mall.presenter.GoodsListPresenter;
import com.ds.mall.presenter.constact.GoodsListContract;

import java.util.List;

/**
 * 商城商品列表页面
 */
@Route(path = "/mall/goodsList")
public class GoodsFragment extends BaseListLazyFragment implements GoodsListContract.View, PageSearch {
    @AutoPresenter
    public GoodsListPresenter goodsPresenter;
    /**
     * Starts at 0, the id the parent gives its "all" tab, so a first setCategory(0) does not take
     * the reset branch.
     */
    private long categoryId = 0;
    private View.OnClickListener retryListener;
    //上次搜索关键字
    private String lastSearchKeyword = "";
    //搜索商品关键字
    private String searchKeyword = "";
    //广告相关的配置信息
    private AssistBean adBean;

    /**
     * When the fragment is resumed and not on its first resume, the new keyword takes effect at
     * once with a scroll to the top and a refresh. Otherwise the keyword is only stored, and
     * onResumeAgain or the next loadData picks it up.
     */
    @Override
    public void search(String keyWord) {
        this.searchKeyword = keyWord;
        if(isResumed() && !isFirstResume()) {
            // !!! 触发搜索条件更改，回到顶部
            recyclerView.smoothScrollToPosition(0);
            refresh();
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Uses a span count of 2 to match the item decoration in init, which places items in the
        // left or right column by whether the adapter position is even or odd.
        return new GridLayoutManager(getActivity(),2){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
    }

    /**
     * Example: with lastSearchKeyword "" and searchKeyword "shoes", the keywords differ, so the
     * list scrolls to the top and refreshes. With equal keywords nothing is reloaded.
     * TextUtils.equals also treats two nulls as equal.
     */
    @Override
    public void onResumeAgain() {
        // 搜索关键字有变化
        if (!TextUtils.equals(lastSearchKeyword, searchKeyword)) {
            // !!!来自其他页面,跳转过来,回到顶部
            recyclerView.smoothScrollToPosition(0);
            refresh();
        }
    }


    @Override
    public int getEmptyTextRes() {
        // TextUtils.isEmpty counts null as empty, so a null keyword gets the general no-data text.
        if (!TextUtils.isEmpty(searchKeyword)) {
            return R.string.complex_no_related_search;
        }
        return R.string.base_no_data;
    }

    @Override
    public void onEmptyBtnClick() {
        // retryListener comes from setCategory. When it is null, the base class default action
        // runs instead.
        if (retryListener != null) {
            retryListener.onClick(null);
        } else {
            defaultBtnListener();
        }
    }

    @Override
    public int getEmptyImageRes() {
        if (!TextUtils.isEmpty(searchKeyword)) {
            return R.mipmap.complex_no_related_search;
        }
        return R.mipmap.base_no_data;
    }

    @Override
    public void init() {
        initRecyclerView();
        initRefreshLayout();
        // The dp values are converted to pixels once here, and the decoration below reuses them
        // for every item.
        final int margin7 = DensityUtil.dip2px(context, 7f);
        final int margin20 = DensityUtil.dip2px(context, 20f);
        final int margin10 = DensityUtil.dip2px(context, 10f);
        final int margin18 = DensityUtil.dip2px(context, 18f);
        // Captured once, so the top spacing chosen here stays fixed even if search later sets or
        // clears the keyword.
        boolean hasKeyword = !TextUtils.isEmpty(searchKeyword);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int adapterPosition = parent.getChildAdapterPosition(view);
                // Example: position 1 gives (1+1)%2 == 0, so it is the right column, with 20dp on
                // its outer right and 7dp on the inner left. Position 0 mirrors this, so the gap
                // between the columns is 14dp.
                if ((adapterPosition + 1) % 2 == 0) {
                    outRect.right = margin20;
                    outRect.left = margin7;
                } else {
                    outRect.left = margin20;
                    outRect.right = margin7;
                }

                // Only the first row, positions 0 and 1, gets a top margin: 10dp for search
                // results and 18dp for a category list.
                if (hasKeyword) {
                    if (adapterPosition == 0 || adapterPosition == 1) {
                        outRect.top = margin10;
                    }
                }

                if (!hasKeyword) {
                    if (adapterPosition == 0 || adapterPosition == 1) {
                        outRect.top = margin18;
                    }
                }
            }
        });
        registerAdapterObserver();
    }

    private void registerAdapterObserver() {
        // Only onChanged is overridden, so the ad is added after whole-data-set change
        // notifications, not after range notifications.
        getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adBean == null) {
                    return;
                }
                // 有数据时在列表头部插入广告
                if (getAdapter() != null && getAdapter().getData() != null && getAdapter().getData().size() > 0) {
                    getAdapter().addData(0, adBean);
                }
            }
        });
    }

    /**
     * 通过分类获取对应的商品
     *
     * @param ident         对应的分类ID
     * @param retryListener 网络失败点击重试的事件
     */
    public void setCategory(final long ident, View.OnClickListener retryListener) {
        // A different id resets to page 1, marks the list as refreshing and clears the data before
        // the id is stored. The same id keeps the current page. loadData runs in both cases.
        if (this.categoryId != ident) {
            this.page = 1;
            refreshing = true;
            clearData();
            categoryId = ident;
        }
        this.retryListener = retryListener;
        loadData();
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    /**
     * 需要展示的广告
     *
     * @param ads 广告配置
     */
    public void setAdConfigs(List<CommonPageConfigBean.ConfigInfo> ads) {
        // Wraps all ads into a single AssistBean with item type 1, so they take up one adapter
        // item. null clears adBean, and later data changes then insert no ad.
        if (ads != null) {
            AssistBean assistBean = new AssistBean();
            assistBean.setAdConfigList(ads);
            assistBean.setItemType(1);
            this.adBean = assistBean;
        } else {
            adBean = null;
        }
    }

    @Override
    public void loadData() {
        LogUtils.debug(tag, "GoodsFragment getData=" + categoryId);
        // With no keyword, the category request gets page, pageSize, categoryId and a trailing 0.
        // lastSearchKeyword is set to the empty keyword, so a keyword that arrives later counts as
        // a change in onResumeAgain.
        if (TextUtils.isEmpty(searchKeyword)) {
            lastSearchKeyword = searchKeyword;
            goodsPresenter.loadGoodsByTime(page, pageSize, categoryId, 0);
        } else {
            requestSearchGoods();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);

        List data = adapter.getData();
        // A position beyond the data list is ignored.
        if (position >= data.size()) {
            return;
        }
        GoodsBean good = (GoodsBean) data.get(position);
        if (good == null) {
            return;
        }
        // Opens the goods detail page, with the item's spu id as the id query parameter.
        LinkUtils.openLink(LinkUtils.buildUrl("/shop/detail?id=" + good.getSpuId()));

    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter is chosen once, at creation: the variant built with argument 1 is used when
        // a keyword is already set at that point.
        if (!TextUtils.isEmpty(searchKeyword)) {
            return new GoodsItemAdapter(1);
        }
        return new GoodsItemAdapter();
    }

    private void requestSearchGoods() {
        // Only a page-1 search records lastSearchKeyword, so loading further pages of the same
        // search leaves it unchanged.
        if (page == 1) {
            lastSearchKeyword = searchKeyword;
        }
        goodsPresenter.searchGoods(page, pageSize, searchKeyword);
    }
}
