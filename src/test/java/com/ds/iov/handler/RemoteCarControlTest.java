/*
 * Exercises remote commands from the car tab's grid, each guarded by the PIN. The grid helper
 * signs in with a car carrying given remote capabilities, stores the PIN, opens tab 1 and waits
 * for a non-empty grid. tap and command open an item's dialog and press a button, and pin waits
 * for the PIN dialog and types it. Once the PIN dialog is up, an RxJava TestScheduler takes over
 * computation timers, and result advances it until the control helper stops executing, so a next
 * command is not refused as still busy. pair sends both halves of a command and checks the car
 * state and recorded commands.
 */
package com.ds.iov.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.GridView;


import com.ds.car.fragment.MyCarFragment;
import com.ds.iov.IovSdk;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.activity.SeekCarMapActivity;
import com.ds.iov.bean.ControlItemBean;
import com.ds.iov.bean.enums.CapabilityStatusEnum;
import com.ds.iov.helper.CarControlHelper;
import com.ds.iov.widget.CodeEditText;
import com.ds.main.activity.MainActivity;
import com.ds.server.IovHandler;
import com.google.gson.JsonParser;

import org.junit.After;
import com.ds.baselib.util.SPUtils;
import com.wx.wheelview.widget.WheelView;
import org.junit.Test;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Remote commands from the tab-1 grid, after the PIN; the stand-in's car follows. */
public class RemoteCarControlTest extends IovTestCase {
    private static final String PIN = "246810";
    /**
     * One door with lock capability; several tests reuse it, alone or merged into a larger JSON
     * object.
     */
    private static final String DOOR = "{\"doorCapabilities\":[{\"door\":0,\"controlCapability\":1,\"lockCapability\":3}]}";
    private final TestScheduler clock = new TestScheduler();

    @After
    public void realClock() {
        RxJavaPlugins.reset();
    }

    /** Signs in with an electric car of these capabilities and a PIN; the grid on tab 1. */
    private GridView grid(String capabilities) {
        IovHandler.Car car = signInWithCar(1);
        car.remoteCapability = JsonParser.parseString(capabilities).getAsJsonObject();
        iov().pins.put(userId(), PIN);
        // The SDK's cached state is cleared so each grid is built from this car's capabilities.
        IovSdk.getInstance().clear();
        MainActivity main = startMain();
        main.findViewById(com.ds.main.R.id.ll_main_tab_car).performClick();
        MyCarFragment[] myCar = new MyCarFragment[1];
        waitUntil("the grid", () -> {
            myCar[0] = fragment(main, MyCarFragment.class);
            GridView g = myCar[0] == null || myCar[0].getView() == null ? null
                    : myCar[0].getView().findViewById(R.id.grid_car_control);
            return g != null && g.getAdapter() != null && g.getAdapter().getCount() > 0;
        });
        return myCar[0].getView().findViewById(R.id.grid_car_control);
    }

    /** Taps the grid item, then the dialog's button (left, right or sure), then types the PIN. */
    private void command(GridView grid, CapabilityStatusEnum item, int button, String pin) {
        tap(grid, item).findViewById(button).performClick();
        pin(pin);
    }

    /** Taps the grid item: its dialog. */
    private static View tap(GridView grid, CapabilityStatusEnum item) {
        // A missing item leaves position at −1; with duplicates the last index wins.
        int position = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((ControlItemBean) grid.getAdapter().getItem(i)).getStatus() == item) {
                position = i;
            }
        }
        List<Dialog> before = shownSoFar();
        // the grid's fast-click guard counts real time
        pause(600);
        grid.performItemClick(grid.getChildAt(position), position, position);
        // The dialog is found among those shown after the tap, so it must hold a sure button view.
        return shown("the " + item + " dialog", before, R.id.btn_iov_sure);
    }

    /** Waits for the PIN dialog and types the PIN. */
    private void pin(String pin) {
        // An empty list means any showing PIN dialog qualifies, even one opened by an earlier
        // step.
        View asked = shown("the PIN asked", List.of(), R.id.cet_common_dialog_pin_input);
        // The clock is installed before typing, so the timers started by the PIN entry run on
        // virtual time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        CodeEditText input = asked.findViewById(R.id.cet_common_dialog_pin_input);
        input.setText(pin);
    }

    /** The result poll starts at 6 s (once the interval is subscribed on an io thread): the clock moves on. */
    private void result() {
        waitUntil("the result", () -> {
            // Each check moves the clock one second; the helper leaves its executing state once
            // the result poll completes.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return !CarControlHelper.getInstance().isExecuting();
        });
    }

    private static String state(String operation) {
        IovHandler.Car car = iov().cars.get(VIN);
        // A missing operation gives null, so the callers' expected.equals(...) checks stay false
        // until the value appears.
        return car.state.has(operation) ? car.state.get(operation).getAsString() : null;
    }

    /** Left then right button of the item's dialog: the stand-in's state follows each, in turn. */
    private void pair(String capabilities, CapabilityStatusEnum item, String operation, String left, String right) {
        GridView grid = grid(capabilities);
        command(grid, item, R.id.btn_iov_left, PIN);
        waitUntil(operation + " " + left, () -> {
            idleFor(300);
            return left.equals(state(operation));
        });
        // The first result must finish before the second command, or the helper would still be
        // executing.
        result();
        idleFor(300);
        command(grid, item, R.id.btn_iov_right, PIN);
        waitUntil(operation + " " + right, () -> {
            idleFor(300);
            return right.equals(state(operation));
        });
        // Exactly two commands and the second's operation name show that both halves were sent and
        // nothing more.
        assertEquals(2, iov().commands.size());
        assertEquals(operation, iov().commands.get(1).get("operation").getAsString());
    }

    @Test
    public void lockAndUnlockFromTheGridAfterThePinThenBothAreRecorded() {
        pair(DOOR, CapabilityStatusEnum.LOCK, "door", "lock", "unlock");
        // Both commands are listed in the car's operation records, each under its own name
        pause(600);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/certification/carOperateRecord").withString("vin", VIN).navigation();
        com.ds.certification.activity.CarRecordActivity records = started(com.ds.certification.activity.CarRecordActivity.class);
        // Both commands recorded under the door operation should be listed.
        waitUntil("records listed", () -> records.getAdapter().getData().size() == 2);
        List<String> names = new java.util.ArrayList<>();
        for (Object item : records.getAdapter().getData()) {
            names.add(((com.ds.iov.bean.VehicleOperationRecordItem) item).getOperationAction().toString());
        }
        // Lock-close comes before lock-open, in the order the commands were sent.
        assertEquals(List.of(records.getString(R.string.iov_operation_lock_close_notice_name),
                records.getString(R.string.iov_operation_lock_open_notice_name)), names);
    }

    @Test
    public void lockResultNamesTheLock() {
        GridView grid = grid(DOOR);
        command(grid, CapabilityStatusEnum.LOCK, R.id.btn_iov_left, PIN);
        waitUntil("doors locked", () -> {
            idleFor(300);
            return "lock".equals(state("door"));
        });
        result();
        // After the result, the showing dialog must contain the lock-close name.
        dialogShowing(grid.getContext().getString(R.string.iov_operation_lock_close_notice_name));
    }

    @Test
    public void windowsCloseAndOpen() {
        pair("{\"windowCapabilities\":[{\"window\":0,\"controlCapability\":1,\"openModeCapability\":3,"
                + "\"supportOpenModes\":[0,1]}]}", CapabilityStatusEnum.WINDOW, "window", "close", "open");
    }

    @Test
    public void sunroofClosesAndOpens() {
        pair("{\"sunroofCapabilities\":[{\"controlCapability\":1,\"openModeCapability\":3,\"supportOpenModes\":[0,1]}]}",
                CapabilityStatusEnum.SUNROOF, "sunroof", "close", "open");
    }

    @Test
    public void lightsFlashOffAndOn() {
        pair("{\"lightCapabilities\":[{\"light\":1,\"controlCapability\":1,\"openCapability\":3}]}",
                CapabilityStatusEnum.LIGHT, "flash", "off", "on");
    }

    @Test
    public void hornOffAndOn() {
        pair("{\"hornCapabilities\":[{\"controlCapability\":1,\"hootCapability\":3}]}",
                CapabilityStatusEnum.HORN, "horn", "off", "on");
    }

    @Test
    public void plainTrunkClosesAndOpensTheHatch() {
        // Hatch 2 maps to the "hatch" operation, while hatch 3 in the next test maps to
        // "hatchback".
        pair("{\"hatchCapabilities\":[{\"hatch\":2,\"controlCapability\":1,\"openModeCapability\":3,"
                + "\"supportOpenModes\":[0,1]}]}", CapabilityStatusEnum.HATCH, "hatch", "close", "open");
    }

    @Test
    public void powerTailgateClosesAndOpensTheHatchback() {
        pair("{\"hatchCapabilities\":[{\"hatch\":3,\"controlCapability\":1,\"openModeCapability\":3,"
                + "\"supportOpenModes\":[0,1]}]}", CapabilityStatusEnum.HATCH, "hatchback", "close", "open");
    }

    @Test
    public void aWrongPinSendsNothing() {
        GridView grid = grid(DOOR);
        // The typed PIN differs from the stored one, so the check fails and no command may reach
        // the car.
        command(grid, CapabilityStatusEnum.LOCK, R.id.btn_iov_left, "135790");
        // Looper, real and looper time again give any late send the chance to show up before the
        // empty check.
        idleFor(1500);
        pause(300);
        idleFor(1500);
        assertTrue(iov().commands.isEmpty());
    }

    /**
     * The temperature range is 16 to 32 with auto mode, wind strength and antivirus mode all
     * enabled; disinfection uses this same JSON.
     */
    private static final String AIR = "{\"airConditionCapabilities\":[{\"controlCapability\":1,\"airConditionMode\":1,"
            + "\"enableAutoModeCapability\":3,\"temperatureCapability\":3,\"supportTemperatureUnits\":[0],"
            + "\"windStrengthCapability\":3,\"minTemperature\":16,\"maxTemperature\":32,"
            + "\"airConditionAntivirusModeCapability\":3}]}";
    /**
     * Seat 1 with strength and wind both ranging 0 to 3, temperature mode 2 only.
     */
    private static final String SEATS = "{\"seatTemperatureCapabilities\":[{\"seat\":1,\"controlCapability\":1,"
            + "\"temperatureModeCapability\":3,\"temperatureStrengthCapability\":3,\"supportTemperatureModes\":[2],"
            + "\"enableWindCapability\":3,\"windStrengthCapability\":3,\"minTemperatureStrength\":0,"
            + "\"maxTemperatureStrength\":3,\"minWindStrength\":0,\"maxWindStrength\":3}]}";

    private void until(String what, String operation, String value) {
        waitUntil(what, () -> {
            idleFor(300);
            return value.equals(state(operation));
        });
    }

    @Test
    public void airConditionerOnAtThePickedTemperatureThenOff() {
        GridView grid = grid(AIR);
        View dialog = tap(grid, CapabilityStatusEnum.AIR);
        // the wheel lists 16..31: the user turns it to 24
        ((WheelView<?>) dialog.findViewById(R.id.wv_iov_wheel_view)).setSelection(8);
        dialog.findViewById(R.id.btn_iov_right).performClick();
        pin(PIN);
        until("AC on", "air_condition", "open");
        // The car holds 24 as a number, and the app keeps "24" under carTemperature in shared
        // preferences.
        assertEquals(24.0, iov().cars.get(VIN).state.getAsJsonArray("air_condition_operations")
                .get(0).getAsJsonObject().get("temperature").getAsDouble(), 0);
        assertEquals("24", SPUtils.getOrDefault("carTemperature", "0"));
        result();
        idleFor(300);
        command(grid, CapabilityStatusEnum.AIR, R.id.btn_iov_left, PIN);
        until("AC off", "air_condition", "close");
    }

    @Test
    public void closingTheAirConditionerWithTheEngineOnOffersToStopIt() {
        GridView grid = grid("{\"engineCapabilities\":[{\"engine\":0,\"controlCapability\":1,\"startCapability\":3,"
                + "\"durationCapability\":3}]," + AIR.substring(1));
        command(grid, CapabilityStatusEnum.ENGINE, R.id.btn_iov_right, PIN);
        until("engine on", "engine", "start");
        result();
        idleFor(300);
        command(grid, CapabilityStatusEnum.AIR, R.id.btn_iov_left, PIN);
        until("AC off", "air_condition", "close");
        result();
        // With the engine still on, closing the AC brings up the power-on prompt; its right option
        // asks for the PIN and stops the engine.
        Dialog prompt = dialogShowing(grid.getContext().getString(R.string.iov_base_car_power_on_tips));
        root(prompt).findViewById(com.ds.dialog.R.id.tv_right).performClick();
        pin(PIN);
        until("engine off", "engine", "stop");
    }

    @Test
    public void seatHeatLevelIsHeldAndShownAgain() {
        GridView grid = grid(SEATS);
        View dialog = tap(grid, CapabilityStatusEnum.SEAT_HEAT);
        TextView level = dialog.findViewById(R.id.iv_iov_car_control_main_level);
        waitUntil("the seat's level from the car", () -> {
            idleFor(300);
            // The wait checks the label text the dialog shows for strength 0, as the car reports
            // it before any change.
            return "关".equals(level.getText().toString());
        });
        dialog.findViewById(R.id.iv_iov_car_control_main_turn_up).performClick();
        dialog.findViewById(R.id.btn_iov_sure).performClick();
        pin(PIN);
        waitUntil("seat 1 heated", () -> {
            idleFor(300);
            return iov().cars.get(VIN).state.has("seats_held");
        });
        // One turn-up from 0 leaves strength 1 in the car's held seat list.
        assertEquals(1.0, iov().cars.get(VIN).state.getAsJsonArray("seats_held").get(0).getAsJsonObject()
                .get("temperatureStrength").getAsDouble(), 0);
        result();
        idleFor(300);
        // Reopening the dialog must read the held strength back from the car, so the label shows
        // the level for strength 1.
        TextView again = tap(grid, CapabilityStatusEnum.SEAT_HEAT).findViewById(R.id.iv_iov_car_control_main_level);
        waitUntil("the held level", () -> {
            idleFor(300);
            return "低".equals(again.getText().toString());
        });
    }

    @Test
    public void disinfectionShowsItsNoticeFirstThenTurnsOnAndOff() {
        GridView grid = grid(AIR);
        View dialog = tap(grid, CapabilityStatusEnum.DISINFECT);
        // The first right tap only reveals the usage notice; nothing is sent until it is accepted
        // and right is tapped again.
        dialog.findViewById(R.id.btn_iov_right).performClick();
        idleFor(300);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cl_iov_usage).getVisibility());
        assertTrue(iov().commands.isEmpty());
        dialog.findViewById(R.id.btn_iov_usage_sure).performClick();
        dialog.findViewById(R.id.btn_iov_right).performClick();
        pin(PIN);
        until("disinfection on", "control_air_condition_antivirus", "on");
        result();
        idleFor(300);
        command(grid, CapabilityStatusEnum.DISINFECT, R.id.btn_iov_left, PIN);
        until("disinfection off", "control_air_condition_antivirus", "off");
    }

    @Test
    public void theCarsCapabilitiesDecideTheGrid() {
        // Horn and door capabilities merged into one object should yield exactly those grid items
        // and no window or AC item.
        GridView grid = grid("{\"hornCapabilities\":[{\"controlCapability\":1,\"hootCapability\":3}],"
                + DOOR.substring(1));
        java.util.List<CapabilityStatusEnum> items = new java.util.ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            items.add(((ControlItemBean) grid.getAdapter().getItem(i)).getStatus());
        }
        assertTrue(items.contains(CapabilityStatusEnum.LOCK));
        assertTrue(items.contains(CapabilityStatusEnum.HORN));
        assertFalse(items.contains(CapabilityStatusEnum.WINDOW));
        assertFalse(items.contains(CapabilityStatusEnum.AIR));
    }

    /** The dialog that a screen's button opens: its view. */
    private static View opened(View button) {
        List<Dialog> before = shownSoFar();
        // 600 ms of real time passes before the click, as with grid taps.
        pause(600);
        button.performClick();
        return shown("the dialog", before, R.id.btn_iov_right);
    }

    /** The seek-car map, with the flash turned on from it (PIN given). */
    private SeekCarMapActivity flashOnFromTheSeekCarMap() {
        grid(DOOR);
        // Location permissions are granted before the map opens, so the map screen can start its
        // location work.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        SeekCarMapActivity map = open("/iov/seekCarMap", SeekCarMapActivity.class);
        // The flash button opens a dialog whose right button turns the flash on, followed by the
        // PIN.
        opened(map.findViewById(R.id.ll_iov_base_flash)).findViewById(R.id.btn_iov_right).performClick();
        pin(PIN);
        until("flash on", "flash", "on");
        return map;
    }

    @Test
    public void flashAndHornFromTheSeekCarMap() {
        SeekCarMapActivity map = flashOnFromTheSeekCarMap();
        result();
        idleFor(300);
        opened(map.findViewById(R.id.ll_iov_base_sound)).findViewById(R.id.btn_iov_right).performClick();
        pin(PIN);
        until("horn on", "horn", "on");
    }

    @Test
    public void flashResultNamesTheFlashThoughTheCarIsSoughtMeanwhile() {
        SeekCarMapActivity map = flashOnFromTheSeekCarMap();
        // the car is sought before the flash's result comes
        int sessions = iov().results.size();
        // 900 ms of real time clears the click guard after the flash command.
        pause(900);
        map.findViewById(R.id.ll_iov_base_seek_car).performClick();
        waitUntil("the car sought", () -> {
            idleFor(300);
            return iov().results.size() > sessions;
        });
        result();
        // Even with a seek issued meanwhile, the success text must name the light-open operation.
        dialogShowing(map.getString(R.string.iov_base_command_execute_success_ph, map.getString(R.string.iov_operation_light_open)));
    }
}
