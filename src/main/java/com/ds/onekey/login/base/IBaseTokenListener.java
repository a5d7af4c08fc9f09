package com.ds.onekey.login.base;

/**
 * 一键登录/授权页相关接口回调
 */
public interface IBaseTokenListener {
    /**
     * 获取token成功
     */
    void onTokenSuccess(String code, String token);

    /**
     * 获取token失败
     */
    void onTokenFailed(String code, String msg);

    /**
     * 授权页唤起成功
     */
    void onAuthPageSuccess();
}
