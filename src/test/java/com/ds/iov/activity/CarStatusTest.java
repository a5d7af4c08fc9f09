/*
 * Tests the car status list reached from the car head's condition button. The fake car's
 * capabilities and state decide which rows appear. The RxJava computation scheduler is swapped for
 * a TestScheduler, so the report's result poll runs by advancing virtual time instead of waiting.
 * realClock undoes the swap after each test. The host draws no frames, so firstRow measures and
 * lays out the list by hand before reading a row.
 */
package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ds.car.fragment.MyCarHeadTest;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.widget.CodeEditText;
import com.ds.server.IovHandler;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The status list from tab 1 (a forced report polled for); the lock alarm's button locks the car. */
public class CarStatusTest extends IovTestCase {
    /**
     * A virtual clock that the tests install as the computation scheduler and that banner
     * advances.
     */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void realClock() {
        // Runs after every test, including ones that never installed the clock, so later tests get
        // real schedulers back.
        RxJavaPlugins.reset();
    }

    /** The report's (or command's) result poll starts at 6 s: the clock moves on until the banner says it. */
    private void banner(CarStatusActivity screen, String text) {
        waitUntil("'" + text + "'", () -> {
            // One virtual second per poll: with the poll starting at 6 s, about six rounds pass
            // before the banner can change.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idleFor(300);
            return text.equals(screen.tvDiagnosisStatue.getText().toString());
        });
    }

    /** The list laid out (the host draws no frames): its first row. */
    private static View firstRow(CarStatusActivity screen) {
        // An exact 1080 × 3000 size gives rows room to be laid out. Without a layout pass,
        // findViewByPosition returns null.
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 3000);
        idle();
        return screen.recyclerView.getLayoutManager().findViewByPosition(0);
    }

    @Test
    public void unlockedCarIsListedAndLockedFromItsAlarm() {
        // An unlocked door in the state is what turns the report abnormal and lists the lock
        // alarm.
        signInWithCar(1).state.addProperty("door", "unlock");
        iov().pins.put(userId(), "246810");
        View head = MyCarHeadTest.myCarView("{\"doorCapabilities\":[{\"door\":0,\"controlCapability\":1,"
                + "\"lockCapability\":3,\"lockAlarmsCapability\":1}]}");
        // Installed after the car head is built but before the tap, so the timers the status
        // screen starts run on the virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        MyCarHeadTest.tap(head, R.id.tv_iov_check_car_condition);
        CarStatusActivity screen = started(CarStatusActivity.class);
        View root = screen.getWindow().getDecorView();
        // The abnormal banner carries the count, here one problem.
        banner(screen, screen.getString(R.string.iov_base_diagnosis_result_abnormal, "1"));

        // the alarm row (listed first) opens, showing its lock button
        pause(600);
        firstRow(screen).performClick();
        pause(600);
        click(root, screen.getString(R.string.iov_base_car_lock_left_btn));
        // The PIN dialog is reached through the latest shown dialog rather than a snapshot, and it
        // counts only once it holds the PIN input.
        waitUntil("the PIN asked", () -> {
            idleFor(300);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && root(ShadowDialog.getLatestDialog()).findViewById(R.id.cet_common_dialog_pin_input) != null;
        });
        ((CodeEditText) root(ShadowDialog.getLatestDialog()).findViewById(R.id.cet_common_dialog_pin_input)).setText("246810");
        // the lock's result refreshes the list: a new report, now locked
        banner(screen, screen.getString(R.string.iov_base_diagnosis_result_normal));
        // The lock reached the car: the fake server's door state changed.
        assertEquals("lock", iov().cars.get(VIN).state.get("door").getAsString());
        View row = firstRow(screen);
        // After the refresh, the first row no longer offers the lock button and reads as normal.
        assertFalse(texts(row).contains(screen.getString(R.string.iov_base_car_lock_left_btn)));
        assertEquals(screen.getString(R.string.iov_vehicle_state_item_normal),
                ((TextView) row.findViewById(R.id.tv_iov_car_status_item_status)).getText().toString());
    }

    @Test
    public void windowsThatReportOnlyTheirAlarmsAreListed() {
        // No clock is installed here, so the test waits on the adapter's data instead of the
        // banner.
        signInWithCar(1);
        View head = MyCarHeadTest.myCarView("{\"windowCapabilities\":[{\"window\":0,\"controlCapability\":0,"
                + "\"alarmsCapability\":1}]}");
        MyCarHeadTest.tap(head, R.id.tv_iov_check_car_condition);
        CarStatusActivity screen = started(CarStatusActivity.class);
        waitUntil("the window row", () -> {
            idleFor(300);
            for (Object item : screen.getAdapter().getData()) {
                // Rows are matched by name, since a window whose control capability is 0 but which
                // has alarms must still be listed.
                if (screen.getString(R.string.iov_car_window).equals(((ICarStateItem) item).getName())) {
                    return true;
                }
            }
            return false;
        });
    }

    /** One wheel's reading, pressure and temperature valid; a reason above 0 is an alarm. */
    private static String tyre(int wheel, int reason) {
        // Each alarm's object is the wheel's own number, so the alarm lands on that wheel.
        return "{\"tyre\":" + wheel + ",\"pressure\":2.4,\"pressureUnit\":1,\"pressureFlag\":1,\"temperature\":30,"
                + "\"temperatureUnit\":1,\"temperatureFlag\":1,\"alarms\":[{\"alarmObject\":" + wheel
                + ",\"alarmReason\":" + reason + ",\"alarmTime\":" + System.currentTimeMillis() + "}]}";
    }

    @Test
    public void lowTyreIsMarkedOnTheCarImage() {
        IovHandler.Car car = signInWithCar(1);
        // Wheel 1 has alarm reason 3 and wheels 2 to 4 have reason 0, so exactly one alarm is
        // reported.
        car.vehicleStatus = JsonParser.parseString("{\"results\":[{\"tyreAccessors\":[" + tyre(1, 3) + ","
                + tyre(2, 0) + "," + tyre(3, 0) + "," + tyre(4, 0) + "]}]}").getAsJsonObject();
        View head = MyCarHeadTest.myCarView("{\"tyreCapabilities\":[{\"tyre\":0,\"alarmsCapability\":1}]}");
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        MyCarHeadTest.tap(head, R.id.tv_iov_check_car_condition);
        CarStatusActivity screen = started(CarStatusActivity.class);
        banner(screen, screen.getString(R.string.iov_base_diagnosis_result_abnormal, "1"));

        // the tyre row's car image: the normal car, then the four wheels, the low one marked
        LayerDrawable image = (LayerDrawable) ((ImageView) firstRow(screen).findViewById(R.id.iv_iov_car_status_item_img)).getDrawable();
        // Layer 0 is the plain car and the wheels follow: layer 1, the left front, uses the
        // abnormal image and layer 2, the right front, the normal one.
        assertEquals(R.mipmap.iov_base_car_state_tyre_left_front_abnormal, shadowOf(image.getDrawable(1)).getCreatedFromResId());
        assertEquals(R.mipmap.iov_base_car_state_tyre_right_front_normal, shadowOf(image.getDrawable(2)).getCreatedFromResId());
    }
}
