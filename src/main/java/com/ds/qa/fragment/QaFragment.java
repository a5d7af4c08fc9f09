/*
 * Shows a lazily loaded, paged list of question-and-answer page blocks with an optional horizontal
 * category strip and keyword search. refreshData picks the first step: when the strip is shown,
 * categories have not loaded and no keyword is set, it asks the presenter for categories. Then
 * showCategories or showCategoriesError fills the strip with an all entry and calls loadData;
 * otherwise loadData runs at once. loadData sends a keyword search, or a list request with the
 * optional user id and the selected category id. A category pick, a search, a resume with a
 * changed keyword or event 1013 triggers refresh, and results arrive in onReqListSuccess.
 */
package com.ds.qa.fragment;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.R2;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.widget.GridItemDivider;
import com.ds.baselib.widget.RecyclerViewEx;
import com.ds.common.helper.IndexOnScrollHelper;
import com.ds.complex.adapter.PageBlockAdapter;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.PageSearch;
import com.ds.complex.bean.req.QaListReqBean;
import com.ds.qa.R;
import com.ds.qa.adapter.QaCategoryAdapter;
import com.ds.qa.bean.res.QaCategoryResBean;
import com.ds.qa.presenter.QaListPresenter;
import com.ds.qa.presenter.contract.QaContract;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/qa/qaFragment")
public class QaFragment extends BaseListLazyFragment<PageLayoutBean> implements QaContract.View<PageLayoutBean>, PageSearch, QaCategoryAdapter.TabListener {

    @AutoPresenter
    public QaListPresenter presenter;
    /**
     * False when the route argument is absent; sets the strip's visibility in init and whether
     * refreshData fetches categories.
     */
    @Autowired(name = "needShowCategory")
    public boolean showCategory;
    /**
     * -1 means no user filter, and loadData then sends null; the route argument replaces it only
     * when present.
     */
    @Autowired
    public long userId=-1;
    @BindView(R2.id.rv_base_top)
    public RecyclerViewEx rvQaCategory;
    /**
     * A non-empty value switches loadData, createAdapter and the empty-state text to search mode.
     */
    private String keyword = "";
    /**
     * Keyword of the last first-page load; onResumeAgain compares it with keyword to catch a
     * search that arrived while the list was not reloaded.
     */
    private String lastKeyword = "";
    /**
     * True only after showCategories; left false on error, so the next refreshData asks for
     * categories again.
     */
    private boolean categoriesLoaded = false;
    private QaCategoryAdapter categoryAdapter;

    /**
     * Built on first use, so loadData can read the selected id even before the strip is set up.
     */
    private QaCategoryAdapter getCategoryAdapter(){
        if (categoryAdapter == null) {
            categoryAdapter = new QaCategoryAdapter(new ArrayList<>(), this::onCategorySelected);
        }
        return categoryAdapter;
    }

    private void loadSearch() {
        if (page == 1) {
            lastKeyword = keyword;
        }
        presenter.searchQa(page, pageSize, keyword);
    }

    private void setupCategoryList() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvQaCategory.setLayoutManager(manager);
        // The first item gets 15dp on both sides and each later item 15dp only on its right, so
        // both ends and every gap measure 15dp.
        int padding = 15;
        final int padding1 = DensityUtil.dp2px(getContext(),padding);
        rvQaCategory.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if(position == 0){
                    outRect.left = outRect.right = padding1;
                }else{
                    outRect.left = 0;
                    outRect.right = padding1;
                }
            }
        });
        rvQaCategory.setBackgroundColor(ResourcesUtils.getColor(R.color.c_FFFFFF));
        rvQaCategory.setAdapter(getCategoryAdapter());
    }

    @Override
    public void loadData() {
        if (!TextUtils.isEmpty(keyword)) {
            loadSearch();
        } else {
            if (page == 1) {
                lastKeyword = keyword;
            }
            // The category id is null until one is picked or set, and it is passed as is.
            if(userId!=-1){
                presenter.loadQaList(new QaListReqBean(userId, page, pageSize, getCategoryAdapter().getSelectedId()));
            }else{
                presenter.loadQaList(new QaListReqBean(null, page, pageSize, getCategoryAdapter().getSelectedId()));
            }
        }
    }

    @Override
    public void onCategorySelected(QaCategoryResBean tab, int position) {
        // Reloads from page one; the adapter stored the new id before calling here, so loadData
        // sends it.
        refresh();
    }

    @Override
    public void showLoadFailedView(ImageView iv, TextView tv, Button btn) {
        iv.setBackgroundResource(R.mipmap.base_load_failed2);
        tv.setText("加载失败");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        btn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        if (!TextUtils.isEmpty(keyword)) {
            return new PageBlockAdapter(this, 1);
        } else {
            return new PageBlockAdapter(this);
        }
    }

    @Override
    public void search(String keyword) {
        this.keyword = keyword;
        // Otherwise only the keyword is stored, and onResumeAgain reloads once it differs from
        // lastKeyword.
        if (isResumed() && !isFirstResume()) {
            recyclerView.smoothScrollToPosition(0);
            refresh();
        }
    }

    @Override
    public void showCategoriesError(String code, String msg) {
        // Falls back to a strip with only the all entry so the list still loads.
        List<QaCategoryResBean> categories = new ArrayList<>();
        categories.add(0, new QaCategoryResBean("全部"));
        // The strip is set up once, by whichever category callback comes first.
        if(rvQaCategory.getAdapter()==null){
            setupCategoryList();
        }
        getCategoryAdapter().setList(categories);
        categoriesLoaded = false;
        loadData();
    }

    @Override
    public void onResumeAgain() {
        if (!TextUtils.equals(lastKeyword, keyword)) {
            recyclerView.smoothScrollToPosition(0);
            refresh();
        }
    }

    @Override
    public void showCategories(List<QaCategoryResBean> categories) {
        List<QaCategoryResBean> categoryList = new ArrayList<>();
        // The all entry always leads; a null or empty response leaves it as the only item.
        categoryList.add(0, new QaCategoryResBean("全部"));
        if (categories != null && !categories.isEmpty()) {
            categoryList.addAll(categories);
        }
        if(rvQaCategory.getAdapter()==null){
            setupCategoryList();
        }
        // Set before loadData so later refreshes skip the category request.
        categoriesLoaded = true;
        getCategoryAdapter().setList(categoryList);
        loadData();
    }

    @Override
    public int getEmptyTextRes() {
        if (!TextUtils.isEmpty(keyword)) {
            return R.string.complex_no_related_search;
        } else {
            return R.string.base_no_data;
        }
    }

    @Override
    public void init() {
        super.init();
        recyclerView.addItemDecoration(new GridItemDivider(DensityUtil.dp2px(getContext(), 10)).setMode(4));
        // The strip is shown only when needShowCategory was true.
        rvQaCategory.setVisibility(showCategory ? View.VISIBLE : View.GONE);
        IndexOnScrollHelper.attachScrollListener(recyclerView);
    }

    @Override
    public void noDataStyle(ImageView iv, TextView tv, Button btn) {
        iv.setBackgroundResource(R.mipmap.base_no_data2);
        tv.setText("暂无数据");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        btn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public void showLoadingView(ImageView iv, TextView tv, Button btn) {
        iv.setBackgroundResource(R.mipmap.base_loading2);
        tv.setText("加载中");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
    }

    @Override
    public void onReqListSuccess(BaseListBean<PageLayoutBean> result) {
        // Stops the refresh indicator even for a null result, which otherwise changes nothing.
        finishRefreshing();
        if (result == null) {
            return;
        }
        // A refresh jumps to the top before the new first page replaces the list.
        if (refreshing) {
            recyclerView.scrollToPosition(0);
        }
        setListData(extractList(result), hasMore(result));
        refreshing = false;
        // Load-more is re-enabled only for a non-empty page; an empty page leaves the setting
        // unchanged.
        if(!extractList(result).isEmpty()){
            pullToRefresh.setEnableLoadMore(enableLoadMore());
        }
    }

    @Override
    public void showNetErrorView(ImageView iv, TextView tv, Button btn) {
        iv.setBackgroundResource(R.mipmap.ic_error_network2);
        tv.setText("暂无网络");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        btn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public boolean enableAdapterClick() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.base_include_nestedcoordinate_list;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(BaseEvent event) {
        // Event code 1013 reloads the list from page one.
        if(event.getCode()==1013){
            refresh();
        }
    }

    @Override
    public void onReceiveStickyEvent(BaseEvent event) {
        // Sticky event 1008 with data 0 scrolls to the top and starts a pull refresh after 200 ms,
        // but only while this fragment is resumed.
        if(event.getCode()==1008){
            if(((int)event.getData())==0){
                if(isFragmentResumed()){
                    recyclerView.scrollToPosition(0);
                    pullToRefresh.autoRefresh(200);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts the list's scroll state through IndexOnScrollHelper, which init attached to the
        // same list.
        IndexOnScrollHelper.postScrollState(recyclerView);
    }

    @Override
    public void refreshData() {
        // The list waits for the tabs: showCategories or showCategoriesError calls loadData once categories
        // arrive or fail.
        if (showCategory && !categoriesLoaded && TextUtils.isEmpty(keyword)) {
            // 首次加载时获取分类
            presenter.loadCategories();
        } else {
            loadData();
        }
    }

}
