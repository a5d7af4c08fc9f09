/*
 * Holds process-wide static state: the app context, the activity most recently started or resumed,
 * a count of started activities, and one foreground/background listener. init stores the context
 * and, only when given an Application, registers lifecycle callbacks that keep this state current.
 * The callbacks also add each created activity to ActivityUtils, announce it to every
 * GlobalActivityViewHelper listener, and hand destroyed activities to
 * ActivityUtils.finishActivity.
 */
package com.ds.baselib.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.baselib.base.IBaseCreateViewListener;
import com.ds.baselib.helper.GlobalActivityViewHelper;

public class ContextUtils {

    /**
     * Raised in onActivityStarted and lowered in onActivityStopped, so it counts activities
     * between start and stop.
     */
    private static int activityCount = 0;
    private static Activity currentActivity;

    public static Activity setCurrentActivity(Activity activity) {
        currentActivity = activity;
        return activity;
    }

    /**
     * 获取处于启动状态的 Activity 数量
     *
     * @return Activity 数量
     */
    public static int getActivityCount() {
        return activityCount;
    }

    /**
     * Post-increment returns the count before adding one, for example 0 when the first activity
     * starts, so callers read getActivityCount for the new value.
     */
    public static int incrementActivityCount() {
        return activityCount++;
    }

    /**
     * Also post-decrement, so the returned value is the count before subtracting one.
     */
    public static int decrementActivityCount() {
        return activityCount--;
    }

    private static OnAppStatusListener appStatusListener;

    public static OnAppStatusListener getAppStatusListener() {
        return appStatusListener;
    }

    public static void setAppStatusListener(OnAppStatusListener listener) {
        appStatusListener = listener;
    }

    public interface OnAppStatusListener {
        void onForeground();

        void onBack();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    private static Context appContext;

    /**
     * 注册 Activity 回调并保存应用 Context
     *
     * @param context 应用的 Context
     */
    public static void init(Context context) {
        // The context is kept even when it is not an Application, but the lifecycle tracking below
        // is set up only for an Application.
        appContext = context;

        // 通过 Context 获取 Application 实例，并注册 Activity 回调
        if (context instanceof Application) {
            Application application = (Application) context;
            registerActivityCallbacks(application);
        }
    }

    /**
     * 设置 Activity 生命周期回调
     */
    private static void registerActivityCallbacks(Application application) {
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                ActivityUtils.getInstance().addActivity(activity);
                for (IBaseCreateViewListener listener : GlobalActivityViewHelper.getListeners()) {
                    listener.onViewCreated(activity);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                setCurrentActivity(activity); // 设置当前 Activity
                // If no activity was started before, the count goes from 0 to 1 and the check
                // below reports the app coming to the foreground.
                incrementActivityCount();
                // 检查是否是第一个 Activity（即应用从后台返回前台）
                if (getActivityCount() == 1) {
                    if (getAppStatusListener() != null) getAppStatusListener().onForeground();
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Resuming also updates the current activity, for example when returning to an
                // activity that is already started.
                setCurrentActivity(activity); // 设置当前 Activity
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // When this brings the count to 0, no started activity remains and the listener is
                // told the app went to the background.
                decrementActivityCount();
                // 检查是否是最后一个 Activity（即应用进入后台）
                if (getActivityCount() == 0) {
                    // 应用进入后台
                    if (getAppStatusListener() != null) getAppStatusListener().onBack();
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // ActivityUtils receives every destroyed activity here, matching the addActivity
                // call made on creation.
                ActivityUtils.getInstance().finishActivity(activity);
            }
        };

        // 注册回调
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static Activity getTopActivity() {
        return getCurrentActivity();
    }
}
