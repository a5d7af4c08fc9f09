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

import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's Robolectric tests: the backend stand-in runs once per JVM; after each test the app's requests
 * under way are answered, its timers on RxJava's computation threads end, the main looper is idled (ButterKnife
 * re-enables clicks by a post) and ARouter let go of the test's Application. One @Config for all, so that every test
 * shares one sandbox and so one backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostCrashUtils.class)
public abstract class AppTestCase {

    @BeforeClass
    public static void startBackend() {
        Server.start();
    }

    @After
    public void releaseLooperAndRouter() throws InterruptedException {
        // the app's requests still under way answer here, and their lists lay out (a frame), in this test's
        // Application: not in the next test's set-up, where a gone Application's context fails (Glide)
        for (long end = System.currentTimeMillis() + 3000; requesting() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        // the timers and polls the test left on RxJava's computation threads end with it, as with its process (a car
        // command's result poll times out after 62 s of real time: its notice showed over a later test's screen)
        Schedulers.computation().shutdown();
        Schedulers.computation().start();
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** An app request (run on RxJava's io threads) is reading its answer. */
    private static boolean requesting() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("RxCachedThreadScheduler")
                && t.getState() == Thread.State.RUNNABLE);
    }
}
