package com.ds.baselib.base;

/**
 * View层基础接口,包括加载、错误回调
 */

public interface IBaseView {
    /**
     * 显示加载动画
     */
    default void showLoading() {
    }

    /**
     * 隐藏加载动画
     */
    default void dismissLoading() {
    }

    /**
     * 显示错误提示
     * 
     * @param errCode 错误码
     * @param errMsg 错误信息
     */
    default void showError(String errCode, String errMsg) {
    }

    /**
     * 显示加载动画
     * 
     * @param txt 提示文字
     * @param cancelable 是否可取消
     */
    default void showLoading(String txt, boolean cancelable) {
    }

    /**
     * 显示加载动画
     * 
     * @param cancelable 是否可取消
     */
    default void showLoading(boolean cancelable) {
    }

}
