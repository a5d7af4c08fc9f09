/*
 * ARouter interceptor that decides, for each route, whether a login is required. It reads
 * needLogin and loginAndEnter from the postcard extras and then from the deep-link query string.
 * Routes that need no login, and users already logged in, continue. Otherwise it records a pending
 * navigation with LoginNavUtils (or clears it), opens the login screen through TokenUtils, clears
 * the token and interrupts the route.
 */
package com.ds.common.interceptor;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.ds.common.util.LoginNavUtils;
import com.ds.common.util.TokenUtils;
import com.ds.log.LogUtils;

/**
 * @Description: 权限过滤拦截器
 */
@Interceptor(priority = 1)
public class AuthInterceptor implements IInterceptor {

    private Context context;

    /**
     * 拦截器的初始化，会在sdk初始化的时候调用该方法，仅会调用一次
     *
     * @param context
     */
    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * 拦截器的拦截处理方法
     *
     * @param postcard
     * @param callback
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        LogUtils.log("AuthInterceptor", "path=" + postcard.getPath());
        LogUtils.log("AuthInterceptor", "uri=" + postcard.getUri());
        Bundle extras = postcard.getExtras();
        //判断是否需要权限，默认不需要。bundle中传的参数需要是needLogin。或者如果要从外面直接用deeplink打开，需要拼接needLogin=true
        boolean needLogin = extras != null ? postcard.getExtras().getBoolean("needLogin", false) : false;
        boolean loginAndEnter = extras != null ? postcard.getExtras().getBoolean("loginAndEnter", true) : true;
        if (!needLogin) {
            //如果没有权限，则再判断下url中是否有flag参数，有值的话要变，没有的话不用变
            Uri uri = postcard.getUri();
            // Only the exact string "true" counts, so "1" or "TRUE" leave needLogin false.
            if (uri != null && "true".equals(uri.getQueryParameter("needLogin"))) {
                needLogin = true;
            }
        }
        //登录页面总是需要登录校验
        if (postcard.getPath().equals("/account/login")) {
            needLogin = true;
        }
        //url中loginAndEnter=false时，登录后不进入目标页面
        if (loginAndEnter) {
            Uri uri = postcard.getUri();
            // Only the exact string "false" disables entering the target after login.
            if (uri != null && "false".equals(uri.getQueryParameter("loginAndEnter"))) {
                loginAndEnter = false;
            }
        }

        if (needLogin) {
            if (TokenUtils.isLoggedIn()) {
                callback.onContinue(postcard);
            } else { //未登录
                // The login page itself is never stored as the pending target, so a login does not
                // lead back to the login page.
                if (loginAndEnter && !TextUtils.isEmpty(postcard.getPath())&&!postcard.getPath().equals("/account/login") ) {
                    LoginNavUtils.getInstance().setPendingNavigation(postcard.getPath(), postcard.getExtras());
                    TokenUtils.jumpToLogin();
                } else {
                    LoginNavUtils.getInstance().setPendingNavigation(null,null);
                    TokenUtils.jumpToLogin();
                }
                // The token is cleared in both branches, after the login jump is requested.
                TokenUtils.clearToken();
                // Passing null interrupts the original route; the login screen was opened
                // separately above.
                callback.onInterrupt(null);
            }
        } else {
            callback.onContinue(postcard);
        }
    }
}
