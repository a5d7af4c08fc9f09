package com.ds.baselib.base;

import com.ds.baselib.bean.BaseListBean;

/**
 * Only the one-argument success callback must be implemented; the two-argument version does
 * nothing unless overridden.
 */
public interface IBaseListView<T> extends IBaseView {

    /**
     * 获取列表数据成功
     * @see #onReqListSuccess(BaseListBean, String)
     */
    void onReqListSuccess(BaseListBean<T> data);

    /**
     * 获取列表数据成功，附带一个字符串参数
     */
    default void onReqListSuccess(BaseListBean<T> data, String errMsg){

    }

    /**
     * 获取数据失败
     * @param code 错误码
     * @param errMsg 错误信息
     */
    void onReqListFail(String code, String errMsg);


}
