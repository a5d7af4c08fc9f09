/*
 * Calls the presenter's sendLocation with a view that records which callback fires. It checks that
 * an online car stores the destination and reports "sent". Once the car is offline, the failure
 * message comes back and the earlier destination stays.
 */
package com.ds.iov.presenter;

import static org.junit.Assert.assertEquals;

import com.ds.iov.IovTestCase;
import com.ds.iov.presenter.contract.IovCommonContract;
import com.ds.server.IovHandler;

import org.junit.Test;

/** A place sent to the car, as a map screen would send it (no screen calls it yet). */
public class IovCommonPresenterTest extends IovTestCase {

    private static String send(String title) {
        // One slot holds whichever callback fires first; the wait returns as soon as it is set.
        String[] outcome = new String[1];
        IovCommonPresenter presenter = new IovCommonPresenter();
        presenter.attachView(new IovCommonContract.View() {
            @Override
            public void onCapabilityUpdated() {
                outcome[0] = "capability updated";
            }

            @Override
            public void onSendLocationSuccess() {
                outcome[0] = "sent";
            }

            @Override
            public void onSendLocationFail(String errorCode, String msg) {
                outcome[0] = msg;
            }
        });
        // Category, address and the 31.23, 121.47 coordinates are fixed; only the title varies
        // between calls.
        presenter.sendLocation(title, "餐饮", "人民广场1号", 31.23, 121.47);
        waitUntil("the answer", () -> outcome[0] != null);
        return outcome[0];
    }

    @Test
    public void locationIsHeldByTheCarOrFailsWhenItIsOffline() {
        IovHandler.Car car = signInWithCar(1);
        startMain();
        assertEquals("sent", send("人民广场"));
        assertEquals("人民广场", car.state.getAsJsonObject("destination").get("title").getAsString());

        car.online = false;
        // Offline, the fail callback's message is returned, and the stored title is still the
        // first one.
        assertEquals("发送位置失败", send("外滩"));
        assertEquals("人民广场", car.state.getAsJsonObject("destination").get("title").getAsString());
    }
}
