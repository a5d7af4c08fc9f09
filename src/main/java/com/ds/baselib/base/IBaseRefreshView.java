package com.ds.baselib.base;

/**
 * 下拉刷新页面的View接口
 */
public interface IBaseRefreshView<T> extends IBaseView {
    /**
     * 刷新成功
     */
    void onRefreshSuccess(T object);

    /**
     * 刷新失败
     */
    void onRefreshFail(String code, String errMsg);
}
