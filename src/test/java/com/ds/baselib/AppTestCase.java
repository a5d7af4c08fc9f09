package com.ds.baselib;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.HostCrashUtils;
import com.ds.server.Server;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Base of the app's Robolectric tests: the backend stand-in runs once per JVM; after each test the main looper is
 * idled (ButterKnife re-enables clicks by a post) and ARouter let go of the test's Application. One @Config for
 * all, so that every test shares one sandbox and so one backend stand-in.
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
        ShadowLooper.idleMainLooper();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }
}
