/*
 * Reads the packaging channel through ChannelReaderUtil and returns "default" when the read throws
 * or yields null or an empty string.
 */
package com.ds.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.leon.channel.helper.ChannelReaderUtil;

public class ChannelUtils {
    public static String getChannel(Context context) {
        String ch = "";
        try {
            ch = ChannelReaderUtil.getChannel(context.getApplicationContext());
            Log.i("ChannelUtils", "获取渠道信息channel=" + ch);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ChannelUtils", "获取渠道信息错误" + Log.getStackTraceString(e));
        }
        if (TextUtils.isEmpty(ch)) ch = "default";
        return ch;
    }
}
