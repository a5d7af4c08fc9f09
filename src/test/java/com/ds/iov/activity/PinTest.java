/*
 * Calls PinCodeHelper.checkPinCode directly from the main screen, with a callback that sets a
 * flag, and checks both of its branches. With no PIN stored, a tip dialog leads to PIN set, which
 * saves the PIN and restarts the main screen on tab 1 without running the callback. With a PIN
 * stored, the PIN dialog clears a wrong entry and runs the callback only for the right one.
 */
package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.helper.PinCodeHelper;
import com.ds.iov.widget.CodeEditText;
import com.ds.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The PIN gate and the PIN set. */
public class PinTest extends IovTestCase {

    @Test
    public void noPinLeadsToPinSetWhichHoldsThePinAndReturnsToTheCarTab() {
        signInWithCar(1);
        MainActivity main = startMain();
        // A one-element array lets the callback lambda record that it ran.
        boolean[] passed = {false};
        PinCodeHelper.getInstance().checkPinCode(main, 1, () -> passed[0] = true);
        Dialog tip = dialogShowing(main.getString(R.string.common_dialog_no_pin_tip));
        click(root(tip), main.getString(R.string.iov_base_confirm));

        pinSet("123456");
        waitUntil("the PIN saved", () -> "123456".equals(iov().pins.get(userId())));
        // The default of -1 makes a missing tabIndex extra fail the check for tab 1.
        assertEquals(1, expectStarted(MainActivity.class).getIntExtra("tabIndex", -1));
        assertFalse(passed[0]);
    }

    @Test
    public void wrongPinClearsTheInputRightPinRunsTheAction() {
        signInWithCar(1);
        iov().pins.put(userId(), "654321");
        MainActivity main = startMain();
        boolean[] passed = {false};
        PinCodeHelper.getInstance().checkPinCode(main, 1, () -> passed[0] = true);
        // The latest dialog must be showing and must contain the PIN input, since another dialog
        // could be the most recent one while the PIN dialog is still on its way.
        waitUntil("the PIN dialog", () -> {
            idleFor(300);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && root(ShadowDialog.getLatestDialog()).findViewById(R.id.cet_common_dialog_pin_input) != null;
        });
        CodeEditText input = root(ShadowDialog.getLatestDialog()).findViewById(R.id.cet_common_dialog_pin_input);

        // Setting all six digits at once is what triggers the check; a wrong PIN is expected to
        // empty the field and leave the callback unrun.
        input.setText("111111");
        waitUntil("the input cleared", () -> input.getText().length() == 0);
        assertFalse(passed[0]);

        input.setText("654321");
        waitUntil("the action run", () -> {
            idleFor(400);
            return passed[0];
        });
    }
}
