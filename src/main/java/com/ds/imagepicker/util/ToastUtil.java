/*
 * Routes toast messages through a replaceable static ToastHandler. If none was set, the first show
 * call installs a DefaultToastHandler, and the int overload resolves a string resource first.
 */
package com.ds.imagepicker.util;

import android.content.Context;

import com.ds.imagepicker.DefaultToastHandler;
import com.ds.imagepicker.ToastHandler;

public class ToastUtil {
    private static ToastHandler handler;

    /**
     * Replacing the handler affects every later call; passing null makes the next show fall back
     * to a new DefaultToastHandler.
     */
    public static void setHandler(ToastHandler handler) {
        ToastUtil.handler = handler;
    }


    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }
    public static void show(Context context, String content) {
        if (handler == null) {
            handler = new DefaultToastHandler();
        }
        if (handler != null) {
            handler.showToast(context, content);
        }
    }
}
