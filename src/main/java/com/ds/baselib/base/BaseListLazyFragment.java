/*
 * Defers a list fragment's first load to its first onResume. init only prepares the list and the
 * refresh layout. The first resume shows the delayed loading view, calls refresh through initData,
 * then initEvent. Every later resume goes to onResumeAgain.
 */
package com.ds.baselib.base;

public abstract class BaseListLazyFragment<T> extends BaseListFragment<T> {
    private boolean firstResume = true;

    public boolean isFirstResume() {
        return firstResume;
    }

    @Override
    public void init() {
        initView();
    }

    public void initData() {
        refresh();
    }

    @Override
    public void initView() {
        initRecyclerView();
        initRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            showLoadingDelayed();
            initData();
            initEvent();
            firstResume = false;
        } else {
            onResumeAgain();
        }
    }

    public void initEvent() {

    }

    public void onResumeAgain() {

    }
}
