/*
 * Shows a lazily loaded, paged list of campaigns with optional horizontal category tabs and
 * keyword search. refreshData fetches categories first when tabs are shown and not yet loaded.
 * Both category callbacks fill the tabs and then call loadData. loadCampaigns chooses between the
 * category-based list call, paged by the last item id, and the keyword search call. lastKeyword
 * records the keyword of the last first-page request, and onResumeAgain uses it to refresh when
 * the search changed. Sticky events scroll to the top, reset or set the category, and refresh.
 */
package com.ds.campaign.fragment;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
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
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.widget.RecyclerViewEx;
import com.ds.campaign.R;
import com.ds.campaign.R2;
import com.ds.campaign.adapter.CategoryAdapter;
import com.ds.common.helper.IndexOnScrollHelper;
import com.ds.complex.adapter.PageBlockAdapter;
import com.ds.complex.bean.CampaignBean;
import com.ds.complex.bean.CampaignCategoryResBean;
import com.ds.complex.bean.PageSearch;
import com.ds.complex.presenter.CampaignCategoryPresenter;
import com.ds.complex.presenter.CampaignPresenter;
import com.ds.complex.presenter.contract.CampaignContract;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/campaign/campaignList")
public class CampaignFragment extends BaseListLazyFragment<CampaignBean> implements CampaignContract.View<CampaignBean>, PageSearch, CampaignContract.CategoryView, CategoryAdapter.TabListener {
    private CategoryAdapter categoryAdapter;
    /**
     * Set once categories load. A failure or events 1000 and 1001 reset it to false, so the next
     * refreshData asks for categories again.
     */
    private boolean categoryLoaded = false;

    /**
     * Empty means browse mode. A non-empty value switches loading, the adapter and the empty-state
     * visuals to search.
     */
    private String searchKeyword = "";
    /**
     * Keyword of the last first-page load. onResumeAgain compares it with searchKeyword to
     * decide whether to refresh.
     */
    private String lastKeyword = "";

    @Autowired
    public int type;

    @Autowired
    public Long userId;

    @Autowired
    public boolean cache;

    /**
     * 是否显示分类标签
     */
    @Autowired(name = "needShowCategory")
    public boolean needShowCategory;

    @BindView(R2.id.rv_base_top)
    public RecyclerViewEx rvCampaignCategory;

    @AutoPresenter
    public CampaignPresenter campaignPresenter;

    @AutoPresenter
    public CampaignCategoryPresenter categoryPresenter;

    /**
     * Runs on the main looper, and onDestroy clears its queue.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Created lazily with an empty list, so loadCampaigns can read the selected value before
     * categories arrive.
     */
    private CategoryAdapter getCategoryAdapter() {
        if (categoryAdapter == null) {
            categoryAdapter = new CategoryAdapter(new ArrayList<>(), this::onTabSelected);
        }
        return categoryAdapter;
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
    public void refreshData() {
        // Categories are fetched only when tabs are shown, not yet loaded and no keyword is set.
        // Their callbacks then call loadData, so campaigns load after the tabs exist.
        if (needShowCategory && !categoryLoaded && TextUtils.isEmpty(searchKeyword)) {
            categoryPresenter.loadCategories();
        } else {
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes everything posted to mainHandler so that nothing runs after destroy.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Success and failure both just load campaigns, and the city code itself is not used here.
     */
    @Override
    public void onGetCityCodeSuccess(String cityCode) {
        loadData();
    }

    @Override
    public void onGetCityCodeFail() {
        loadData();
    }

    private void loadCampaigns(){
        // A refresh passes no cursor. A load-more passes the last id of the current list as
        // matterId.
        Long matterId = refreshing ? null : getPageLastId();
        if (TextUtils.isEmpty(searchKeyword)) {
            if (page == 1) {
                // Only a first-page request records the keyword that onResumeAgain compares
                // against.
                lastKeyword = searchKeyword;
            }
            // Passes the selected tab value from the category adapter along with paging and type.
            campaignPresenter.loadCampaigns(userId, page, pageSize, type, true, matterId, getCategoryAdapter().getSelectedValue(), null, null, null, 0, null);
        } else {
            searchCampaigns();
        }
    }

    @Override
    public void loadData() {
        loadCampaigns();
    }

    private void searchCampaigns(){
        if (page == 1) {
            lastKeyword = searchKeyword;
        }
        // Search uses a separate presenter call that takes only page, size and keyword.
        campaignPresenter.loadCampaignPage(page, pageSize, searchKeyword);
    }

    /**
     * Sets the icon and a 15sp grey hint, and leaves the reload button unstyled.
     */
    @Override
    public void loadingStyle(ImageView iconImg, TextView hintTv, Button reloadBtn) {
        iconImg.setBackgroundResource(R.mipmap.base_loading2);
        hintTv.setText("加载中");
        hintTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        hintTv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
    }

    @Override
    public void networkErrorStyle(ImageView iconImg, TextView hintTv, Button reloadBtn) {
        iconImg.setBackgroundResource(R.mipmap.ic_error_network2);
        hintTv.setText("暂无网络");
        hintTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        hintTv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
        reloadBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        reloadBtn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        reloadBtn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public void loadFailedStyle(ImageView iconImg, TextView hintTv, Button reloadBtn) {
        iconImg.setBackgroundResource(R.mipmap.base_load_failed2);
        hintTv.setText("加载失败");
        hintTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        hintTv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
        reloadBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        reloadBtn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        reloadBtn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public boolean enableAdapterClick() {
        return false;
    }

    @Override
    public int getEmptyHintResId() {
        // A keyword selects the no-search-result text. Otherwise the generic no-data text is used.
        if (!TextUtils.isEmpty(searchKeyword)) {
            return R.string.complex_no_related_search;
        }
        return R.string.common_no_data_hint;
    }

    @Override
    public int getEmptyImageResId() {
        if (!TextUtils.isEmpty(searchKeyword)) {
            return R.mipmap.complex_no_related_search;
        }
        return R.mipmap.base_no_data;
    }

    @Override
    public void noDataStyle(ImageView iconImg, TextView hintTv, Button reloadBtn) {
        iconImg.setBackgroundResource(R.mipmap.base_no_data2);
        hintTv.setText("暂无数据");
        hintTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        hintTv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
        reloadBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        reloadBtn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        reloadBtn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public PageBlockAdapter createAdapter() {
        // While a keyword is set, the adapter is built with the extra argument 1. Otherwise the
        // one-argument constructor is used.
        if (!TextUtils.isEmpty(searchKeyword)) {
            return new PageBlockAdapter(this, 1);
        }
        return new PageBlockAdapter(this);
    }

    @Override
    public void onReqListSuccess(BaseListBean<CampaignBean> listBean) {
        // The refresh indicator is stopped first, so it ends even when listBean is null.
        finishRefreshing();
        if (null == listBean) {
            return;
        }
        // On a refresh the list jumps to the top before the new data is set.
        if (refreshing) {
            recyclerView.scrollToPosition(0);
        }
        setListData(extractList(listBean), hasMore(listBean));
        // Cleared after the data is set, so the next load-more gets a cursor in loadCampaigns.
        refreshing = false;

        // Load-more is re-enabled only when this page returned items. An empty page leaves the
        // setting as it was.
        if(!extractList(listBean).isEmpty()){
            pullToRefresh.setEnableLoadMore(enableLoadMore());
        }
    }

    @Override
    public void init() {
        super.init();
        // The tab row is hidden entirely when the route did not ask for categories.
        rvCampaignCategory.setVisibility(needShowCategory ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the keyword. A visible fragment that has already resumed once refreshes at once.
     * Otherwise the keyword takes effect on the next load, and onResumeAgain refreshes when it
     * differs from lastKeyword.
     */
    @Override
    public void search(String keyword) {
        this.searchKeyword = keyword;
        if (isResumed() && !isFirstResume()) {
            recyclerView.smoothScrollToPosition(0);
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IndexOnScrollHelper.postScrollState(recyclerView);
    }

    @Override
    public void onTabSelected(CampaignCategoryResBean bean, int position) {
        refresh();
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        IndexOnScrollHelper.attachScrollListener(recyclerView);
    }

    private void initCategoryList(){
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvCampaignCategory.setLayoutManager(manager);
        // A 15dp gap in pixels, shared by every tab through the decoration below.
        final int spacing = DensityUtil.dp2px(getContext(), 15.0F);
        rvCampaignCategory.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first tab gets the gap on both sides and the others on the right only. The
                // row then reads 15 | tab | 15 | tab | 15.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.right = spacing;
                    outRect.left = spacing;
                } else {
                    outRect.left = 0;
                    outRect.right = spacing;
                }
            }
        });
        rvCampaignCategory.setBackgroundColor(ResourcesUtils.getColor(R.color.c_FFFFFF));
        rvCampaignCategory.setAdapter(getCategoryAdapter());
    }

    @Override
    public void onCategoryFail(String code,String msg) {
        List<CampaignCategoryResBean> newData = new ArrayList<>();
        CampaignCategoryResBean data = new CampaignCategoryResBean("全部");
        newData.add(0, data);
        // initCategoryList runs only while the tab list has no adapter, so the decoration is added
        // once.
        if (rvCampaignCategory.getAdapter() == null) {
            initCategoryList();
        }
        getCategoryAdapter().setList(newData);
        categoryLoaded = false;
        loadData();
    }

    @Override
    public void onCategoriesLoaded(List<CampaignCategoryResBean> categoryResBeans) {
        List<CampaignCategoryResBean> newData = new ArrayList<>();
        CampaignCategoryResBean data = new CampaignCategoryResBean("全部");
        newData.add(0, data);
        // Loaded categories follow the fixed first entry, and a null or empty result shows that
        // entry alone.
        if (categoryResBeans != null && !categoryResBeans.isEmpty()) {
            newData.addAll(categoryResBeans);
        }
        if (rvCampaignCategory.getAdapter() == null) {
            initCategoryList();
        }
        categoryLoaded = true;
        getCategoryAdapter().setList(newData);
        loadData();
    }

    @Override
    public void onReceiveStickyEvent(BaseEvent bean) {
        // Code 1008 needs getData() to be an Integer. The value 0 scrolls up and starts an
        // auto-refresh after 200 ms, but only while the fragment is resumed.
        if (bean.getCode() == 1008) {
            if ((int)bean.getData() == 0) {
                if (isFragmentResumed()) {
                    recyclerView.scrollToPosition(0);
                    pullToRefresh.autoRefresh(200);
                }
            }
        } else if (bean.getCode() == 1000 || bean.getCode() == 1001) {
            // Codes 1000 and 1001 drop the loaded categories and the tab selection before
            // refreshing.
            categoryLoaded = false;
            getCategoryAdapter().setSelectedValue(null);
            refresh();
        } else if (bean.getCode() == 1014) {
            // Code 1014 selects the tab value 1. Before the first resume, the refresh is left to
            // the first load.
            getCategoryAdapter().setSelectedValue(1);
            if (!isFirstResume()) {
                refresh();
            }
        }
    }

    @Override
    public void onResumeAgain() {
        // TextUtils.equals treats two nulls as equal and compares content otherwise.
        if (!TextUtils.equals(lastKeyword, searchKeyword)) {
            refresh();
        }
    }
}
