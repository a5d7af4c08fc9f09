/*
 * Starts XUpdate version checks with the app's own checker, parser and prompter, reads the
 * installed version name, and opens links through a browser chooser. The default check URL is
 * built once, when the class loads, from the API_URL environment property plus the upgrade path,
 * so a later change to that property does not reach it. checkAppUpdateWithUrl runs the same check
 * against an endpoint the caller gives.
 */
package com.ds.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ds.baselib.util.EnvUtils;
import com.ds.common.http.appupdate.CustomUpdateChecker;
import com.ds.common.http.appupdate.CustomUpdateParser;
import com.ds.common.http.appupdate.CustomUpdatePrompter;
import com.xuexiang.xupdate.XUpdate;

public class AppUpdateUtils {

    private static final String upgradeCheckUrl = EnvUtils.getEnvProperty("API_URL") + "/life-main-app/appversion-main-mapp/appupgrade-api/isUpgrade";

    public static boolean upgradeEnabled = false;
    /**
     * 检测app更新
     */
    public static void checkAppUpdate(Activity activity){
        // A new checker, parser and prompter is created on each call, so no state from one check
        // carries over to the next.
        XUpdate.newBuild(activity)
                .updateUrl(upgradeCheckUrl)      //设置更新的请求地址
                .updateChecker(new CustomUpdateChecker())
                .updateParser(new CustomUpdateParser())
                .updatePrompter(new CustomUpdatePrompter())
                .supportBackgroundUpdate(true)
                .update();                                              //开始更新
    }

    /**
     * 检测app更新，指定url
     */
    public static void checkAppUpdateWithUrl(Activity activity,String url){
        // Uses the same configuration as checkAppUpdate, with only the request URL replaced by the
        // argument.
        XUpdate.newBuild(activity)
                .updateUrl(url)      //设置更新的请求地址
                .updateChecker(new CustomUpdateChecker())
                .updateParser(new CustomUpdateParser())
                .updatePrompter(new CustomUpdatePrompter())
                .supportBackgroundUpdate(true)
                .update();                                              //开始更新
    }

    public static String getVersionName(Context context) {
        // Returns null when the package manager cannot find this app's own package; in that case
        // the exception is only printed, so callers must handle null.
        PackageManager pm = context.getPackageManager();
        String versionName = null;
        try {
            versionName = pm.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 跳转浏览器打开链接
     */
    public static void openInBrowser(Context context, String url) {
        // The intent is wrapped in a chooser with a prompt title, so the user picks a browser each
        // time. If no activity can handle it, the ActivityNotFoundException is swallowed and
        // nothing opens.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            Intent intentWithChooser = Intent.createChooser(intent, "请选择浏览器");
            context.startActivity(intentWithChooser);
        } catch (ActivityNotFoundException e) {
            e.getMessage();
        }
    }
}
