package com.ds.common.fragment;

/**
 * 商城 各个子板块的 fragment公用接口
 */
public interface ISubMallFragment {

    /**
     * 外部 选中的子板块 id 通知给内部
     */
    void selectSubMall(long subMallId);
}
