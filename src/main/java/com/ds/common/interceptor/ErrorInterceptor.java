/*
 * Global handler for request errors, dispatched on the exception's code string. Token expiry
 * clears the token and shows a logged-out dialog at most once per 30 seconds. Server-busy shows
 * the error's display message as a toast. The two skip codes are matched so that nothing else is
 * done for them.
 */
package com.ds.common.interceptor;

import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxErrorHandler;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.util.TokenUtils;
import com.ds.main.util.MainDialogUtils;

/**
 * @Description: 处理请求异常
 */
public class ErrorInterceptor implements RxErrorHandler.Interceptor {

    private static final String tokenExpiredCode = "30001";//token过期的code
    private static final String serverErrorCode = "50001"; //服务繁忙的code
    /**
     * 不做全局处理的code
     */
    public static final String skippedCode6002 = "6002";
    public static final String skippedCode6005 = "6005";

    /**
     * Static, so the window is shared by all instances; starting at 0 means the first expiry
     * always shows the dialog.
     */
    private static long lastLogoutTimeMillis = 0;

    @Override
    public void onError(BaseException exception) {
        //token过期时清除token，30秒内只处理一次退出登录
        if (tokenExpiredCode.equals(exception.getCode())) {
            // The token is cleared on every expiry, even when the dialog is suppressed. For
            // example, expiries at 0 s and 10 s give one dialog, and 31 s gives another.
            TokenUtils.clearToken();
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastLogoutTimeMillis < 30 * 1000) {
                return;
            }
            lastLogoutTimeMillis = currentTimeMillis;
            MainDialogUtils.getInstance().showDeviceLoggedOutDialog();
        }
        //处理服务器繁忙的问题，全局统一拦截弹窗消息
        else if (serverErrorCode.equals(exception.getCode())) {
            ToastUtils.showToastText(exception.getDisplayMessage());
        }
        else if(skippedCode6002.equals(exception.getCode())){

        }
        else if(skippedCode6005.equals(exception.getCode())){

        }
    }
}
