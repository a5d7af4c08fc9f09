/*
 * At start-up, registers the ARouter route tables by reflection, initialises BaseContext with the
 * application, and then applies a saved environment name through EnvUtils. Each table is
 * registered in its own try, so a failing class name is logged and skipped without stopping the
 * rest. A failed lookup of the register method skips all tables, yet start-up still continues.
 */
package com.ds.baselib;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.ds.baselib.util.EnvUtils;
import com.ds.baselib.util.SPUtils;

import java.lang.reflect.Method;

/**
 * 应用基类：注册路由表后做基础初始化（日志、路由、Context、环境配置、Hawk），
 * 再读回测试页保存的环境 "ENV"。
 */
public class BaseApplication extends Application {
    /**
     * Log tag for the registration errors below.
     */
    private static final String TAG = "BaseApplication";

    /**
     * ARouter 路由表（Root / Providers / Interceptors），由 LogisticsCenter 注册，
     * 代替 arouter-register 插件在打包时生成的注册代码。
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$main",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$common",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$common",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$common",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$myspace",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$mine",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$mine",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$account",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$im",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$complex",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$iov",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$iov",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$mall",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$pay",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$doctor",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$home",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$editor",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$car",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$info",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$qa",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$campaign",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$interest",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$certification",
    };

    @Override
    public void onCreate() {
        // The framework requires super.onCreate to run before the application's own set-up.
        super.onCreate();
        // Failures inside are only logged, never thrown, so the steps below run even if no table
        // was registered.
        registerRouteTables();
        BaseContext.init(this);
        // 测试页切换环境时写入 "ENV"，为空时保持默认环境
        String env = SPUtils.get("ENV");
        // A null or empty value leaves EnvUtils untouched, keeping whatever environment it
        // defaults to.
        if (!TextUtils.isEmpty(env)) {
            EnvUtils.setEnv(env);
        }
    }

    /**
     * 在 ARouter.init 之前调用 LogisticsCenter 的 register(String) 注册每张路由表
     */
    private void registerRouteTables() {
        // Looked up once and reused for every table name in the loop.
        Method register;
        try {
            // getDeclaredMethod finds the method whatever its access level, but only if
            // LogisticsCenter itself declares it; setAccessible allows a non-public one to be
            // invoked.
            register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
        } catch (NoSuchMethodException e) {
            Log.e(TAG, "LogisticsCenter.register not found", e);
            // Returns without registering any table and without throwing.
            return;
        }
        for (String table : ROUTE_TABLES) {
            try {
                // The null receiver works only for a static method; for an instance method, invoke
                // throws NullPointerException, which the catch below logs.
                register.invoke(null, table);
            } catch (Exception e) {
                // Catching Exception covers InvocationTargetException, for example when register
                // fails on a class name that does not load. The loop then moves on to the next
                // table.
                Log.e(TAG, "register route table error: " + table, e);
            }
        }
    }
}
