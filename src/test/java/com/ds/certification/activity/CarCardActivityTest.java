/*
 * Drives the identity step a grant receiver passes through before entering a grant code. A
 * signed-in user with a car and a stored PIN opens the identity screen by route. A 17-character ID
 * number must be refused without storing anything. The corrected 18-character number must be
 * stored on the server with the name and lead on to the grant-code screen. The car id given to the
 * first screen must carry over to that next screen.
 */
package com.ds.certification.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.CertTestCase;
import com.ds.server.Server;

import org.junit.Test;

/** A granted user's name and ID number saved, then the auth code screen; a bad ID refused. */
public class CarCardActivityTest extends CertTestCase {

    @Test
    public void identitySavedThenTheAuthCodeScreen() {
        signInWithCar(1);
        // With a PIN already stored for this user, submitting is expected to go straight to the
        // code screen, without the PIN setup that CarListActivityTest meets for a user who has
        // none.
        iov().pins.put(userId(), "135790");
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/carCardInfo").withLong("carId", 7).withString("vin", VIN)
                .withInt("grantType", 1).navigation();
        CarCardActivity screen = started(CarCardActivity.class);
        screen.eivName.setText("张三");
        // This number has one character too few, so it fails the ID format check.
        screen.eivNumber.setText("11010519491231002");
        // Lets the text changes reach any listeners before the button is clicked.
        idle();
        screen.btnSubmit.performClick();
        waitUntil("bad ID refused", () -> "请输入正确的身份证号码".equals(CarSettingsTest.toast()));
        assertFalse(Server.state().cert.identities.containsKey(userId()));

        pause(600);
        screen.eivNumber.setText("11010519491231002X");
        idle();
        screen.btnSubmit.performClick();
        CarAuthCodeSetActivity next = started(CarAuthCodeSetActivity.class);
        // The server keeps the identity as a two-element array of name and ID number, keyed by
        // user id.
        assertArrayEquals(new String[]{"张三", "11010519491231002X"}, Server.state().cert.identities.get(userId()));
        org.junit.Assert.assertEquals(7, next.carId);
    }
}
