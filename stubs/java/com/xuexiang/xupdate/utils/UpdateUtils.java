/*
 * Stand-in for the XUpdate library (com.github.xuexiangjys:XUpdate), which no registry serves: the
 * members the app calls. The check asks the configured IUpdateHttpService, hands the answer to the
 * parser and a found version to the prompter; downloads go through the same service.
 */
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.gson.Gson;

public class UpdateUtils {
    private static final String PREFS = "xupdate_prefs";
    private static final String KEY_IGNORE_VERSION = "ignore_version";

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void saveIgnoreVersion(Context context, String versionName) {
        prefs(context).edit().putString(KEY_IGNORE_VERSION, versionName).apply();
    }

    public static boolean isIgnoreVersion(Context context, String versionName) {
        return versionName != null && versionName.equals(prefs(context).getString(KEY_IGNORE_VERSION, null));
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
