package com.ds.baselib;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.HostCrashUtils;
import com.ds.server.Server;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Base of the app's Robolectric tests: the backend stand-in runs once per JVM; after each test the main looper is
 * idled (ButterKnife re-enables clicks by a post), the test's views leave their windows and ARouter let go of the
 * test's Application. One @Config for all, so that every test shares one sandbox and so one backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostCrashUtils.class)
public abstract class AppTestCase {

    @BeforeClass
    public static void startBackend() {
        Server.start();
    }

    @After
    public void releaseLooperAndRouter() {
        // the test's views leave their windows, so that no late answer lays them out (Glide on a gone Application)
        // in the next test; the windows stay, for dialogs dismissed later, and lay out once more here
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root instanceof ViewGroup) {
                ((ViewGroup) root).removeAllViews();
            }
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }
}
