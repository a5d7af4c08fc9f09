/*
 * Stand-in for the UMeng SDK (U-Share / U-App / common), which no registry serves.
 * Keeps the keys each share platform is configured with.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String> configs = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        configs.put("weixin.appId", appId);
        configs.put("weixin.appSecret", appSecret);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        configs.put("sina.appKey", appKey);
        configs.put("sina.appSecret", appSecret);
        configs.put("sina.redirectUrl", redirectUrl);
    }

    public static void setWXFileProvider(String authority) {
        configs.put("weixin.fileProvider", authority);
    }

    public static void setSinaFileProvider(String authority) {
        configs.put("sina.fileProvider", authority);
    }
}
