/*
 * Holds the application context and the activity most recently started or resumed, both in static
 * fields. When init receives the Application, it registers lifecycle callbacks that push each
 * created activity onto ActivityStackUtils and remove each destroyed one. The stack mirrors the
 * live activities only if init runs before the first activity is created.
 */
package com.ds.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContextUtils {

    private static Context appContext;

    private static Activity currentActivity;

    /**
     * Returns its argument so the call can be used inline. The field is overwritten by every start
     * or resume and is not cleared when an activity is destroyed.
     */
    public static Activity setCurrentActivity(Activity activity) {
        currentActivity = activity;
        return activity;
    }

    public static Context getContext() {
        return appContext;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * 初始化工具类
     */
    public static void init(Context context) {
        appContext = context;
        if (context instanceof Application) {
            registerLifecycleCallbacks((Application) context);
        }
    }

    /**
     * 注册生命周期监听（核心实现）
     */
    private static void registerLifecycleCallbacks(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                ActivityStackUtils.getInstance().pushActivity(activity);//当某个 Activity 被创建时，将其添加到栈顶
            }

            //在页面可见但未交互时设置当前Activity
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                setCurrentActivity(activity);
            }

            //在页面可交互时更新当前Activity
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            //保存 Activity 状态
            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }


            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }


            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // finishActivity calls finish() only on an activity that is neither finishing nor
                // destroyed, then removes it from the stack in either case.
                ActivityStackUtils.getInstance().finishActivity(activity);//当某个 Activity 被销毁时，将其从栈中移除
            }
        });
    }
}
