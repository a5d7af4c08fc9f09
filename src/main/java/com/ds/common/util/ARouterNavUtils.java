/*
 * Opens the personal page route through ARouter. Each method first returns without navigating when
 * TokenUtils.checkLogin(true) reports no login.
 */
package com.ds.common.util;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Description: 路由跳转工具
 */
public class ARouterNavUtils {

    /**
     * 跳转个人主页
     */
    public static void navigateToPersonalPage(long userId) {
        if(!TokenUtils.checkLogin(true)){
            return;
        }
        // greenChannel skips ARouter interceptors for this jump, and the target user id comes from
        // the caller.
        ARouter.getInstance()
                .build("/mine/personalPage")
                .greenChannel()
                .withLong("userId", userId)
                .navigation();
    }

    /**
     * 跳转个人主页，需要登录
     */
    public static void navigateToPersonalPageWithLogin(){
        if(!TokenUtils.checkLogin(true)){
            return;
        }
        // Opens the signed-in user's own page using the cached user id, and passes needLogin true
        // and loginAndEnter false. Because this call has no greenChannel, it goes through
        // interceptors.
        ARouter.getInstance().build("/mine/personalPage")
                .withLong("userId",UserInfoCacheUtils.getUserId())
                .withBoolean("needLogin",true)
                .withBoolean("loginAndEnter",false)
                .navigation();
    }
}
