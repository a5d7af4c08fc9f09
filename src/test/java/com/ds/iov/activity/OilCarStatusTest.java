/*
 * start waits out the navigation interval, then routes to the fuel-car status screen with a
 * channel. It lets the screen settle, presses the start button, and returns once the page adapter
 * exists. The test checks that channel 2 yields three pages and channel 3 yields two.
 */
package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.iov.IovTestCase;
import com.ds.server.IovHandler;

import org.junit.Test;

/** The fuel-car status screen: start, then the pages of the car's channel. */
public class OilCarStatusTest extends IovTestCase {

    private static OilCarStatusActivity start(int channel) {
        pause(600);
        ARouter.getInstance().build("/iov/oilCarStatus").withInt("channel", channel).navigation();
        OilCarStatusActivity screen = started(OilCarStatusActivity.class);
        idleFor(300);
        pause(300);
        // Repeated idle and pause steps let the screen's startup work finish, so the start button
        // has something to act on.
        idle();
        screen.ivIovOilCarStatusStartButton.performClick();
        waitUntil("the status pages", () -> screen.vpContent.getAdapter() != null);
        idle();
        return screen;
    }

    @Test
    public void startShowsThePagesOfTheCarsChannel() {
        IovHandler.Car car = signInWithCar(2);
        car.realTime.addProperty("leftFrontDoorStatus", 1);
        startMain();
        assertEquals(3, start(2).vpContent.getAdapter().getItemCount());

        // The car on the server is switched to channel 3 before the second start, so the car and
        // the route extra agree.
        car.channel = 3;
        assertEquals(2, start(3).vpContent.getAdapter().getItemCount());
    }
}
