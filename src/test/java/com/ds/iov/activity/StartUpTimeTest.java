/*
 * Drives the engine start-up duration screen through its route. The car's stored duration, kept in
 * milliseconds, is shown as a preselected row. The first test picks another row, saves it from the
 * title bar and types the PIN, then checks that the car's value and the first recorded command
 * both changed. The second test recreates the activity after a different row is clicked and checks
 * that the reloaded value leaves exactly one row selected.
 */
package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.widget.CodeEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The start-up time screen shows the car's current value; 20 minutes chosen, the car holds it. */
public class StartUpTimeTest extends IovTestCase {

    @Test
    public void currentTimeIsPreselectedAndTwentyMinutesAreHeld() {
        // 10 × 60 × 1000 = 600000 ms, which the screen should show as row index 1, the ten-minute
        // row.
        signInWithCar(1).state.addProperty("engine_duration", String.valueOf(10L * 60 * 1000));
        iov().pins.put(userId(), "246810");
        startMain();
        pause(600);
        // The main activity is started and given 600 ms of real time first, so the route has a
        // running app to navigate from.
        ARouter.getInstance().build("/iov/startUpTime").withString("vin", VIN).navigation();
        StartUpTimeSettingActivity screen = started(StartUpTimeSettingActivity.class);
        // The car's value arrives asynchronously, so each check idles the main looper for 300 ms
        // before reading the selection.
        waitUntil("10 minutes preselected", () -> {
            idleFor(300);
            return screen.getSingleSelection() == 1;
        });

        // The third choice button is the twenty-minute row, as the later 1200000 ms check shows.
        screen.findViewById(R.id.rb_iov_choose_page_type_3).performClick();
        // Saving goes through the title bar's right view, which asks for the PIN before anything
        // is sent.
        screen.titleBar.getRightView().performClick();
        // A one-slot array lets the wait lambda keep the dialog it found, since a lambda can only
        // capture effectively final locals.
        Dialog[] pin = new Dialog[1];
        waitUntil("the PIN asked", () -> {
            idleFor(300);
            return (pin[0] = ShadowDialog.getLatestDialog()) != null && pin[0].isShowing()
                    && root(pin[0]).findViewById(R.id.cet_common_dialog_pin_input) != null;
        });
        ((CodeEditText) root(pin[0]).findViewById(R.id.cet_common_dialog_pin_input)).setText("246810");
        waitUntil("20 minutes held", () -> {
            idleFor(300);
            // 20 × 60 × 1000 = 1200000 ms, compared as a string because the car state stores the
            // duration as a string property.
            return String.valueOf(20L * 60 * 1000).equals(iov().cars.get(VIN).state.get("engine_duration").getAsString());
        });
        // Only the first command is read, so this also relies on saving being the first command
        // the server records in this test.
        assertEquals("engine_duration", iov().commands.get(0).get("operation").getAsString());
    }

    @Test
    public void anotherRowChosenThenThePhoneTurnedLeavesOneRowChecked() {
        signInWithCar(1).state.addProperty("engine_duration", String.valueOf(10L * 60 * 1000));
        startMain();
        pause(600);
        ARouter.getInstance().build("/iov/startUpTime").withString("vin", VIN).navigation();
        // buildActivity is used with the routed intent so the controller can recreate the same
        // activity later.
        ActivityController<StartUpTimeSettingActivity> screen = Robolectric.buildActivity(StartUpTimeSettingActivity.class,
                expectStarted(StartUpTimeSettingActivity.class)).setup();
        waitUntil("10 minutes preselected", () -> {
            idleFor(300);
            return screen.get().getSingleSelection() == 1;
        });
        screen.get().findViewById(R.id.rb_iov_choose_page_type_3).performClick();

        // the screen made again, as on turning the phone: it loads the car's value again
        screen.recreate();
        waitUntil("10 minutes preselected again", () -> {
            idleFor(300);
            return screen.get().getSingleSelection() == 1;
        });
        idleFor(500);
        // Exactly one selected index, 1, means the click made before recreation did not survive
        // beside the reloaded value.
        assertEquals(List.of(1), screen.get().getSelections());
    }
}
