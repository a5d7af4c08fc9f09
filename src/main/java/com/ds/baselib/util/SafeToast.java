/*
 * Shows toasts through one shared Toast instance and reuses it on each later call by swapping its
 * text and duration. The static block fetches the private mTN field and its mHandler once by
 * reflection. When the toast is first created, that handler is replaced by a SafeHandler.
 * SafeHandler forwards messages to the original handler but swallows exceptions thrown while
 * dispatching.
 */
package com.ds.baselib.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.StringRes;

import java.lang.reflect.Field;

/**
 * 通过替换Toast内部的Handler，捕获Toast显示时抛出的异常
 */
public class SafeToast {

    private static Toast currentToast;

    private static Field tnField;
    private static Field handlerField;

    private SafeToast() {
    }

    static {
        // If either field is missing, the lookups stop silently. hookHandler then fails on the
        // null field and prints the error, and the toast is shown without the wrapper.
        try {
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {
            // ignore
        }
    }

    private static void hookHandler(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            // The no-argument Handler constructor binds SafeHandler to the calling thread's
            // Looper, so the thread that makes the first show must have one.
            handlerField.set(tn, new SafeHandler(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showRes(Context context, @StringRes int resId, int duration) {
        try {
            if (currentToast == null) {
                // The toast is created with the application context so that the shared static
                // toast does not hold an Activity.
                currentToast = Toast.makeText(context.getApplicationContext(), resId, duration);
                hookHandler(currentToast);
            } else {
                currentToast.setDuration(duration);
                currentToast.setText(context.getString(resId));
            }
            currentToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showText(Context context, CharSequence text, int duration) {
        try {
            if (currentToast == null) {
                currentToast = Toast.makeText(context.getApplicationContext(), text, duration);
                hookHandler(currentToast);
            } else {
                currentToast.setDuration(duration);
                currentToast.setText(text);
            }
            currentToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class SafeHandler extends Handler {
        private Handler target;

        public SafeHandler(Handler target) {
            this.target = target;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // super.dispatchMessage runs the message's callback or calls handleMessage, which
                // forwards to the original handler; anything thrown there is dropped.
                super.dispatchMessage(msg);
            } catch (Exception e) {
                //ignoring
            }
        }

        @Override
        public void handleMessage(Message msg) {
            target.handleMessage(msg);
        }
    }
}
