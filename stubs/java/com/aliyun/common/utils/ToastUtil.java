/*
 * Stand-in for the Aliyun short video SDK (qupaiokhttp, svideo, VOD upload), which no registry here serves.
 */
package com.aliyun.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
