/*
 * Reads strings, colors, dimensions, drawables and identifiers from the application's resources,
 * with every lookup going through the context returned by ContextUtils.getAppContext(). All
 * methods are static and hold no state. Name-based lookups resolve identifiers in the app's own
 * package with Resources.getIdentifier, which yields 0 for unknown names.
 */
package com.ds.baselib.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * 资源相关
 */

public class ResourcesUtils {

    private ResourcesUtils() {

    }

    /**
     * 获取字符串数组
     */
    public static String[] getStringArray(@ArrayRes int strArrayId) {
        return getResources().getStringArray(strArrayId);
    }

    /**
     * 获取颜色
     */
    public static int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(ContextUtils.getAppContext(), colorId);
    }

    public static int getDimension(@DimenRes int dimensionId) {
        // The cast drops the fraction of the float dimension, so 10.7 px becomes 10.
        return (int) getResources().getDimension(dimensionId);
    }

    /**
     * 直接获取像素
     */
    public static int getDimensionPixelOffset(@DimenRes int dimensionId) {
        return getResources().getDimensionPixelOffset(dimensionId);
    }

    public static Drawable getDrawable(@DrawableRes int drawableResId) {
        return ContextCompat.getDrawable(ContextUtils.getAppContext(), drawableResId);
    }

    /**
     * 按资源名获取Drawable,找不到时返回空
     *
     * @param examName 资源名
     * @param defType  资源类型,如:id,mipmap...
     */
    public static Drawable getDrawableByName(String examName, String defType) {
        Resources res = ResourcesUtils.getResources();
        // defType narrows the search, as with name "ic_launcher" and type "mipmap". An id of 0
        // means nothing matched, so null is returned before any drawable is loaded.
        int examId = res.getIdentifier(examName, defType, ContextUtils.getAppContext().getPackageName());
        if (examId == 0) return null;
        else return ContextCompat.getDrawable(ContextUtils.getAppContext(), examId);
    }

    public static Resources getResources() {
        return ContextUtils.getAppContext().getResources();
    }

    /**
     * 获取字符串
     */
    public static String getString(@StringRes int stringResId) {
        return getResources().getString(stringResId);
    }

    /**
     * 获取格式化的字符串
     */
    public static String getFormattedString(@StringRes int stringResId, Object... parameters) {
        return getResources().getString(stringResId, parameters);
    }

    /**
     * 通过资源属性名获取id
     */
    public static int getIdByName(String idName) {
        // Accepts both "R.id.title" and "title". Note that replace removes every occurrence of the
        // prefix text, not only a leading one.
        String var = idName.startsWith("R.id.") ? idName.replace("R.id.", "") : idName;
        return getResources().getIdentifier(var, "id", ContextUtils.getAppContext().getPackageName());
    }

    public static String getFormatString(@StringRes int stringResId, Object... parameters) {
        // Gives the same result as getFormattedString.
        return getFormattedString(stringResId, parameters);
    }
}
