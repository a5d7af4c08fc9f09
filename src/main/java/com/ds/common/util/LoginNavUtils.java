/*
 * Remembers one pending route and optional extras, typically set before login, and replays that
 * navigation once login succeeds. The state lives in a lazily created singleton.
 * setPendingNavigation stores the target and navigateAfterLogin consumes it after a short delay.
 * Calls must be ordered so the target is stored before the post-login call, and each successful
 * replay clears it.
 */
package com.ds.common.util;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.log.LogUtils;

/**
 * 跳转登录兼容
 */
public class LoginNavUtils {
    private static final String TAG = "LoginNavUtils";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile LoginNavUtils instance;
    private String targetPath;
    private android.os.Bundle params;

    private LoginNavUtils() {
    }

    public static LoginNavUtils getInstance() {

        if (LoginNavUtils.instance == null) {
            synchronized (LoginNavUtils.class) {
                if (LoginNavUtils.instance == null) {
                    LoginNavUtils.instance = new LoginNavUtils();
                }
            }
        }
        return LoginNavUtils.instance;

    }

    /**
     * 登录成功后处理需要跳转的地址
     */
    public void navigateAfterLogin() {
        if (!TextUtils.isEmpty(targetPath)) {
            // The Handler binds to the calling thread's Looper, so this must run on a thread that
            // has one. The 500 ms delay runs the navigation later, after the login callback has
            // returned.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // targetPath and params are read when the runnable runs, not when it was
                        // posted, so a setPendingNavigation call in the 500 ms window changes what
                        // gets opened.
                        LogUtils.info(TAG, "afterLogin=path" + targetPath + " params=" + params);
                        if (params != null) {
                            ARouter.getInstance().build(targetPath).with(params).navigation();
                        } else {
                            ARouter.getInstance().build(targetPath).navigation();
                        }
                        // Clearing happens only after navigation returns. If navigation throws,
                        // the target stays stored for a later call.
                        targetPath = null;
                        params = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.error(TAG, "afterLogin=" + e.getMessage());
                    }
                }
            }, 500);
        } else {
            // With no path, any stored bundle is discarded too.
            targetPath = null;
            params = null;
        }
    }

    /**
     * Overwrites any earlier pending target; only the last call is replayed.
     */
    public void setPendingNavigation(String path, android.os.Bundle bundle) {
        targetPath = path;
        params = bundle;
    }

}
