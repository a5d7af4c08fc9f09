/*
 * Base activity that places the subclass layout inside a SmartRefreshLayout screen with a title
 * bar. Pulling down calls requestData, which runs the subclass getData. Success, failure and error
 * callbacks all end the refresh animation. Only the first showLoading shows the base loading view,
 * so later reloads rely on the refresh header.
 */
package com.ds.baselib.base;

import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.ds.baselib.R;
import com.ds.baselib.widget.TitleBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public abstract class BaseRefreshActivity<T> extends BaseActivity implements IBaseRefreshView<T>,
        OnRefreshListener {

    /**
     * Filled by BaseRefreshActivity_ViewBinding from rl_base_refresh and set to null on unbind.
     */
    @BindView(2054)
    public SmartRefreshLayout pullToRefresh;
    @BindView(2129)
    public TitleBar titleBar;
    public boolean firstLoading = true;

    public void initRefreshLayout() {
        pullToRefresh.setRefreshHeader(new ClassicsHeader(this));
        pullToRefresh.setOnRefreshListener(this);
        // Only pull-down refresh is enabled; load-more is off.
        pullToRefresh.setEnableLoadMore(false);
    }

    public void finishRefresh() {
        // The field becomes null after unbind, so late callbacks return here. Exceptions from the
        // layout are printed and swallowed.
        if (pullToRefresh == null) {
            return;
        }
        try {
            pullToRefresh.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initTitle() {
        // An empty custom title falls back to the activity title: getCustomTitle() "" leads to
        // getTitle().
        titleBar.setTitle(TextUtils.isEmpty(getCustomTitle()) ? getTitle() : getCustomTitle());
    }

    public String getCustomTitle() {
        return "";
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Always installs base_activity_refresh. A nonzero id is inflated into the refresh layout;
        // 0 leaves only the base screen.
        super.setContentView(R.layout.base_activity_refresh);
        if (layoutResID != 0) {
            SmartRefreshLayout smartRefreshLayout = findViewById(R.id.rl_base_refresh);
            LayoutInflater.from(this).inflate(layoutResID, smartRefreshLayout, true);
        }
    }

    @Override
    public void init() {
        // The refresh layout is set up before requestData, so the listener and header exist before
        // the first load.
        initRefreshLayout();
        initTitle();
        requestData();
    }

    public void requestData() {
        getData();
    }

    public abstract void getData();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        requestData();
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
            // firstLoading flips to false after one call, so later showLoading calls do nothing.
            super.showLoading();
            firstLoading = false;
        }
    }
}
