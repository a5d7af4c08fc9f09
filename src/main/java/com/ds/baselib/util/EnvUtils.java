/*
 * Tracks the current environment name and looks up per-environment settings from the
 * app.properties asset. init must run before getEnvProperty: it takes the application context and
 * loads the file into the public properties field that lookups read.
 */
package com.ds.baselib.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * 环境配置接口
 * <p>
 * @see ContextUtils#getAppContext
 * @see EnvUtils#init
 */
public class EnvUtils {
    private static Context context;
    public static Properties properties;
    private static String env = "";
    private static final String TAG = "EnvUtils";

    public static boolean isEnv(String model) {
        return getEnv().equals(model);
    }

    public static String getEnv() {
        // An empty name falls back to getDefaultEnv, "PROD", and keeps that value afterwards.
        if (TextUtils.isEmpty(env)) {
            env = getDefaultEnv();
        }
        if (TextUtils.isEmpty(env)) {
            Log.e(TAG, "必须在meta-data中配置ENV_MODEL");
            return null;
        }
        return env;
    }

    public static String getEnvProperty(String key) {
        // For example, key "host" in env "DEV" looks up "HOST_DEV"; the whole key is uppercased,
        // not just the suffix.
        key = key + "_" + getEnv();
        return properties.getProperty(key.toUpperCase());
    }

    public static boolean isDev() {
        return isEnv("DEV");
    }

    public static boolean isPre() {
        return isEnv("PRE");
    }

    public static boolean isProd() {
        return isEnv("PROD");
    }

    public static boolean isTest() {
        return isEnv("TEST");
    }

    public static void setEnv(String m) {
        // A null or empty name is ignored, so the current environment stays.
        if (!TextUtils.isEmpty(m)) {
            env = m;
        }
    }

    private static void loadProperties() {
        properties = new Properties();

        InputStream inputStream = null;
        try {
            // Any IOException leaves properties as an empty set, so every lookup returns null.
            inputStream = context.getAssets().open("app.properties");
            properties.load(new InputStreamReader(inputStream, "utf-8"));
        } catch (IOException e) {
            Log.e(TAG, "load properties error", e);
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
            }
        }
    }

    public static void init() {
        // The context must be assigned before loadProperties opens the asset through it.
        context = ContextUtils.getAppContext();
        loadProperties();
    }

    public static String getDefaultEnv() {
        return "PROD";
    }

    public static String getEnvValue(String key) {
        return getEnvProperty(key);
    }

    public static boolean isProduction() {
        return isProd();
    }
}
