/*
 * Base fragment built on BaseFragment. onCreateView inflates base_fragment_refresh, puts the
 * subclass layout inside the refresh layout, binds ButterKnife and calls init. init sets up the
 * refresh header and triggers the first load through refreshData. Pulling down repeats
 * refreshData. Failure, success and error callbacks end the refresh. Exceptions from init and
 * requestData are logged instead of propagating.
 */
package com.ds.baselib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ds.baselib.R;
import com.ds.log.LogUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public abstract class BaseRefreshFragment<T> extends BaseFragment implements IBaseRefreshView<T>,
        OnRefreshListener {

    @BindView(2054)
    public SmartRefreshLayout pullToRefresh;
    public boolean firstLoading = true;

    public void initRefreshLayout() {
        pullToRefresh.setRefreshHeader(new ClassicsHeader(context));
        pullToRefresh.setOnRefreshListener(this);
        pullToRefresh.setEnableLoadMore(false);
    }

    public void finishRefresh() {
        // pullToRefresh is null before binding and after unbind; those calls return here.
        if (pullToRefresh == null) {
            return;
        }
        pullToRefresh.finishRefresh();
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    /**
     * Toggles only the pull gesture; the layout stays in place. setRefreshEnable is an alias.
     */
    public void setPullEnabled(boolean enabled) {
        pullToRefresh.setEnableRefresh(enabled);
    }

    public void setRefreshEnable(boolean enabled) {
        setPullEnabled(enabled);
    }

    @Override
    public void init() {
        // The base init runs first, then the refresh setup, then the first data request. A failure
        // in either is logged under tag.
        super.init();
        try {
            initRefreshLayout();
            refreshData();
        } catch (Exception e) {
            LogUtils.d(tag, "init 执行异常", e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.base_fragment_refresh, container, shouldAttachToRoot());
        // A layout id of 0 keeps only the base refresh screen.
        if (getLayoutResId() != 0) {
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.rl_base_refresh);
            LayoutInflater.from(getContext()).inflate(getLayoutResId(), smartRefreshLayout, true);
        }
        // Binding comes before init, so pullToRefresh is set when initRefreshLayout runs.
        unbinder = ButterKnife.bind(this, rootView);
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(tag, "onCreateView init error:", e);
        }
        return rootView;
    }

    /**
     * If requestData throws, the refresh is finished so the header does not keep spinning.
     */
    public void refreshData() {
        try {
            requestData();
        } catch (Exception e) {
            LogUtils.d(tag, "getData 执行异常", e);
            finishRefresh();
        }
    }

    public abstract void requestData();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refreshData();
    }

    @Override
    public void onRefreshFail(String msg, String errMsg) {
        finishRefresh();
    }

    @Override
    public void onRefreshSuccess(T object) {
        finishRefresh();
    }

    @Override
    public void showError(String code, String errMsg) {
        super.showError(code, errMsg);
        finishRefresh();
    }

    @Override
    public void showLoading() {
        // 第一次加载展示大的loading
        if (firstLoading) {
            // Only the first load shows the base loading view; pull refreshes show just the
            // header.
            super.showLoading();
            firstLoading = false;
        }
    }
}
