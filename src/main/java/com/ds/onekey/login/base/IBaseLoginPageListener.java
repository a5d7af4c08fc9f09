package com.ds.onekey.login.base;

/**
 * 一键登录/授权页相关接口回调
 */
public interface IBaseLoginPageListener {
    /**
     * 获取token成功
     */
    void onTokenSuccess(String token);

    /**
     * 获取token失败
     */
    void onTokenFailed(String code, String msg);

}
