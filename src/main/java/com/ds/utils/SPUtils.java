package com.ds.utils;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

/**
 * Description 替代SP的工具类，基于Hawk
 */
public class SPUtils {

    /**
     * 判断是否存在值
     *
     * @param key 键
     * @return true表示存在  false表示不存在
     */
    public static boolean contains(String key) {
        return Hawk.contains(key);
    }

    /**
     * @return 保存的键值对数量
     */
    public static long count() {
        return Hawk.count();
    }

    /**
     * 删除
     *
     * @param key 键
     * @return true表示删除
     */
    public static boolean delete(String key) {
        return Hawk.delete(key);

    }

    /**
     * 删除全部
     *
     * @return true表示删除
     */
    public static boolean clearAll() {
        return Hawk.deleteAll();
    }

    /**
     * 获取相应的值
     *
     * @param key  键
     * @param <T>  返回参数
     * @return     返回的参数值
     */
    public static <T> T get(String key) {
        // T is inferred at the call site, so a stored value of another type surfaces as a
        // ClassCastException there, not here.
        return Hawk.get(key);
    }

    /**
     * 获取对应的值
     * @param key        键
     * @param defaultValue 不存在时的默认值
     * @param <T>        返回参数类型
     * @return           返回参数类型
     */
    public static <T> T getWithDefault(String key, T defaultValue) {
        // The default is handed to Hawk unchanged; this class adds no fallback of its own.
        return Hawk.get(key, defaultValue);
    }

    /**
     * SPUtils工具类的初始化
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Only the context is passed on; the value of the chained call is not kept.
        Hawk.init(context).build();
    }

    /**
     * 添加键值对
     *
     * @param key   键
     * @param value 对应的值
     * @param <T>   值的类型
     * @return      true表示保存成功
     */
    public static <T> boolean put(String key, T value) {
        return Hawk.put(key, value);
    }
}
