/*
 * Defers work to the first onResume, which calls initData and then initEvent once. Every later
 * resume calls onResumeAgain instead. The flag lives in the instance, so a recreated fragment
 * starts over.
 */
package com.ds.baselib.base;

/**
 * <p>描述：懒加载Fragment</p>
 */

public abstract class BaseLazyFragment extends BaseFragment {

    private boolean firstResume = true;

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
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 初始化组件监听事件
     */
    public void initEvent() {
    }
}
