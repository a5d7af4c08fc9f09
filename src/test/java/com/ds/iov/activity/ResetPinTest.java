/*
 * Requests a verification code from the reset screen and reads it back from the server state under
 * sign-in. It then submits differing PINs and checks that the stored PIN is unchanged. Finally, it
 * corrects the second entry and waits until the server holds the new PIN.
 */
package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;

import com.ds.iov.IovTestCase;
import com.ds.server.Server;

import org.junit.Test;

/** PIN reset: differing PINs send nothing; with the code sent to the phone the PIN is replaced. */
public class ResetPinTest extends IovTestCase {

    @Test
    public void differingPinsSendNothingTheSentCodeReplacesThePin() {
        signInWithCar(1);
        iov().pins.put(userId(), "111111");
        startMain();
        ResetPinActivity screen = open("/iov/pinReset", ResetPinActivity.class);
        screen.tvVerificationCode.performClick();
        waitUntil("the code sent", () -> Server.state().code(PHONE, "sign-in") != null);

        screen.etInputPin.setText("222222");
        screen.etReInputPin.setText("333333");
        screen.etVerificationCode.setText(Server.state().code(PHONE, "sign-in"));
        screen.btnSend.performClick();
        // The screen is given time to finish any request before the unchanged PIN is checked;
        // asserting at once could pass before a request lands.
        idleFor(500);
        pause(300);
        idle();
        assertEquals("111111", iov().pins.get(userId()));

        // Only the repeat field is changed, so the PIN and the code from the first attempt are
        // reused.
        screen.etReInputPin.setText("222222");
        screen.btnSend.performClick();
        waitUntil("the PIN replaced", () -> "222222".equals(iov().pins.get(userId())));
    }
}
