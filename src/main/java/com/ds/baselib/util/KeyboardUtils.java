/*
 * Hides the soft keyboard through the InputMethodManager and passes a ResultReceiver, so that if
 * the system reports the keyboard still showing, toggleSoftInput switches it once more. Both paths
 * get the manager from the application context and return without action when it is unavailable.
 */
package com.ds.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具类
 * <p>包含显示、关闭软键盘的方法</p>
 */
public class KeyboardUtils {
    /**
     * 隐藏软件盘
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // A View created here is not attached, so it has no window token, and
            // hideSoftInputForView returns at its first check without hiding anything.
            view = new View(activity);
        }
        hideSoftInputForView(view);
    }

    /**
     * 隐藏软键盘
     *
     * @param view 用于获取窗口令牌的视图
     */
    public static void hideSoftInputForView(View view) {
        // Without a window token there is no window to hide the keyboard from, so nothing is done.
        if (view == null || view.getWindowToken() == null) {
            return;
        }
        // 获取系统的输入方法管理器
        InputMethodManager inputMethodManager = (InputMethodManager) ContextUtils.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            // 无法获得 InputMethodManager 的情形下直接返回
            return;
        }
        // 隐藏指定视图的软键盘，若键盘仍处于显示状态则再切换一次
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0, new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                // RESULT_SHOWN and RESULT_UNCHANGED_SHOWN both mean the keyboard is still visible
                // after the request; any hidden result ends here. The receiver runs on the main
                // looper.
                if (resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN || resultCode == InputMethodManager.RESULT_SHOWN) {
                    toggleSoftInput();
                }
            }
        });
    }

    /**
     * 若输入方法管理器可供使用，则尝试切换显示/隐藏软输入。
     */
    public static void toggleSoftInput() {
        // Toggling flips the current state, so calling this while the keyboard is hidden would
        // show it.
        InputMethodManager imm = (InputMethodManager) ContextUtils.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            // 无法获得 InputMethodManager
            return;
        }
        // 强制显示/隐藏软输入
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Same as hideSoftInputForView.
     */
    public static void hideSoftInput(View view) {
        hideSoftInputForView(view);
    }
}
