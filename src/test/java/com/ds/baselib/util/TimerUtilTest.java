/*
 * Replaces RxJava's computation scheduler with a TestScheduler before each test and removes it
 * afterwards, so TimerUtil's delays and intervals fire only when advance moves the virtual clock.
 * advance then idles the main looper so the values reach the listener, which records each onNext
 * value and records onCancel as "done".
 */
package com.ds.baselib.util;

import static org.junit.Assert.assertEquals;

import com.ds.baselib.AppTestCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * TimerUtil on a virtual clock (RxJava's computation scheduler replaced by a TestScheduler); values reach the
 * listener on the main looper.
 */
public class TimerUtilTest extends AppTestCase {
    private final TestScheduler clock = new TestScheduler();
    private final List<String> seen = new ArrayList<>();
    private final TimerUtil.IRxNext listener = new TimerUtil.IRxNext() {
        @Override
        public void onNext(long value) {
            seen.add("next " + value);
        }

        @Override
        public void onCancel() {
            seen.add("done");
        }
    };

    @Before
    public void virtualClock() {
        // Set before any TimerUtil is started, so its timers are created on the virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void realClock() {
        // A null handler brings back RxJava's default computation scheduler for later tests.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    private void advance(long millis) {
        clock.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        // Emissions are delivered through the main looper, so it must be idled before seen is
        // checked.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void delayFiresOnceAfterItsMilliseconds() {
        new TimerUtil().startDelay(500, listener);
        // At 499 ms nothing has fired yet, and the single remaining millisecond brings both the
        // value 0 and the onCancel.
        advance(499);
        assertEquals(Arrays.asList(), seen);
        advance(1);
        assertEquals(Arrays.asList("next 0", "done"), seen);
    }

    @Test
    public void timerTicksEveryPeriodUntilCancelled() {
        TimerUtil timer = new TimerUtil();
        timer.startTimer(100, listener);
        // The 10 ms call leaves the running 100 ms timer in place: 250 ms gives ticks at 100 and
        // 200, the values 0 and 1, not the 25 ticks a 10 ms period would give.
        timer.startTimer(10, listener);
        advance(250);
        assertEquals(Arrays.asList("next 0", "next 1"), seen);
        // After cancel, another 500 ms adds nothing, not even "done".
        timer.cancel();
        advance(500);
        assertEquals(Arrays.asList("next 0", "next 1"), seen);
    }
}
