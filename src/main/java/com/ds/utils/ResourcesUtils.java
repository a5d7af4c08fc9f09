package com.ds.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

/**
 * Description 对Resource处理
 */
public class ResourcesUtils {

    /**
     * Private constructor keeps this static-only class from being instantiated.
     */
    private ResourcesUtils() {
    }

    /**
     * 通过Id获得string数组
     * getStringArray
     *
     * @param resId R.array.xxx
     * @return string数组
     */
    public static String[] getStringArray(@ArrayRes int resId) {
        return getResources().getStringArray(resId);
    }

    /**
     * 获得颜色
     *
     * @param resId R.color.xx
     * @return 颜色值
     */
    public static int getColor(@ColorRes int resId) {
        return (ContextCompat.getColor(ContextUtils.getContext(), resId));
    }

    /**
     * getDimensionAsInt
     *
     * @param resId R.dimen.xx
     * @return int 尺寸, 单位px
     */
    public static int getDimensionAsInt(@DimenRes int resId) {
        // The float pixel value is truncated, so 10.7px becomes 10.
        return (int) getResources().getDimension(resId);
    }

    /**
     * 获得像素值
     * getDimensionPixelOffset
     *
     * @param resId R.dimen.xx
     * @return int 尺寸, 单位px
     */
    public static int getDimensionPixelOffset(@DimenRes int resId) {
        return getResources().getDimensionPixelOffset(resId);
    }

    /**
     * getDrawable
     *
     * @param resId R.drawable.xx
     * @return Drawable
     */
    public static Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(ContextUtils.getContext(), resId);
    }

    /**
     * 通过资源的名字获取Drawable
     *
     * @param name 资源名
     * @param type 资源类型, 如drawable
     * @return 找不到时返回null
     */
    public static Drawable getDrawableByName(String name, String type) {
        int id = getResources().getIdentifier(name, type, ContextUtils.getContext().getPackageName());
        // getIdentifier returns 0 when no resource matches; 0 is never a valid resource id.
        if (id == 0)
            return null;
        else
            return ContextCompat.getDrawable(ContextUtils.getContext(), id);
    }

    /**
     * 通过使用反射机制,获取控件id
     *
     * @param name   字段名
     * @param mclass R.id.class 等
     * @return 失败时返回-1
     */
    public static int getIntFieldValue(String name, Class<?> mclass) {
        try {
            Field field = mclass.getDeclaredField(name);
            // The Field passed as the target object is ignored for static fields, so only static
            // int fields can be read; any failure prints the trace and falls through to -1.
            return field.getInt(field);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }


    public static Resources getResources() {
        return ContextUtils.getContext().getResources();
    }

    /**
     * 通过ID获取返回一个值
     *
     * @param resId R.string.xx
     * @return 字符串
     */
    public static String getString(@StringRes int resId) {
        return getResources().getString(resId);
    }

    /**
     * 通过ID获取返回一个动态值
     *
     * @param resId R.string.xx
     * @param value 格式化参数
     * @return 格式化后的字符串
     */
    public static String getFormattedString(@StringRes int resId, Object... value) {
        // The arguments are applied as format arguments to the string resource's pattern.
        return getResources().getString(resId, value);
    }

    /**
     * 通过名字获取控件id, 可带 "R.id." 前缀
     *
     * @param str id名
     * @return 找不到时返回0
     */
    public static int getIdByName(String str) {
        // replace strips every occurrence of the prefix, not only the leading one.
        if (str.startsWith("R.id."))
            str = str.replace("R.id.", "");
        return getResources().getIdentifier(str, "id",
                ContextUtils.getContext().getPackageName());
    }
}
