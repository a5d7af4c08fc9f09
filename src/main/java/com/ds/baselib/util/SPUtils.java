/*
 * Key-value persistence on the Hawk library, with an optional expiry kept as a second entry. That
 * entry's key is the original key plus "______time", and its value is an absolute deadline in
 * epoch milliseconds. putWithExpiry writes both entries, and getWithExpiry reads the deadline to
 * decide whether to return, keep or delete the value. The typed getters and putters are thin
 * aliases over get, getOrDefault and put.
 */
package com.ds.baselib.util;

import com.orhanobut.hawk.Hawk;

import java.util.Date;

/**
 * SP封装对象
 */
public class SPUtils {

    public static boolean contains(String key) {
        return Hawk.contains(key);
    }

    /**
     * 获取存储元素的个数(但如果有一些时效内容可能会导致此方法不精准)
     */
    public static long count() {
        return Hawk.count();
    }

    public static boolean delete(String key) {
        return Hawk.delete(key);
    }

    public static boolean deleteAll() {
        return Hawk.deleteAll();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        return Hawk.get(key);
    }

    public static <T> T getOrDefault(String key, T defaultValue) {
        return Hawk.get(key, defaultValue);
    }

    /**
     * 获取带有效期的元素：未过期时返回值；已过期时按 delete 删除，按 retain 返回旧值，否则返回空
     */
    public static <T> T getWithExpiry(String key, boolean delete, boolean retain) {
        // A value stored with plain put has no time entry, so this method returns null for it.
        String updateTimeKey = key + "______time";
        Long updateTime = null;
        // 存在过期时间记录时才检查是否过期
        if (contains(updateTimeKey)) {
            updateTime = Hawk.get(updateTimeKey);
            if (updateTime != null && updateTime > 0) {
                long ts = new Date().getTime();
                // A deadline still in the future returns the value. For example, a value stored at
                // 1,000,000 ms with a 60 s expiry has a deadline of 1,060,000, so a read at
                // 1,059,999 succeeds.
                if (updateTime > ts) {
                    return SPUtils.get(key);
                } else {
                    // The old value is read before deletion so that retain can still return it.
                    T old = retain ? SPUtils.<T>get(key) : null;
                    if (delete) {
                        delete(key);
                        delete(updateTimeKey);
                    }
                    if (retain) {
                        return old;
                    }
                }
            }
        }
        return null;
    }

    public static <T> boolean put(String key, T value) {
        return Hawk.put(key, value);
    }

    public static <T> boolean putWithExpiry(String key, T value, int expirySeconds) {
        String updateTimeKey = key + "______time";
        try {
            SPUtils.put(key, value);
            // Multiplying by 1000L widens the product to long, so a large second count does not
            // overflow int.
            Hawk.put(updateTimeKey, new Date().getTime() + expirySeconds * 1000L);
            // true only means neither put threw; the booleans returned by Hawk.put are not
            // checked.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static Boolean getBoolean(String key, Boolean defaultValue) {
        return getOrDefault(key, defaultValue);
    }

    public static boolean putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        Integer value = getOrDefault(key, defaultValue);
        // This check keeps a stored null from unboxing into a NullPointerException.
        return value == null ? defaultValue : value;
    }

    public static boolean putInt(String key, int value) {
        return put(key, value);
    }

    public static Object getObject(String key) {
        return get(key);
    }

    public static boolean putObject(String key, Object value) {
        return put(key, value);
    }
}
