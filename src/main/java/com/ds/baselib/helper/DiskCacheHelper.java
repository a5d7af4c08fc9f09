package com.ds.baselib.helper;

import android.content.Context;

import com.blankj.utilcode.util.CacheDiskUtils;

import java.io.File;
import java.io.Serializable;
import java.util.Date;

/**
 * 数据缓存
 */
public class DiskCacheHelper {

    private CacheDiskUtils cacheUtils;

    /**
     * cacheFileName is used as the cache directory path.
     */
    public DiskCacheHelper(Context cxt, String cacheFileName) {
        cacheUtils = CacheDiskUtils.getInstance(new File(cacheFileName));
    }

    /**
     * 缓存适合原生数据存储
     *
     * @param name 缓存名称
     * @return 缓存的数据
     */
    public Serializable getSerializable(String name) {
        return (Serializable) cacheUtils.getSerializable(name);
    }

    /**
     * 缓存的适合json字符串存储
     *
     * @param name 缓存名称
     * @return 缓存的数据
     */
    public synchronized String getString(String name) {
        return cacheUtils.getString(name);
    }

    /**
     * 获取缓存的数据，如果获取不到给定默认值
     *
     * @param name
     * @param defValue
     * @return
     */
    public synchronized String getStringOrDefault(String name, String defValue) {
        return cacheUtils.getString(name, defValue);
    }

    /**
     * 缓存获取，并判断是否有效期之内
     *
     * @param name        缓存名称
     * @param isClearNull 过期时是否清除缓存
     * @param isReturn    过期时是否仍返回缓存
     * @return
     */
    public synchronized String getCacheIfNotExpired(String name, boolean isClearNull, boolean isReturn) {
        // The expiry lives in a companion entry under name plus this suffix. It holds an absolute
        // epoch-millisecond deadline written by putStringWithExpiry.
        String timeKey = name + "______time";
        String timeGet = getStringOrDefault(timeKey, "0");

        // A missing or non-numeric time entry leaves 0. That counts as having no expiry record, so
        // the result is null even if the value itself is cached.
        long timeLong = 0;
        try {
            timeLong = Long.valueOf(timeGet);
        } catch (Exception e) {

        }
        if (timeLong > 0) {
            //缓存未过期直接返回
            if (timeLong > new Date().getTime()) {
                return getString(name);
            } else if (isClearNull) { //否则清除缓存
                // With isClearNull set, both entries are gone before the isReturn read, so that
                // read finds no cached value.
                remove(timeKey);
                remove(name);
            }
            if (isReturn) {
                return getString(name);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 缓存适合键值已经存在的放入
     *
     * @param name  缓存名称
     * @param value 缓存内容
     */
    public synchronized void putSerializable(String name, Serializable value) {
        cacheUtils.put(name, value);
    }

    /**
     * 缓存适合键值已经存在的放入
     *
     * @param name  缓存名称
     * @param value 缓存内容
     */
    public synchronized void putString(String name, String value) {
        cacheUtils.put(name, value);
    }

    /**
     * 缓存有效期的存储
     *
     * @param name   缓存名称
     * @param value  缓存内容
     * @param expire 多少秒后过期
     * @return
     */
    public synchronized boolean putStringWithExpiry(String name, String value, int expire) {
        String copyName = name + "______time";
        try {
            putString(name, value);
            // Deadline is now plus expire seconds. For example, expire 60 at now 1,000,000 ms
            // stores 1,060,000. A zero or negative expire reads as already expired.
            putString(copyName, String.valueOf(new Date().getTime() + expire * 1000L));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 移除缓存
     *
     * @param name 缓存名称
     */
    public void remove(String name) {
        cacheUtils.remove(name);
    }
}
