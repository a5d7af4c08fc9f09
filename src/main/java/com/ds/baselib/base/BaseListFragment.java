/*
 * Runs an abstract list fragment with the same paged flow as the list activity. init runs the base
 * init, then initView for the list, the refresh layout and the delayed loading view, then refresh.
 * refresh resets page to 1 and runs the subclass's loadData inside refreshData, where a thrown
 * exception shows LOAD_FAILED. Replies come back through onReqListSuccess, which passes rows to
 * applyListData, or through onReqListFail, which shows an error view for page 1, steps page back
 * for later pages and shows a toast. The shared page and refreshing fields decide whether a reply
 * replaces or extends the list.
 */
package com.ds.baselib.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.ds.baselib.R;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.ListEmptyView;
import com.ds.log.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class BaseListFragment<T>
        extends BaseFragment
        implements IBaseListView<T>, OnRefreshListener, OnLoadMoreListener,
        OnItemClickListener, OnItemLongClickListener, OnItemChildClickListener, OnItemChildLongClickListener,
        ListEmptyView.Listener {
    /**
     * 最后一页的标记位，用于确定获取数据可能需要用到的参数
     */
    private String pageLastId;

    @BindView(R.id.rl_base_list)
    public SmartRefreshLayout pullToRefresh;
    @BindView(R.id.rv_base_list)
    public RecyclerView recyclerView;

    /**
     * Public but null until getAdapter first creates it; applyListData reads it directly only
     * after calling getAdapter.
     */
    public BaseQuickAdapter adapter;
    private ListEmptyView emptyView;

    /**
     * Main-looper handler that only carries the delayed loading runnable and is emptied in
     * onDestroy.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Page numbers start at 1. refresh resets page, onLoadMore raises it, and a failed later page
     * or a thrown loadData steps it back.
     */
    public int page = 1;
    public int pageSize = 20;

    /**
     * True for a full refresh and false for a load-more. It picks setList or addData in the
     * default path of applyListData and picks which animation finishRefreshing ends.
     */
    public boolean refreshing = true;
    /**
     * Lets showLoading reach the base indicator only once, because the first call sets it to
     * false.
     */
    public boolean loadingShown = true;

    //获取数据
    abstract public void loadData();

    public void refreshData() {
        // Exceptions from loadData are logged and swallowed. The refresh is finished and the
        // load-failed state is shown for them.
        try {
            loadData();
        } catch (Exception e) {
            LogUtils.error(tag, "refreshData error" + Log.getStackTraceString(e));
            finishRefreshing();
            showEmptyState(ListEmptyView.Type.LOAD_FAILED);
        }
    }

    public void appendListData(List datas, boolean hasMore) {
        applyListData(datas, hasMore, true);
    }

    public void clearData() {
        // Clears the adapter's list in place and redraws everything. The empty view and footer
        // state are left untouched.
        getAdapter().getData().clear();
        getAdapter().notifyDataSetChanged();
    }

    //显示初始数据
    public void setListData(List datas, boolean hasMore) {
        applyListData(datas, hasMore, false);
    }

    public void showListData(List datas, boolean hasMore) {
        // Same as setListData, so the refreshing flag decides whether these rows replace or extend
        // the list.
        setListData(datas, hasMore);
    }


    //显示数据
    public void applyListData(List datas, boolean hasMore, boolean isAppend) {
        applyListData(datas, hasMore, isAppend, false);
    }

    //显示数据
    public void applyListData(List datas, boolean hasMore, boolean isAppend, boolean isClear) {
        // isAppend wins over isClear. isClear forces a full replacement even during a load-more.
        // Only when both are false does refreshing choose.
        if (isAppend) {
            getAdapter().addData(datas);
        } else if (isClear) {
            getAdapter().setList(datas);
        } else {
            if (refreshing) {
                getAdapter().setList(datas);
            } else {
                getAdapter().addData(datas);
            }
        }

        // Checks the adapter's whole list after the update, so an empty later page keeps earlier
        // rows visible and load-more enabled.
        if (adapter.getData().isEmpty()) {
            showEmptyState(ListEmptyView.Type.NO_DATA);
            //不展示加载更多
            pullToRefresh.setEnableLoadMore(false);
        } else {
            if (enableLoadMore()) {
                //展示加载更多
                if (hasMore) {
                    pullToRefresh.setEnableLoadMore(true);
                    // Clears an earlier no-more-data state, so after a refresh that again has more
                    // pages the footer can load once more.
                    pullToRefresh.resetNoMoreData();
                } else {
                    pullToRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    //显示列表状态
    public void showEmptyState(ListEmptyView.Type state) {
        showEmptyView(state, "");
    }

    //显示批定文案的状态
    public void showEmptyView(ListEmptyView.Type state, String state_msg) {
        if (emptyView == null) {
            // Built on the fragment's own context, so the first state call must happen while the
            // fragment is attached.
            emptyView = new ListEmptyView(getContext()).setListener(this);
        }
        emptyView.setState(state, state_msg);
        getAdapter().setEmptyView(emptyView);
    }

    //可以重写，自定义LayoutManager
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    //控制Loading的显示，如果在规定时间内数据加载完成了则不显示Loading。
    public void showLoadingDelayed() {
        // A delay of zero or less shows LOADING at once.
        if (getLoadingDelay() > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {//压根没数据，真的显示加载中
                    // Shows loading only while the empty layout is null and no rows have arrived by the time the
                    // delay ends.
                    if (BaseListFragment.this.getAdapter().getEmptyLayout() == null &&
                            (BaseListFragment.this.getAdapter().getData() == null ||
                                    BaseListFragment.this.getAdapter().getData().isEmpty())) {
                        showEmptyState(ListEmptyView.Type.LOADING);
                    }
                }
            }, getLoadingDelay());
        } else {
            showEmptyState(ListEmptyView.Type.LOADING);
        }
    }

    //初始化下拉刷新与上拉加载
    public void initRefreshLayout() {

        // The enable checks run once, during initView.
        if (enableRefresh()) {//启用下拉刷新
            RefreshHeader header = createHeader();
            if (header != null) {//子类自定义头布局
                pullToRefresh.setRefreshHeader(header);
            }
            pullToRefresh.setOnRefreshListener(this);
        } else {//禁用下拉刷新
            pullToRefresh.setEnableRefresh(false);
        }

        if (enableLoadMore()) {//启用上拉加载
            RefreshFooter footer = createFooter();
            if (footer != null) { //子类自定义尾布局
                pullToRefresh.setRefreshFooter(footer);
            }
            pullToRefresh.setOnLoadMoreListener(this);
        } else {//禁用上拉加载
            pullToRefresh.setEnableLoadMore(false);
        }
    }

    //初始化RecyclerView
    public void initRecyclerView() {
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setHasFixedSize(true);
    }

    //初始化适配器
    public void initAdapter() {
        //子类可以自定义listview item布局
        adapter = createAdapter();

        // Click listeners are attached only when enableAdapterClick allows it; the item handlers
        // below then receive the events.
        if (enableAdapterClick()) {
            adapter.setOnItemClickListener(this);
            adapter.setOnItemLongClickListener(this);
            adapter.setOnItemChildClickListener(this);
            adapter.setOnItemChildLongClickListener(this);
        }

        recyclerView.setAdapter(adapter);
    }

    /**
     * 对外的获取Adapter方法，保证使用该方法一定有Adapter对象可用
     */
    public BaseQuickAdapter getAdapter() {
        if (adapter == null) {
            initAdapter();
        }
        return adapter;
    }

    @Override
    public void defaultBtnListener() {
        refresh();
    }

    @Override
    public void init() {
        // Base setup runs first, then the views are prepared and the delayed loading is scheduled
        // before the first request.
        super.init();
        initView();
        refresh();
    }

    public void initView() {
        initRecyclerView();
        initRefreshLayout();
        showLoadingDelayed();
    }

    //开始重新刷新
    public void refresh() {
        // Marks the coming reply as a first page so it replaces the list and ends the header
        // animation.
        refreshing = true;
        page = 1;
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending loading runnable so it does not run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    //结束刷新状态
    public void finishRefreshing() {
        // Returns when the layout is not bound.
        if (pullToRefresh == null)
            return;
        if (refreshing) {
            pullToRefresh.finishRefresh();
        } else {
            pullToRefresh.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        return false;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }

    @Override
    public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before loadData. If loadData throws, page is stepped back, so 2 to 3
        // failing leaves 2 and the next pull asks for 3 again.
        refreshing = false;
        page += 1;
        try {
            loadData();
        } catch (Exception e) {
            LogUtils.error(tag, "onLoadMore error" + Log.getStackTraceString(e));
            finishRefreshing();
            page -= 1;
        }
    }

    //数据请求失败
    @Override
    public void showError(String msg, String errorType) {
        super.showError(msg, errorType);
        finishRefreshing();
    }

    @Override
    public void showLoading() {
        if (loadingShown) {
            super.showLoading();
            loadingShown = false;
        }
    }

    @Override
    public void onReqListFail(String errorCode, String msg) {
        //可以自己处理错误，记得调用finishRefreshing();
        finishRefreshing();
        // A first-page failure shows NETWORK_ERROR for the five listed codes and LOAD_FAILED for
        // any other code; a later failure steps page back but not below 1.
        if (page == 1) {
            if (errorCode.equals("NETWORD_ERROR") ||
                    errorCode.equals("SOCKET_TIMEOUT_ERROR") ||
                    errorCode.equals("SOCKET_ERROR") ||
                    errorCode.equals("HTTP_ERROR") ||
                    errorCode.equals("504")) {
                showEmptyView(ListEmptyView.Type.NETWORK_ERROR, msg);
            } else {
                showEmptyView(ListEmptyView.Type.LOAD_FAILED, msg);
            }
        } else if (--page < 1) {
            page = 1;
        }

        // The toast appears for every failure, whatever the page.
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onReqListSuccess(BaseListBean<T> info) {
        //可以自己处理对应的数据
        finishRefreshing();
        // A null bean or list shows NO_DATA and returns early; pageLastId and the footer state
        // stay as they were.
        if (info == null || info.getList() == null) {
            showEmptyState(ListEmptyView.Type.NO_DATA);
            return;
        }

        // Stored before the rows are applied, so the next loadData can read it through
        // getPageLastId.
        pageLastId = info.getPageLastId();
        setListData(extractList(info), hasMore(info));
    }

    @Override
    public void onReqListSuccess(BaseListBean<T> data, String msg) {
        onReqListSuccess(data);
    }

    public List extractList(BaseListBean info) {
        return info.getList();
    }

    public Long getPageLastId() {
        // Empty or non-numeric markers give null. For example, "42" gives 42L.
        if (!TextUtils.isEmpty(pageLastId)) {
            try {
                return Long.parseLong(pageLastId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    //判断是否还有更多数据,默认实现为支持当前页数/总页数的判断，不适用的需要重写
    public boolean hasMore(BaseListBean<T> dataInfo) {
        // For example, pageNo 1 with pageCount 1 gives false, and the footer switches to
        // no-more-data.
        return dataInfo.getPageNo() < dataInfo.getPageCount();
    }

    abstract public BaseQuickAdapter createAdapter();

    //下拉刷新头部（接口自定义）
    public RefreshHeader createHeader() {
        return null;
    }

    //上拉加载布局（接口自定义）
    public RefreshFooter createFooter() {
        return null;
    }

    //是否启用下拉刷新
    public boolean enableRefresh() {
        return true;
    }

    //是否启用上拉加载
    public boolean enableLoadMore() {
        return true;
    }

    //是否启用Adapter点击
    public boolean enableAdapterClick() {
        return true;
    }

    //显示加载中视图前的延迟（毫秒）
    public long getLoadingDelay() {
        // Used by showLoadingDelayed; a value of zero or less shows loading at once.
        return 500;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.base_fragment_list;
    }
}
