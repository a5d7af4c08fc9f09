/*
 * Lazy-loaded list of article blocks, type 1, rendered by PageBlockAdapter. loadData calls
 * loadArticles. The first request goes through the presenter's cached variant and later ones
 * through the plain call. A refresh sends a null last id; paging sends getPageLastId. Results
 * return through onReqListSuccess into setListData. Event-bus codes either scroll and refresh the
 * list or patch follow and like state inside the adapter. The shared layout's top column list is
 * hidden, and the empty, failure, offline and loading states get custom styles.
 */
package com.ds.info.fragment;

import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.widget.RecyclerViewEx;
import com.ds.common.helper.IndexOnScrollHelper;
import com.ds.complex.adapter.PageBlockAdapter;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.InfoLikeBean;
import com.ds.info.R;
import com.ds.info.presenter.InfoListPresenter;
import com.ds.info.presenter.contract.InfoContract;

@Route(path = "/info/article")
public class ArticleFragment extends BaseListLazyFragment implements InfoContract.View {

    @AutoPresenter
    public InfoListPresenter infoListPresenter;
    /**
     * Content type sent with every request; InfoFragment sends 2 for the same presenter call.
     */
    private static final int TYPE_ARTICLE = 1;

    /**
     * The view binding attaches this to rv_base_top in the shared layout.
     */
    @BindView(2059)
    public RecyclerViewEx rvColumns;

    /**
     * Stays false until the first loadArticles call and selects the cached first request.
     */
    private boolean hasRequested;

    @Override
    public int getLayoutResId() {
        return R.layout.base_include_nestedcoordinate_list;
    }


    /**
     * The failure, no-data and no-network styles share text sizes and colours. They differ only in
     * image and text.
     */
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

    /**
     * The loading style leaves the button untouched, unlike the other three styles.
     */
    @Override
    public void loadingStyle(ImageView iv,TextView tv,Button btn) {
        iv.setBackgroundResource(R.mipmap.base_loading2);
        tv.setText("加载中");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        tv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
    }

    @Override
    public int getNoDataImageRes() {
        return R.mipmap.base_no_data;
    }

    @Override
    public int getNoDataTextRes() {
        return R.string.base_no_data;
    }

    @Override
    public boolean enableAdapterClick() {
        return false;
    }

    @Override
    public void receiveEvent(BaseEvent event) {
        // Code 1008 acts only when the data is 0 and the fragment is resumed. The cast unboxes the
        // data, so null data throws NullPointerException.
        if (event.getCode() == 1008) {
            if ((Integer) event.getData() == 0 && isFragmentResumed()) {
                recyclerView.scrollToPosition(0);
                // Scrolls to the top first, then starts a pull-to-refresh with a 200 delay
                // argument.
                pullToRefresh.autoRefresh(200);
            }
        } else if (event.getCode() == 1000) {
            //刷新数据
            adapter.notifyDataSetChanged();
            // Codes 1000 and 1001 do the same work: redraw the current items, then reload from the
            // first page.
            refresh();
        } else if (event.getCode() == 1001) {
            adapter.notifyDataSetChanged();
            refresh();
        } else if (event.getCode() == 1011) {
            ((PageBlockAdapter) getAdapter()).applyFollowState((FansBean) event.getData());
        } else if (event.getCode() == 1017) {
            ((PageBlockAdapter) getAdapter()).applyInfoLike((InfoLikeBean) event.getData());
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Both constructor arguments match InfoFragment's non-search adapter.
        return new PageBlockAdapter(this,false);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // This tab shows no column header, so the shared top list is hidden.
        rvColumns.setVisibility(View.GONE);
        // Attached after super.initRecyclerView(), which sets up the list this listener observes.
        IndexOnScrollHelper.attachScrollListener(recyclerView);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void loadData() {
        loadArticles();
    }

    public void loadArticles() {
        // A refresh sends null so the request starts over; a load-more sends the id returned by
        // getPageLastId.
        Long pageLastId = refreshing ? null : getPageLastId();
        if (hasRequested) {
            infoListPresenter.loadArticles(page,pageSize,pageLastId,TYPE_ARTICLE);
        } else {
            // Only the very first request uses the cached call.
            infoListPresenter.loadArticlesCached(page, pageSize, pageLastId, TYPE_ARTICLE);
        }
        // Set after the request, so every later call goes through the non-cached branch.
        hasRequested = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        IndexOnScrollHelper.postScrollState(recyclerView);
    }

    @Override
    public void onReqListSuccess(BaseListBean bean) {
        // Runs before the null check, so the refresh indicator stops even when the bean is null.
        finishRefreshing();
        if (bean == null) {
            return;
        }
        setListData(extractList(bean), hasMore(bean));
        // A null bean returns before this line, so refreshing stays set and the next loadArticles
        // sends a null last id again.
        refreshing = false;
    }
}
