/*
 * Types a plate through the app's own plate keyboard, feeding keys straight to the keyboard's
 * action listener. It checks that confirm becomes clickable only at full length and that saving
 * reaches the backend. The popup keyboard is found through the tag on the plate view. Its listener
 * is reached by reflection because KeyboardView offers no public getter for it. key() sends one
 * code at a time and idles after each, so the text and any keyboard switch settle before the next
 * assertion.
 */
package com.ds.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.iov.IovTestCase;
import com.ds.plate.widget.LicenseKeyboardView;

import org.junit.Test;

import java.lang.reflect.Method;

/** Plate saved with the plate keyboard. */
public class CarPlateActivityTest extends IovTestCase {

    private static void key(KeyboardView.OnKeyboardActionListener keys, int code) {
        // The codes array holds just the pressed code, as a key with a single code would report
        // it.
        keys.onKey(code, new int[]{code});
        idle();
    }

    @Test
    public void sevenKeysEnableConfirmAndTheBackendKeepsThePlate() throws Exception {
        long recordId = signInWithCar(1).recordId;
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/carPlate").withLong("recordId", recordId).navigation();
        CarPlateActivity screen = started(CarPlateActivity.class);
        // The window gains focus (Android reports it once the screen shows).
        screen.onWindowFocusChanged(true);
        // The idle lets the keyboard popup attach and store itself as the plate view's tag, which
        // is read on the next line.
        idle();
        PopupWindow popup = (PopupWindow) screen.plateView.getTag(com.ds.plate.R.id.keyboard);
        LicenseKeyboardView keyboard = (LicenseKeyboardView) popup.getContentView();
        Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        KeyboardView.OnKeyboardActionListener keys = (KeyboardView.OnKeyboardActionListener) listener.invoke(keyboard);

        // The first key comes from the province keyboard, the rest from letters and digits.
        key(keys, '粤');
        // After the province key the keyboard has switched to letters and digits, so a key with
        // code 'B' must now exist.
        assertTrue(keyboard.getKeyboard().getKeys().stream().anyMatch(k -> k.codes[0] == 'B'));
        for (char c : "B1234".toCharArray()) {
            key(keys, c);
        }
        assertEquals("粤B1234", screen.plateView.getText());
        // Six characters, 粤B1234, are not a full plate, so the confirm button in the title bar
        // stays unclickable.
        assertFalse(screen.tbTitle.getRightView().isClickable());
        // Delete removes only the last character, turning 粤B1234 into 粤B123.
        key(keys, Keyboard.KEYCODE_DELETE);
        assertEquals("粤B123", screen.plateView.getText());
        key(keys, '5');
        key(keys, '6');
        assertEquals("粤B12356", screen.plateView.getText());
        // Seven characters, 粤B12356, make the confirm button clickable.
        assertTrue(screen.tbTitle.getRightView().isClickable());
        screen.tbTitle.getRightView().performClick();
        // The save is checked on the backend's car entry for this VIN, not on the screen.
        waitUntil("plate saved", () -> "粤B12356".equals(iov().cars.get(VIN).plate));
        waitUntil("screen closed", screen::isFinishing);
    }
}
