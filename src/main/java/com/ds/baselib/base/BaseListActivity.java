/*
 * Runs an abstract list screen that ties a SmartRefreshLayout and a RecyclerView to a
 * BaseQuickAdapter and loads data page by page. init sets up the list and the refresh layout, sets
 * the title, schedules the delayed loading view and then calls refresh, which resets page to 1 and
 * asks the subclass for data. Replies arrive through onReqListSuccess or onReqListFail. Both first
 * stop the pull or footer animation through finishRefreshing, then either fill the adapter through
 * applyData or show a state in the empty view. The shared page and refreshing fields tell each
 * callback whether a reply is a first page or a later one.
 */
package com.ds.baselib.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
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
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.widget.ListEmptyView;
import com.ds.baselib.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 集成Smartrefreshlayout的 空视图 下拉刷新 上拉加载 页面 Activity
 */
public abstract class BaseListActivity<T>
        extends BaseActivity
        implements IBaseListView<T>, OnRefreshListener, OnLoadMoreListener,
        OnItemClickListener, OnItemLongClickListener, OnItemChildClickListener, OnItemChildLongClickListener,
        ListEmptyView.Listener {
    /**
     * 最后一页的标记位，用于确定获取数据可能需要用到的参数
     */
    private String pageLastId;

    @BindView(R.id.tb_base_list_title)
    public TitleBar titleBar;
    @BindView(R.id.rl_base_list)
    public SmartRefreshLayout pullToRefresh;
    @BindView(R.id.rv_base_list)
    public RecyclerView recyclerView;

    /**
     * Null until the first getAdapter call creates it, so callers should go through getAdapter
     * rather than read this field.
     */
    private BaseQuickAdapter adapter;
    /**
     * One empty view is built on first use and reused for every state. It is created on the
     * application context and reports its button presses back to this activity.
     */
    private ListEmptyView emptyView;

    /**
     * Main-looper handler that only carries the delayed loading runnable; onDestroy removes
     * whatever is still queued on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Page numbers start at 1. refresh sets page to 1, onLoadMore raises it before fetching, and a
     * failed later page steps it back in onReqListFail.
     */
    public int page = 1;
    public int pageSize = 20;

    /**
     * True for a full refresh and false for a load-more. It decides whether a non-append result
     * goes through setList or addData, and which finish call finishRefreshing makes.
     */
    public boolean refreshing = true;
    /**
     * Lets showLoading reach the base loading indicator only once, because the first call sets
     * this to false and this class never sets it back to true.
     */
    public boolean loadingShown = true;

    //当前页面的标题，优先级高于title
    public String getPageTitle() {
        // Falls through to getTitleText, which returns an empty string, so updateTitle uses the
        // activity title unless a subclass overrides one of the two.
        return getTitleText();
    }

    //当前页面的标题（getPageTitle 的另一个名字）
    public String getTitleText() {
        return "";
    }

    public void updateTitle() {
        // An empty or null page title falls back to Activity.getTitle. titleBar must already be
        // bound, which holds when init calls this.
        titleBar.setTitle(TextUtils.isEmpty(getPageTitle()) ? getTitle() : getPageTitle());
    }

    //获取数据
    public abstract void getData();

    /**
     * refresh goes through this hook, while onLoadMore calls getData directly, so an override here
     * affects only first-page loads.
     */
    public void requestData() {
        getData();
    }

    //创建Adapter
    public abstract BaseQuickAdapter createAdapter();

    //下拉刷新头部（接口自定义）
    public RefreshHeader createHeader() {
        return null;
    }

    //上拉加载布局（接口自定义）
    public RefreshFooter createFooter() {
        return null;
    }

    //显示数据
    public void showData(List datas, boolean hasMore) {
        // Takes the non-append path, so the refreshing flag decides whether these rows replace the
        // list or extend it.
        applyData(datas, hasMore, false);
    }

    //显示数据
    public void applyData(List datas, boolean hasMore, boolean isAppend) {
        // Replies that arrive while the activity is finishing or already destroyed are dropped, so
        // the adapter and refresh layout are not touched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // isAppend always adds rows. Otherwise the refreshing flag chooses between setList and addData.
        if (isAppend) {
            getAdapter().addData(datas);
        } else {
            if (refreshing) {
                getAdapter().setList(datas);
            } else {
                getAdapter().addData(datas);
            }
        }

        // Checks the adapter's whole list after the update, not datas. For example, an empty third
        // page after 40 loaded rows leaves 40 rows, so the empty view is not shown.
        if (getAdapter().getData().isEmpty()) {
            showEmptyState(ListEmptyView.Type.NO_DATA);
            pullToRefresh.setEnableLoadMore(false);
        } else {
            // With load-more disabled, the footer keeps the state set by initRefreshLayout.
            // Otherwise hasMore false puts the footer into its no-more-data state.
            if (enableLoadMore()) {
                if (hasMore) {
                    pullToRefresh.setEnableLoadMore(true);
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
            // Built lazily so that every state call reuses the same view, with this activity
            // handling its button presses.
            emptyView = new ListEmptyView(ContextUtils.getAppContext()).setListener(this);
        }
        emptyView.setState(state, state_msg);
        getAdapter().setEmptyView(emptyView);
    }

    //可以重写，自定义LayoutManager
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    //控制Loading的显示，如果在规定时间内数据加载完成了则不显示Loading。
    public void showLoadingDelayed() {
        // A delay of zero or less shows LOADING at once, without posting anything.
        if (getLoadingDelay() > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {//压根没数据，真的显示加载中
                    // Runs after the delay and shows loading only while the empty layout is null and no rows
                    // have arrived. A response within the delay therefore skips the loading view.
                    if (BaseListActivity.this.getAdapter().getEmptyLayout() == null &&
                            (BaseListActivity.this.getAdapter().getData() == null ||
                                    BaseListActivity.this.getAdapter().getData().isEmpty())) {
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
        // enableRefresh is read only here, so overriding it affects only the setup done during
        // init.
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
        // Tells the RecyclerView that adapter changes do not resize the view itself.
        recyclerView.setHasFixedSize(true);
    }

    //初始化适配器
    public void initAdapter() {
        // Called once through getAdapter's lazy check. createAdapter must return a non-null
        // adapter because listeners are set on it right away.
        adapter = createAdapter();

        if (enableAdapterClick()) {
            adapter.setOnItemClickListener(this);
            adapter.setOnItemLongClickListener(this);
            adapter.setOnItemChildClickListener(this);
            adapter.setOnItemChildLongClickListener(this);
        }

        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.base_activity_list;
    }

    @Override
    public void init() {
        // The views are set up before showLoadingDelayed and refresh. The delayed runnable is
        // posted before the request starts, so a reply inside the delay suppresses the loading
        // view.
        initRecyclerView();
        initRefreshLayout();
        updateTitle();
        showLoadingDelayed();
        refresh();
    }

    //开始刷新
    public void refresh() {
        // refreshing is set before the request so that finishRefreshing ends the header animation
        // and the reply replaces the list.
        refreshing = true;
        page = 1;
        requestData();
    }


    //添加数据
    public void appendData(List datas, boolean hasMore) {
        applyData(datas, hasMore, true);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Marks the coming reply as a load-more, so it is appended and the footer animation is
        // ended. For example, page goes from 1 to 2 before getData runs.
        refreshing = false;
        page += 1;
        getData();
    }

    //显示加载中视图前的延迟（毫秒）
    public long getLoadingDelay() {
        return 500;
    }

    @Override
    public void showError(String msg, String errorCode) {
        // Stops the header or footer animation after the base class has handled the error.
        super.showError(msg, errorCode);
        finishRefreshing();
    }

    @Override
    public void defaultBtnListener() {
        refresh();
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
    public void showLoading() {
        // Only the first call reaches the base showLoading; later calls do nothing.
        if (loadingShown) {
            super.showLoading();
            loadingShown = false;
        }
    }

    @Override
    public void onReqListFail(String errorCode, String msg) {
        //可以自己处理错误，记得调用finishRefreshing();
        finishRefreshing();
        // Only a first-page failure replaces the list with an error view; the five listed codes
        // choose NETWORK_ERROR and any other code chooses LOAD_FAILED. A later-page failure steps
        // page back, so page 3 failing leaves page at 2 and the next load-more asks for 3 again.
        // The check against 1 keeps page at least 1.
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
    }

    @Override
    public void onReqListSuccess(BaseListBean<T> info) {
        //可以自己处理对应的数据
        finishRefreshing();
        // A null bean or list shows NO_DATA and returns early, leaving pageLastId and the footer
        // state unchanged.
        if (info == null || info.getList() == null) {
            showEmptyState(ListEmptyView.Type.NO_DATA);
            return;
        }

        // Stored before the rows are shown, so a following request can read the newest marker
        // through getPageLastId.
        pageLastId = info.getPageLastId();
        showData(extractList(info), hasMore(info));
    }

    public List extractList(BaseListBean info) {
        return info.getList();
    }

    //判断是否还有更多数据,默认实现为支持当前页数/总页数的判断，不适用的需要重写
    public boolean hasMore(BaseListBean<T> dataInfo) {
        // For example, pageNo 2 with pageCount 3 gives true, and pageNo 3 with pageCount 3 gives
        // false.
        return dataInfo.getPageNo() < dataInfo.getPageCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending loading runnable so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    //结束刷新状态
    public void finishRefreshing() {
        // Returns quietly when the layout is not bound; any exception from the layout is printed
        // and swallowed.
        try {
            if (pullToRefresh == null)
                return;
            if (refreshing) {
                pullToRefresh.finishRefresh();
            } else {
                pullToRefresh.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Long getPageLastId() {
        // Returns null for an empty or non-numeric marker. "123" becomes 123L, and "abc" prints a
        // stack trace and gives null.
        if (!TextUtils.isEmpty(pageLastId)) {
            try {
                return Long.parseLong(pageLastId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void setPageLastId(String pageLastId) {
        this.pageLastId = pageLastId;
    }

    @Override
    public void onReqListSuccess(BaseListBean<T> data, String msg) {
        // The message is ignored; only the data goes on to the single-argument handler.
        onReqListSuccess(data);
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

    public BaseQuickAdapter getAdapter() {
        // Creates the adapter on first access, which also attaches it to the RecyclerView.
        if (adapter == null) {
            initAdapter();
        }
        return adapter;
    }
}
