/*
 * Copies plain text to the system clipboard using the application context held by ContextUtils, so
 * ContextUtils.init must have run first.
 */
package com.ds.baselib.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * 常用工具类
 */
public class ClipboardUtils {

    /**
     * 复制文本到剪贴板
     *
     * @param label 剪贴板标签，用于区分不同类型的剪贴板内容。
     * @param text  要复制的文本内容。
     */
    public static void copyToClipboard(String label, String text) {
        // Null or empty text returns early and leaves the clipboard unchanged.
        if (TextUtils.isEmpty(text)) return;

        // A null or empty label falls back to a fixed default.
        String labelText = TextUtils.isEmpty(label) ? "复制" : label;

        ClipboardManager clipboard = (ClipboardManager) ContextUtils.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(labelText, text);
        clipboard.setPrimaryClip(clip);
    }
}
