/*
 * Reads the distribution channel name from the installed APK through ChannelReaderUtil and logs
 * it. The result falls back to "default" when the read throws or returns null or an empty string.
 */
package com.ds.baselib.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ds.log.LogUtils;
import com.leon.channel.helper.ChannelReaderUtil;

public class ChannelUtils {

    public static String getChannel(Context context) {
        String channel = "";
        // 从apk中获取
        try {
            channel = ChannelReaderUtil.getChannel(context.getApplicationContext());
            LogUtils.info("ChannelUtils", "获取渠道信息channel=" + channel);
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.error("ChannelUtils", "获取渠道信息错误" + Log.getStackTraceString(ex));
        }
        return TextUtils.isEmpty(channel) ? "default" : channel;
    }
}
