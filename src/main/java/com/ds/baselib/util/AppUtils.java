/*
 * Static helpers for PackageManager queries and for restarting the app. The queries use the
 * application context from ContextUtils. The restart methods use the given Context and end the
 * process with System.exit, so code after a restart call does not run.
 */
package com.ds.baselib.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class AppUtils {
    /**
     * Check if there is any application that can handle the intent.
     *
     * @return 检测是否有能响应Intent的组件
     */
    public static boolean isIntentAvailable(Intent intent) {
        PackageManager pm = ContextUtils.getAppContext().getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities whose filters accept the default category,
        // which is the set startActivity resolves against.
        List<ResolveInfo> resolved = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        return resolved.size() > 0;
    }

    /**
     * 判断是否安装了某个应用
     */
    public static boolean isPackageInstalled(String packageName) {
        try {
            PackageManager pm = ContextUtils.getAppContext().getPackageManager();
            // Flags 0 requests only basic package info; a missing package throws
            // NameNotFoundException, which is reported as not installed.
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException exc) {
            return false;
        }
    }

    /**
     * Check whether an intent can be resolved to a valid IntentFilter.
     *
     * @return 检测至少有一个组件能响应Intent
     */
    public static boolean isIntentResolvable(Intent intent) {
        PackageManager pm = ContextUtils.getAppContext().getPackageManager();
        // resolveActivity returns null when no activity matches, so unlike isIntentAvailable no
        // result list is built.
        ComponentName componentName = intent.resolveActivity(pm);
        return componentName != null;
    }

    /**
     * 重启应用
     *
     * @param context context
     */
    public static void restartApp(Context context) {
        restartAppDelayed(context, 2000);
    }


    /**
     * 重启应用
     *
     * @param delayMillis 延迟
     * @param context     context
     */
    public static void restartAppDelayed(Context context, long delayMillis) {
        // The pending intent wraps the app's own launch intent under request code 0, and
        // FLAG_ONE_SHOT lets it be sent only once.
        PendingIntent restartIntent = PendingIntent.getActivity(
                context, 0, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()),
                PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC uses wall-clock time and does not wake the device; the launch fires delayMillis
        // after now, which lies after the exit below, so the default gives a 2000 ms gap.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + delayMillis, restartIntent);
        System.exit(0);
    }

    /**
     * 重启应用
     *
     * @param context context
     */
    public static void restartAppWithNewTask(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // No alarm is used here: the launch intent is started directly with
        // FLAG_ACTIVITY_CLEAR_TOP, and the process exits right after.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        System.exit(0);
    }

}
