/*
 * Checks the grant-code screen from the grant receiver's side. An owner's car and a pending grant
 * to another phone are seeded, and the app is signed in as that phone. The screen is opened by
 * route with the grant's id as its car id. A wrong code must bring the refusal toast and leave the
 * grant untaken. The grant's own code must mark it taken and close the screen.
 */
package com.ds.certification.activity;

import static org.junit.Assert.assertFalse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.iov.IovTestCase;
import com.ds.server.CertificationHandler;
import com.ds.server.IovHandler;
import com.ds.server.Server;

import org.junit.Test;

/** The grant's code puts the owner's car in the target's list; a wrong code is refused. */
public class CarAuthCodeSetActivityTest extends IovTestCase {
    private static final String TARGET = "13900000002";

    @Test
    public void theGrantsCodeTakesTheCar() {
        IovHandler.Car car = iov().addCar(PHONE, VIN, 1);
        // The owner granted remote control to the target's phone, which got this code.
        CertificationHandler.Grant grant = grant(car, 1, TARGET, 1, "246810");
        // The token is issued for the target's phone, so every later server call acts as the
        // grant's receiver rather than the owner.
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(TARGET), TARGET));
        startMain();
        pause(600);
        // "carId" carries the grant's id, not the car's record id, and grantType 1 matches the
        // grant type given to the grant above.
        ARouter.getInstance().build("/certification/carSetAuthCode").withLong("carId", grant.id)
                .withString("vin", VIN).withInt("grantType", 1).navigation();
        CarAuthCodeSetActivity screen = started(CarAuthCodeSetActivity.class);
        screen.cetInput.setText("135791");
        screen.btnConfirm.performClick();
        // The toast is read through the helper in CarSettingsTest and polled until it matches,
        // since the check answers asynchronously.
        waitUntil("wrong code refused", () -> "授权码错误".equals(CarSettingsTest.toast()));
        // The refused code must not change server state, so the grant stays untaken.
        assertFalse(grant.taken);
        pause(600);
        screen.cetInput.setText("246810");
        screen.btnConfirm.performClick();
        waitUntil("grant taken", () -> grant.taken);
        // A successful code ends the screen, so the test waits for it to finish instead of looking
        // for a new activity.
        waitUntil("screen closed", screen::isFinishing);
    }
}
