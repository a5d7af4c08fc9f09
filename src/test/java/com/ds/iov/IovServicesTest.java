/*
 * Tests three iov features against IovHandler's data on the Server: the auto top-up switch, the
 * PIN effective-time mode, and the keep-alive receiver's reaction to a found vehicle. Each test
 * signs in with a car through IovTestCase and starts the main screen first, which sets up the iov
 * SDK. Screens are opened by route after a pause past the navigation guard. Results are read back
 * from the server's records rather than only from the screens.
 */
package com.ds.iov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.ds.iov.activity.BatteryAutoChargeSetActivity;
import com.ds.iov.activity.ChooseBaseActivity;
import com.ds.iov.activity.PinEffectiveTimeSetActivity;
import com.ds.iov.activity.PinSettingActivity;
import com.ds.iov.widget.CodeEditText;
import com.quariria.vck.alive.receiver.BusinessBroadcastReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Auto top-up, PIN effective mode, keep-alive receiver. */
public class IovServicesTest extends IovTestCase {

    @Test
    public void autoTopUpSavedIsWhatTheScreenQueriesNextTime() {
        signInWithCar(1);
        startMain();
        pause(600);
        // The route carries the VIN; started builds the activity from the intent this navigation
        // recorded.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/iov/batteryAutoCharge").withString("vin", VIN).navigation();
        BatteryAutoChargeSetActivity screen = started(BatteryAutoChargeSetActivity.class);
        idleFor(300);
        // Nothing is stored for the new car yet, so the switch must open unchecked.
        assertFalse(screen.swAutoCharge.isChecked());
        screen.swAutoCharge.performClick();
        // The car's conf map holds the saved setting; its first value must become 1 after the
        // toggle.
        waitUntil("auto top-up saved", () -> Integer.valueOf(1).equals(iov().cars.get(VIN).conf.values().stream().findFirst().orElse(null)));

        pause(600);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/iov/batteryAutoCharge").withString("vin", VIN).navigation();
        BatteryAutoChargeSetActivity again = started(BatteryAutoChargeSetActivity.class);
        // A second screen reads the value back from the server, so a checked switch shows the save
        // reached the server and did not stay only in the first screen.
        waitUntil("the saved value shown", again.swAutoCharge::isChecked);
    }

    @Test
    public void pinModeSavedAndModeOffAsksThePinFirst() {
        signInWithCar(1);
        // A stored PIN is needed because switching to the last mode asks for it.
        iov().pins.put(userId(), "135790");
        startMain();
        PinSettingActivity settings = open("/iov/pinSetting", PinSettingActivity.class);
        pause(600);
        settings.findViewById(R.id.cl_iov_pin_effective_time).performClick();
        PinEffectiveTimeSetActivity modes = started(PinEffectiveTimeSetActivity.class);
        waitUntil("the stored mode preselected", () -> modes.getSingleSelection() == 1);

        modes.rb3.performClick();
        // The title bar's right view saves the selected mode; rb3 must be stored as mode 2.
        modes.titleBar.getRightView().performClick();
        waitUntil("mode 2 saved", () -> Integer.valueOf(2).equals(iov().pinModes.get(userId())));

        modes.rb4.performClick();
        modes.titleBar.getRightView().performClick();
        // Choosing rb4 does not save at once; the screen first shows the PIN dialog, so the stored
        // mode must still be 2 afterwards.
        waitUntil("the PIN asked", () -> {
            idleFor(300);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && root(ShadowDialog.getLatestDialog()).findViewById(R.id.cet_common_dialog_pin_input) != null;
        });
        assertEquals(Integer.valueOf(2), iov().pinModes.get(userId()));
        CodeEditText pin = root(ShadowDialog.getLatestDialog()).findViewById(R.id.cet_common_dialog_pin_input);
        // Only the PIN is typed, with no further tap, and the wait polls until mode 3 is stored.
        pin.setText("135790");
        waitUntil("mode 3 saved", () -> {
            idleFor(300);
            return Integer.valueOf(3).equals(iov().pinModes.get(userId()));
        });
    }

    @Test
    public void vehicleFoundStartsTheKeyInitOncePer90Seconds() {
        signInWithCar(1);
        startMain();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // setPackage makes the broadcast explicit to this app, so it reaches the receiver
        // registered in this process.
        Intent found = new Intent(BusinessBroadcastReceiver.ACTION_VEHICLE_FIND)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(BusinessBroadcastReceiver.EXTRA_VIN, VIN);
        RuntimeEnvironment.getApplication().sendBroadcast(found);
        // The first found-vehicle broadcast must lead to a key user-id request, which the server
        // logs as "user-id".
        waitUntil("the key init", () -> iov().log.contains("user-id"));

        RuntimeEnvironment.getApplication().sendBroadcast(found);
        // The repeat broadcast is given time to run through idleFor, a real pause and idle, yet
        // the log must still hold exactly one "user-id".
        idleFor(500);
        pause(300);
        idle();
        assertEquals(1, Collections.frequency(iov().log, "user-id"));
    }
}
