/*
 * Thin front for the utilcode ToastUtils. Every text entry point, including the show, showToast,
 * showText and showShort aliases, goes through showToastText, and resource ids go straight through
 * as a short toast.
 */
package com.ds.baselib.util;

import android.text.TextUtils;

import androidx.annotation.StringRes;

public class ToastUtils {

    public static void showToastRes(@StringRes int resId) {
        com.blankj.utilcode.util.ToastUtils.showShort(resId);
    }

    public static void showToastText(String text) {
        // Null or empty text shows nothing, so no blank toast appears.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }

    public static void cancelToast() {
        com.blankj.utilcode.util.ToastUtils.cancel();
    }

    public static void show(String text) {
        showToastText(text);
    }

    public static void showToast(String text) {
        showToastText(text);
    }

    public static void showText(String text) {
        showToastText(text);
    }

    public static void showShort(String text) {
        showToastText(text);
    }

    public static void showRes(@StringRes int resId) {
        showToastRes(resId);
    }
}
