/*
 * Masks part of a string with four asterisks, either by position or by an 11-digit pattern.
 */
package com.ds.baselib.util;

import android.text.TextUtils;

public class DigitUtils {

    /**
     * 字符串打码
     */
    public static String maskString(String text, int fillstart, int fillend) {
        StringBuilder builder = new StringBuilder(text);
        if (fillstart < text.length()) {
            // For example, ("13812345678", 3, 4) gives "138****5678". The max keeps end at or
            // after start, so bounds that overlap only insert the asterisks.
            builder.replace(fillstart, Math.max(fillstart, builder.length() - fillend), "****");
        }
        return builder.toString();
    }

    /**
     * 将连续11位数字中的前4位替换为****
     */
    public static String maskPhone(String hiddenPhone) {
        if (TextUtils.isEmpty(hiddenPhone)) {
            return hiddenPhone;
        }
        // For example, "13812345678" becomes "****2345678".
        return hiddenPhone.replaceAll("\\d{4}(\\d{7})", "****$1");
    }
}
