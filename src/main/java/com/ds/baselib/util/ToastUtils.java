package com.ds.baselib.util;

import android.text.TextUtils;

import androidx.annotation.StringRes;

public class ToastUtils {

    /**
     * Delegates to the blankj utilcode ToastUtils.
     */
    public static void showToastRes(@StringRes int resId) {
        com.blankj.utilcode.util.ToastUtils.T(resId);
    }

    public static void showToastText(String text) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        com.blankj.utilcode.util.ToastUtils.V(text);
    }

    public static void cancelToast() {
        com.blankj.utilcode.util.ToastUtils.l();
    }
}
