/*
 * Info tab that also serves as a search results page through PageSearch. Without a keyword,
 * refreshData first requests a 3×3 column preview. Both the success and failure callbacks then
 * call loadArticles, so the type-2 info list always follows the column request. With a keyword,
 * refresh and load-more go through searchNews. keyword holds the current search and lastKeyword
 * the keyword of the last first-page load. onResumeAgain compares the two and refreshes when they
 * differ. Event handling matches ArticleFragment.
 */
package com.ds.info.fragment;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.widget.RecyclerViewEx;
import com.ds.common.helper.IndexOnScrollHelper;
import com.ds.complex.adapter.PageBlockAdapter;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.InfoLikeBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.PageSearch;
import com.ds.info.R;
import com.ds.info.adapter.InfoColumnAdapter;
import com.ds.info.presenter.ColumnPresenter;
import com.ds.info.presenter.InfoListPresenter;
import com.ds.info.presenter.contract.ColumnContract;
import com.ds.info.presenter.contract.InfoContract;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/info/infoList")
public class InfoFragment extends BaseListLazyFragment implements ColumnContract.View, InfoContract.View, PageSearch {

    /**
     * The view binding attaches this to rv_base_top; it receives its layout manager and adapter
     * only in initColumnList.
     */
    @BindView(8515)
    public RecyclerViewEx rvColumns;
    /**
     * Shown only after a non-empty column response; its click opens the full column list.
     */
    @BindView(9059)
    public TextView tvInfoMore;
    @BindView(9376)
    public View viewLine;

    /**
     * Null until the first successful column response creates it through initColumnList.
     */
    private InfoColumnAdapter columnAdapter;
    private final int columnSpanCount = 3;
    @AutoPresenter
    private ColumnPresenter columnPresenter;

    private final static int TYPE_INFO = 2;
    /**
     * Empty means the normal info feed; any other value switches loading, empty-state resources
     * and the adapter to search mode.
     */
    private String keyword = "";
    /**
     * Set when page 1 is loaded by keyword, or by refreshData without one; onResumeAgain compares
     * it with keyword.
     */
    private String lastKeyword = "";
    /**
     * Stays false until the first loadArticles call and selects the cached first request.
     */
    private boolean hasRequested;

    @AutoPresenter
    private InfoListPresenter infoListPresenter;


    @Override
    public void loadData() {
        // Checked on every load, so a load-more during a search stays on searchNews.
        if (TextUtils.isEmpty(keyword)) {
            loadArticles();
        } else {
            loadByKeyword();
        }
    }

    public void loadArticles() {
        // A refresh sends a null last id; paging sends getPageLastId, as in ArticleFragment.
        Long pageLastId = refreshing ? null : getPageLastId();
        if (hasRequested) {
            infoListPresenter.loadArticles(page, pageSize, pageLastId, TYPE_INFO);
        } else {
            infoListPresenter.loadArticlesCached(page, pageSize, pageLastId, TYPE_INFO);
        }
        // Only the first request uses the cached call.
        hasRequested = true;
    }

    private void loadByKeyword() {
        // Reads the current page once.
        int page = this.page;
        // Remember which keyword the first page was loaded for
        if (page == 1) {
            lastKeyword = keyword;
        }
        // Search has no cached variant and no last id; it pages by page number only.
        infoListPresenter.searchNews(page, pageSize, keyword);
    }

    @Override
    public void loadFailStyle(ImageView iv,TextView tv,Button btn) {
        iv.setBackgroundResource(R.mipmap.base_load_failed2);
        tv.setText("加载失败");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        tv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        btn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        btn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public void noDataStyle(ImageView iv, TextView tv, Button btn) {
        iv.setBackgroundResource(R.mipmap.base_no_data2);
        tv.setText("暂无数据");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        tv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        btn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        btn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);

    }

    @Override
    public void noNetworkStyle(ImageView iv,TextView tv,Button btn) {
        iv.setBackgroundResource(R.mipmap.ic_error_network2);
        tv.setText("暂无网络");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        tv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        btn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        btn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public void loadingStyle(ImageView iv,TextView tv,Button btn) {
        iv.setBackgroundResource(R.mipmap.base_loading2);
        tv.setText("加载中");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        tv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
    }

    @Override
    public int getNoDataImageRes() {
        // With a keyword, an empty result shows the search-specific image and, below, text.
        if (!TextUtils.isEmpty(keyword)) {
            return R.mipmap.complex_no_related_search;
        }
        return R.mipmap.base_no_data;
    }

    @Override
    public int getNoDataTextRes() {
        if (!TextUtils.isEmpty(keyword)) {
            return R.string.complex_no_related_search;
        }
        return R.string.base_no_data;
    }

    @Override
    public boolean enableAdapterClick() {
        return false;
    }

    @Override
    public void receiveEvent(BaseEvent event) {
        // Same event handling as ArticleFragment; null data for code 1008 throws on unboxing.
        if (event.getCode() == 1008) {
            if ((Integer) event.getData() == 0 && isFragmentResumed()) {
                recyclerView.scrollToPosition(0);
                pullToRefresh.autoRefresh(200);
            }
        } else if (event.getCode() == 1000) {
            //刷新数据
            adapter.notifyDataSetChanged();
            refresh();
        } else if (event.getCode() == 1001) {
            adapter.notifyDataSetChanged();
            refresh();
        } else if (event.getCode() == 1011) {
            ((PageBlockAdapter) getAdapter()).applyFollowState((FansBean) event.getData());
        } else  if (event.getCode() == 1017){
            ((PageBlockAdapter) getAdapter()).applyInfoLike((InfoLikeBean) event.getData());
        }
    }

    @OnClick(9059)
    public void onClick() {
        // Opens the /info/columns route, which is AllColumnsActivity. greenChannel makes ARouter
        // skip its interceptors.
        ARouter.getInstance().build("/info/columns").greenChannel().navigation();
    }

    @Override
    public void search(String keyword) {
        // The keyword is always stored, but the list refreshes at once only when resumed and past
        // the first resume. Otherwise the new keyword takes effect on the next load or through
        // onResumeAgain.
        this.keyword = keyword;
        if (isResumed() && !isFirstResume()) {
            recyclerView.smoothScrollToPosition(0);
            refresh();
        }
    }

    @Override
    public void onResumeAgain() {
        // For example, search("tea") while paused leaves keyword "tea" and lastKeyword "". The
        // next resume then scrolls up and refreshes.
        if (!TextUtils.equals(lastKeyword, keyword)) {
            recyclerView.smoothScrollToPosition(0);
            refresh();
        }
    }

    @Override
    public void onReqListSuccess(BaseListBean bean) {
        // Stops the refresh indicator even when the bean is null; in that case refreshing stays
        // set.
        finishRefreshing();
        if (bean == null) {
            return;
        }
        setListData(extractList(bean), hasMore(bean));
        refreshing = false;
    }

    @Override
    public void onGetColumnsFail(String errorCode, String errorMsg) {
        // A failed column request still loads the info list, with no column header shown.
        loadArticles();
    }

    @Override
    public void onGetColumnsSuccess(BaseListBean bean) {
        if (bean == null) {
            return;
        }
        // The grid is built once, on the first non-null response.
        if (columnAdapter == null) {
            initColumnList();
        }
        // The columns come from the first page-layout entry; an empty list loads only the info
        // list.
        if (bean.getList().isEmpty()) {
            // With no page-layout entry, only the info list loads, and the "more" view and line
            // keep their current visibility.
            loadArticles();
            return;
        }
        // Only the first page-layout entry is read; an element that is not a PageLayoutBean throws
        // ClassCastException.
        List lists = ((PageLayoutBean) bean.getList().get(0)).getLists();
        columnAdapter.setList(lists);
        // The list load starts only after the columns are set. The "more" view and divider are
        // shown only on this path.
        loadArticles();
        tvInfoMore.setVisibility(View.VISIBLE);
        viewLine.setVisibility(View.VISIBLE);
    }

    private void initColumnList() {
        // Three cards per row, from columnSpanCount.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, columnSpanCount, RecyclerView.VERTICAL, false);
        rvColumns.setLayoutManager(gridLayoutManager);
        columnAdapter = new InfoColumnAdapter(new ArrayList<>());
        int paddingHorizontal = DensityUtil.dp2px(getContext(), 15);
        rvColumns.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        rvColumns.setAdapter(columnAdapter);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        if (!TextUtils.isEmpty(keyword)) {
            // Search results use the three-argument adapter. keyword is read when the base class
            // creates the adapter.
            return new PageBlockAdapter(this, false, 1);
        }
        return new PageBlockAdapter(this,false);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The scroll listener is attached after the base setup, as in ArticleFragment.
        IndexOnScrollHelper.attachScrollListener(recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        IndexOnScrollHelper.postScrollState(recyclerView);
    }

    @Override
    public void refreshData() {
        if (TextUtils.isEmpty(keyword)) {
            // Without a keyword the column list is loaded first, then the info list
            lastKeyword = keyword;
            // Page 1 with 9 items; in the three-wide grid that fills exactly three rows.
            columnPresenter.requestColumns(3, 1, 9, 1, 1);
        } else {
            // With a keyword, a refresh goes straight to search, and the column grid is not
            // reloaded.
            loadByKeyword();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.info_fragment;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }
}
