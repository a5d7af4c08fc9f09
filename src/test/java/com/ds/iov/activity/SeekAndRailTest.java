package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviPath;
import com.ds.baselib.util.SPUtils;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Seek map: the cached position, a route to it, then the live one; the rail hint choice kept. */
public class SeekAndRailTest extends IovTestCase {

    @org.junit.After
    public void realClock() {
        io.reactivex.plugins.RxJavaPlugins.reset();
    }

    @Test
    public void seekMapRoutesToTheCarsCachedPositionThenItsLivePosition() throws Exception {
        com.ds.server.IovHandler.Car car = signInWithCar(1);
        car.lat = 31.25;
        startMain();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        SeekCarMapActivity seek = open("/iov/seekCarMap", SeekCarMapActivity.class);
        AMapNavi navi = AMapNavi.getInstance(RuntimeEnvironment.getApplication());
        waitUntil("a route to the car", () -> navi.getNaviPath() != null);
        AMapNaviPath path = navi.getNaviPath();
        // the end point is the car's position on the map (GCJ, a few hundred metres off GPS)
        assertEquals(31.25, path.points.get(1).getLatitude(), 0.01);

        // the seek button asks the car where it is now: the answer comes as a command's polled result
        car.lat = 31.40;
        io.reactivex.schedulers.TestScheduler clock = new io.reactivex.schedulers.TestScheduler();
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        pause(900);
        seek.findViewById(R.id.ll_iov_base_seek_car).performClick();
        waitUntil("a route to the car's live position", () -> {
            clock.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS);
            idleFor(100);
            return navi.getNaviPath() != null && navi.getNaviPath().points.get(1).getLatitude() > 31.35;
        });
    }

    @Test
    public void railHintChoiceIsKept() {
        signInWithCar(3);
        startMain();
        pause(600);
        ARouter.getInstance().build("/iov/railInstruction").withLong("recordId", 1000).withString("vin", VIN).navigation();
        RailInstructionActivity rail = started(RailInstructionActivity.class);
        rail.cbIsNotHint.setChecked(true);
        rail.findViewById(R.id.bt_rail_instruction_confirm).performClick();
        assertEquals(true, SPUtils.get("isNotRailHint"));
    }
}
