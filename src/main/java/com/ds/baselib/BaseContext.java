/*
 * Runs the library's one-time startup for an Application. It configures logging, the ARouter
 * router, the context and environment helpers, Hawk storage and the shared pull-to-refresh footer
 * text, and writes elapsed milliseconds to logcat after each phase. destroyRouter is the matching
 * teardown for the router.
 */
package com.ds.baselib;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.EnvUtils;
import com.ds.log.DatePatternType;
import com.ds.log.LogUtils;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public class BaseContext {
    /**
     * Set by init to the wall-clock start in milliseconds. The later bootStart logs subtract it,
     * so a phase that ends 120 ms after start logs 120, while the first log shows the absolute
     * time.
     */
    public static long bootStartTime = 0;

    /**
     * 初始化日志
     */
    public static void initLog(Application application) {
        LogUtils.config(application)
                .setLogcatEnabled(true)
                .setLogcatPattern("%m%n")
                .setFileEnabled(true)
                .setMaxBackupCount(7)
                .setDatePattern(DatePatternType.TOP_OF_DAY)
                .setFilePattern("%d{yyy-MM-dd HH:mm:ss} %.30c %m%n")
                .apply();
    }


    public static void init(Application application) {
        bootStartTime = System.currentTimeMillis();
        Log.d("bootStart", "0 currentTime = " + bootStartTime);
        initLog(application);
        Log.d("bootStart", "1 currentTime = " + (System.currentTimeMillis() - bootStartTime));
        initRouter(application);
        Log.d("bootStart", "2 currentTime = " + (System.currentTimeMillis() - bootStartTime));
        ContextUtils.init(application);
        EnvUtils.init();
        Hawk.init(application).build();
        Log.d("bootStart", "3 currentTime = " + (System.currentTimeMillis() - bootStartTime));

        setFooterNothingText(application);
    }


    /**
     * 初始化路由
     */
    private static void initRouter(Application application) {
        ARouter.init(application);
    }

    /**
     * 设置footer提示文字
     */
    private static void setFooterNothingText(Application application) {
        // This assigns a static field of the footer class, so the text applies to every footer
        // that reads it afterwards, not to one instance.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = application.getString(R.string.base_footer_nothing);
    }


    public static void destroyRouter() {
        ARouter.getInstance().destroy();
    }

}
