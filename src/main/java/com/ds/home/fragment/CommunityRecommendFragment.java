/*
 * Shows community recommendations as a two-stage list: the first load asks CommunityPresenter for
 * topics, and once that page arrives, later loads ask for the dynamic list instead. The dataLoaded
 * flag carries this stage between loadData, onCommunityPageLoaded and onRefresh, and a
 * pull-to-refresh clears it so the sequence starts again with topics. The topic page is placed
 * with applyListData, and the dynamic list arrives in onReqListSuccess and is shown with
 * showListData. Bus events either reload the list or patch single rows in PageBlockAdapter, and
 * the style methods skin the shared loading, failure, no-network and empty views.
 */
package com.ds.home.fragment;

import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.complex.adapter.PageBlockAdapter;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.InfoLikeBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.presenter.CommunityPresenter;
import com.ds.complex.presenter.contract.CommunityContract;
import com.ds.home.R;
import com.ds.home.interfaces.ChangeTab;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 社区推荐列表
 */
public class CommunityRecommendFragment extends BaseListFragment<PageLayoutBean> implements
        ChangeTab,
        CommunityContract.View {

    /**
     * Injected through AutoPresenter; both branches of loadData call it, so it must be set before
     * the first load.
     */
    @AutoPresenter
    public CommunityPresenter presenter;
    /**
     * 社区页面数据是否已加载，下拉刷新时重置
     */
    public boolean dataLoaded;

    @Override
    public void onReceiveEvent(BaseEvent event) {
        dispatchEvent(event);
    }

    private void dispatchEvent(BaseEvent event) {
        // Codes 1000 and 1001 redraw the rows and refresh, but only once the adapter exists, so
        // such an event arriving while adapter is null is dropped. Codes 1011, 1017 and 1010 patch
        // rows in place by casting the payload to FansBean, InfoLikeBean or DynamicDataSyncBean.
        if (event.getCode() == 1000 && adapter != null) {
            adapter.notifyDataSetChanged();
            refresh();
        } else if (event.getCode() == 1001 && adapter != null) {
            adapter.notifyDataSetChanged();
            refresh();
        } else if (event.getCode() == 1011) {
            ((PageBlockAdapter) getAdapter()).applyFollowState((FansBean) event.getData());
        } else if (event.getCode() == 1017) {
            ((PageBlockAdapter) getAdapter()).applyInfoLike((InfoLikeBean) event.getData());
        } else if (event.getCode() == 1010) {
            DynamicDataSyncBean syncBean = (DynamicDataSyncBean) event.getData();
            PageBlockAdapter pageBlockAdapter = (PageBlockAdapter) getAdapter();
            pageBlockAdapter.applyDataSync(syncBean);
        }
    }

    @Override
    public void onCommunityPageLoaded(List<PageLayoutBean> data) {
        // Stops the refresh indicator before placing the topic rows. dataLoaded is set only after
        // the rows are applied, so the next loadData switches to the dynamic list.
        finishRefreshing();
        applyListData(data, true, false, true);
        dataLoaded = true;
    }

    @Override
    public void loadData() {
        // Worked sequence: on open, dataLoaded is false, so loadTopics runs. The topics arrive and
        // dataLoaded becomes true, so the next loadData calls loadDynamicList. A pull-down sets it
        // back to false, so loadTopics runs again.
        if (dataLoaded){
            presenter.loadDynamicList();
        }else {
            presenter.loadTopics();
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Unlike CommunityNewFragment, which uses the one-argument constructor, this passes two
        // extra settings to PageBlockAdapter.
        return new PageBlockAdapter(this,false, 2);
    }

    @Override
    public boolean enableAdapterClick() {
        return false;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void switchTab() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Cleared before delegating, so any loadData reached from the base refresh sees false and
        // requests topics again.
        dataLoaded = false;
        super.onRefresh(refreshLayout);
    }

    @Override
    public void onTopicPageFail(String code, String msg) {
        // Only shows the server message; the list and dataLoaded are left as they were.
        ToastUtils.show(msg);
    }

    @Override
    public void loadingStyle(ImageView loadingView, TextView loadingText,Button btn) {
        loadingView.setBackgroundResource(R.mipmap.base_loading2);
        loadingText.setText("加载中");
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        loadingText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
    }

    @Override
    public void onReqListSuccess(BaseListBean<PageLayoutBean> payload) {
        // Stops the refresh indicator, then shows only the list inside the payload, with the
        // second argument fixed to true.
        finishRefreshing();
        showListData(payload.getList(), true);
    }

    @Override
    public void loadFailedStyle(ImageView loadingView, TextView loadingText,Button btn) {
        loadingView.setBackgroundResource(R.mipmap.base_load_failed2);
        loadingText.setText("加载失败");
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        loadingText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));

        // Same outlined button styling as the no-network and empty states, so the three states
        // look alike.
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        btn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        btn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public void noNetworkStyle(ImageView loadingView, TextView loadingText,Button btn) {
        loadingView.setBackgroundResource(R.mipmap.ic_error_network2);
        loadingText.setText("暂无网络");
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        loadingText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));

        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        btn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        btn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public void noDataStyle(ImageView loadingView, TextView loadingText, Button btn) {
        loadingView.setBackgroundResource(R.mipmap.base_no_data2);
        loadingText.setText("暂无数据");
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        loadingText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));

        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        btn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        btn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

}
