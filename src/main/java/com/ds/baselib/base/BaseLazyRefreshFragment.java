/*
 * Refresh fragment whose first refresh is lazy. init sets up the refresh layout, and the first
 * onResume calls initData, which calls refreshData, then initEvent. Later resumes call
 * onResumeAgain.
 */
package com.ds.baselib.base;

/**
 * <p>描述：懒加载的刷新Fragment</p>
 */

public abstract class BaseLazyRefreshFragment<T> extends BaseRefreshFragment {

    private boolean firstResume = true;

    /**
     * True until the first onResume has finished its setup.
     */
    public boolean isFirstResume() {
        return firstResume;
    }

    @Override
    public void init() {
        initRefreshLayout();
    }

    public void initData() {
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) { // 在onResume中第一次调用initData内容
            initData();
            initEvent();
            firstResume = false;
        } else { // onResume中非第一次调用onResumeAgain内容
            onResumeAgain();
        }
    }

    /**
     * 如果需要onResume中每次都刷新该Fragment的内容，可将内容写在该方法里
     */
    public void onResumeAgain() {
    }

    /**
     * 初始化事件
     */
    public void initEvent() {
    }
}
