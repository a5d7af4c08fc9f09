package com.ds.baselib.base;

/**
 * Presenter层的基础接口
 */

public interface IPresenter {
    /**
     * 绑定View
     */
    void attachView(IBaseView view);


    /**
     * 销毁
     */
    void detach();
}
