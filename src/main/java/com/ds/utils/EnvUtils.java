/*
 * Reads configuration values from the assets file app.properties, choosing the entry for the
 * current environment by appending an environment name to each key. init must run first, because
 * it stores the context used to read manifest meta-data and loads the properties. The environment
 * name comes from setEnvModel or, on first use, from the ENV_MODEL meta-data value, and is cached
 * in envModel once non-empty.
 */
package com.ds.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class EnvUtils {
    private static final String TAG = "EnvUtils";
    private static String envModel = "";
    public static Properties properties;
    private static Context context = null;

    public static boolean getBoolean(String key) {
        // A missing key gives false here, while getInt and getFloat throw when the property is
        // absent.
        return Boolean.parseBoolean(getProperty(key));
    }

    public static String getEnvModel() {
        if (TextUtils.isEmpty(envModel)) {
            envModel = readEnvModelFromMetaData();
        }
        if (TextUtils.isEmpty(envModel)) {
            Log.e(TAG, "必须在meta-data中配置ENV_MODEL");
            return null;
        }
        return envModel;
    }

    public static String readEnvModelFromMetaData() {
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
            // A missing meta-data bundle or key gives null, which leaves envModel empty, so every
            // later getEnvModel call reads the manifest again and logs an error. An unknown
            // package name falls back to DEV.
            return bundle == null ? null : bundle.getString("ENV_MODEL");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "获取开发环境失败", e);
            return "DEV";
        }
    }

    public static float getFloat(String key) {
        return Float.parseFloat(getProperty(key));
    }

    public static int getInt(String key) {
        return Integer.parseInt(getProperty(key));
    }

    public static String getProperty(String key) {
        // Example: key "host" with environment "dev" looks up HOST_DEV, because the whole combined
        // key is upper-cased.
        key = key + "_" + getEnvModel();
        return properties.getProperty(key.toUpperCase());
    }

    public static void init(Context paramContext) {
        context = paramContext;
        loadProperties();
    }

    public static boolean isEnvironment(String env) {
        String model = getEnvModel();
        // Only the argument is upper-cased, so a stored model such as "dev" never matches isDev.
        // isEnvironmentExact compares case-sensitively and returns false for an empty or null
        // model.
        return env.toUpperCase().equals(model);
    }

    public static boolean isEnvironmentExact(String env) {
        String model = getEnvModel();
        if (TextUtils.isEmpty(model))
            return false;
        else
            return model.equals(env);
    }

    public static boolean isDev() {
        return isEnvironment("DEV");
    }

    public static boolean isPerf() {
        return isEnvironment("PERF");
    }

    public static boolean isPre() {
        return isEnvironment("PRE");
    }

    public static boolean isProd() {
        return isEnvironment("PROD");
    }

    public static boolean isSit() {
        return isEnvironment("SIT");
    }

    public static boolean isTest() {
        return isEnvironment("TEST");
    }

    public static boolean isUat() {
        return isEnvironment("UAT");
    }

    private static void loadProperties() {
        properties = new Properties();
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("app.properties");
            properties.load(new InputStreamReader(inputStream, "utf-8"));
            // If the file is missing or unreadable, properties stays empty and every getProperty
            // returns null.
            return;
        } catch (IOException e) {
            Log.i(TAG, "load properties error", e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException iOException) {
                }
            }

        }
    }

    public static void setEnvModel(String model) {
        if (!TextUtils.isEmpty(model))
            envModel = model;
    }
}
