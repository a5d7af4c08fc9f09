package com.ds.iov.handler;

/**
 * 可修改默认车辆的回调接口
 *
 */
public interface OnChangeDefaultCarListener {

    /**
     * 默认车辆发生变更的回调
     *
     * @param oldKeyId 原车钥匙id
     * @param newKeyId 现车钥匙id
     */
    void onDefaultCarChanged(String oldKeyId, String newKeyId);

    /**
     * 默认车辆已被清空
     *
     * @param oldKeyId 原车钥匙id
     */
    void onDefaultCarCleared(String oldKeyId);
}
