package com.ds.onekey.login.base;

import android.content.Context;

import androidx.annotation.LayoutRes;

/**
 * 一键登录接口<br/>
 */
public interface IBaseOneKeyLogin {
    /**
     * 初始化,在使用前先初始化
     *
     * @param context     上下文
     * @param authSDKInfo 一键登录秘钥信息
     */
    void init(Context context, String authSDKInfo);

    /**
     * 加速拉起授权页
     *
     * @param timeOut 超时
     */
    void accelerateLoginPage(int timeOut);

    /**
     * 获取一键登录token
     *
     * @param context 上下文
     * @param timeOut 超时
     */
    void getLoginToken(Context context, int timeOut);

    /**
     * 取消loading
     */
    void hideLoginLoading();


    /**
     * 设置授权页参数，传入条款地址
     */
    void setAuthUiConfig(String privacy1, String privacy2);

    /**
     * 设置授权页自定义布局
     */
    void showLoginPage(@LayoutRes int res, IBaseViewCreateListener viewCreateListener);

    /**
     * 退出登录页面
     */
    void quitLoginPage();

    /**
     * 检查终端是否支持
     */
    void checkEnvAvailable(IBaseCheckEnvListener listener);
}
