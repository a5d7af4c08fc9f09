/*
 * Checks the head-unit login row on the car detail. The test registers a login for the user on the
 * fake server and opens the detail for the signed-in car. It waits until the detail fragment shows
 * the exit row, then taps it and confirms the dialog. Finally it checks that the row is gone and
 * that the server no longer holds the login.
 */
package com.ds.iov.activity;

import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.activity.CarDetailActivity;
import com.ds.certification.fragment.CarDetailFragment;
import com.ds.iov.IovTestCase;
import com.ds.server.IovHandler;

import org.junit.Test;

/** The car's detail shows the head-unit login; exit logs it out. */
public class CarLoginDeviceTest extends IovTestCase {

    @Test
    public void headUnitLoginShownAndLoggedOut() {
        IovHandler.Car car = signInWithCar(1);
        // Registering a head-unit id for the user is what makes the detail show the exit row.
        iov().headUnits.put(userId(), "HU-0002");
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/carDetail").withLong("recordId", car.recordId)
                .withString("vin", VIN).navigation();
        CarDetailActivity screen = started(CarDetailActivity.class);
        CarDetailFragment[] detail = {null};
        waitUntil("the head-unit login", () -> {
            // The fragment is looked up again on each poll because it may attach after the
            // activity has started.
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof CarDetailFragment) {
                    detail[0] = (CarDetailFragment) f;
                }
            }
            idleFor(100);
            return detail[0] != null && detail[0].stvExitCar.getVisibility() == View.VISIBLE;
        });
        pause(600);
        detail[0].stvExitCar.performClick();
        // The confirmation dialog is found by its text.
        Dialog confirm = dialogShowing("确认退出登录车机？");
        click(root(confirm), "确定");
        waitUntil("logged out", () -> detail[0].stvExitCar.getVisibility() == View.GONE);
        // Besides the row hiding, the server side must have dropped the login.
        assertNull(iov().headUnits.get(userId()));
    }
}
