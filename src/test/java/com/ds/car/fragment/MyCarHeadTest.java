/*
 * Opens MyCarFragment for a signed-in owner whose car has the given remote capabilities. Each test
 * then taps an icon in the fragment's head and checks which activity starts, and the status tap
 * must also write a tracking line to the log. myCar, DOOR and tap are shared with
 * ControlSwitchTest.
 */
package com.ds.car.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import com.ds.certification.activity.CarDetailActivity;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.activity.CarStatusActivity;
import com.ds.iov.activity.CarWarnListActivity;
import com.ds.iov.activity.ChargeManageActivity;
import com.ds.iov.activity.SeekCarMapActivity;
import com.ds.server.IovHandler;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The head icons open their screens and the status click is tracked. */
public class MyCarHeadTest extends IovTestCase {

    /** Tab 1 of an owner whose electric car has loaded its capabilities (the grid shows). */
    public static View myCarView(String capabilities) {
        View view = myCar(capabilities).getView();
        // Activities started while the tab loads are cleared, so expectStarted sees only the ones
        // started by the taps.
        clearStarted();
        return view;
    }

    static MyCarFragment myCar(String capabilities) {
        // Requires a car already registered under VIN by signInWithCar, otherwise the lookup
        // returns null and the assignment fails.
        IovHandler.Car car = iov().cars.get(VIN);
        car.remoteCapability = JsonParser.parseString(capabilities).getAsJsonObject();
        CarFragment tab = CarFragmentTest.carTab(startMain());
        waitUntil("my car", () -> CarFragmentTest.child(tab, MyCarFragment.class) != null);
        MyCarFragment myCar = CarFragmentTest.child(tab, MyCarFragment.class);
        waitUntil("the grid", () -> myCar.getView() != null
                && ((GridView) myCar.getView().findViewById(R.id.grid_car_control)).getAdapter() != null);
        return myCar;
    }

    /**
     * One door with control and lock capabilities, which is enough for the grid to get an adapter.
     */
    static final String DOOR = "{\"doorCapabilities\":[{\"door\":0,\"controlCapability\":1,\"lockCapability\":3}]}";

    /**
     * Pauses, clicks and idles, so the started activity is recorded before the caller's
     * expectStarted reads it.
     */
    public static void tap(View head, int id) {
        pause(600);
        head.findViewById(id).performClick();
        idle();
    }

    @Test
    public void headIconsOpenTheirScreens() {
        signInWithCar(1);
        View head = myCarView(DOOR);
        tap(head, R.id.iv_iov_car_head_message);
        expectStarted(CarWarnListActivity.class);
        tap(head, R.id.iv_iov_car_head_position);
        expectStarted(SeekCarMapActivity.class);
        tap(head, R.id.tv_iov_battery_manage);
        expectStarted(ChargeManageActivity.class);
        tap(head, R.id.iv_iov_car_head_car);
        expectStarted(CarDetailActivity.class);
    }

    @Test
    public void statusClickIsTracked() {
        signInWithCar(1);
        View head = myCarView(DOOR);
        // The log is emptied so that the match below can only come from this tap.
        ShadowLog.clear();
        tap(head, R.id.tv_iov_check_car_condition);
        expectStarted(CarStatusActivity.class);
        // Any log message starting with the tracking prefix for the status event is enough to
        // pass.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("埋点 eventName = status ")));
    }
}
