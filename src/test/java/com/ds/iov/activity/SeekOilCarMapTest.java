package com.ds.iov.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.server.IovHandler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** IOV-11: the fuel car's location: asleep, woken up; the horn after the PIN sends code 6. */
public class SeekOilCarMapTest extends IovTestCase {

    @Test
    public void asleepCarWokenUpThenHornAfterThePin() {
        IovHandler.Car car = signInWithCar(3);
        car.online = false;
        iov().pins.put(userId(), "246810");
        startMain();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        pause(600);
        ARouter.getInstance().build("/iov/oilCarLocation").withInt("channel", 3)
                .withBoolean("isCanHorn", true).withBoolean("isCanLight", true).navigation();
        SeekOilCarMapActivity map = started(SeekOilCarMapActivity.class);
        idleFor(500);

        map.findViewById(R.id.ll_iov_base_seek_car).performClick();
        Dialog wake = dialogShowing(map.getString(R.string.common_dialog_dg_car_awaken_content));
        click(root(wake), map.getString(R.string.iov_base_confirm));
        waitUntil("the car woken up", () -> car.online && iov().log.contains("wake-up " + VIN));

        pause(1100);
        map.findViewById(R.id.ll_iov_base_sound).performClick();
        enterPin("246810");
        waitUntil("the horn sent", () -> {
            idleFor(300);
            return iov().log.contains("dg-control " + VIN + " 6");
        });
        assertTrue(car.online);
    }
}
