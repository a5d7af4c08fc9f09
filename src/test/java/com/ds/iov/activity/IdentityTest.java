/*
 * Opens the certification card screen by route for the signed-in car, passing its recordId and
 * VIN, then fills the name and ID-number fields and submits. It waits until the server state
 * stores an identity under the user's id with the name first. It then checks that the PIN-set
 * screen starts, since no PIN was stored.
 */
package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.activity.CarCardActivity;
import com.ds.iov.IovTestCase;
import com.ds.server.IovHandler;
import com.ds.server.Server;

import org.junit.Test;

/** The identity given is stored; with no PIN yet the PIN set follows. */
public class IdentityTest extends IovTestCase {

    @Test
    public void identityStoredThenPinSet() {
        // The returned car's recordId is what the route below passes as carId.
        IovHandler.Car car = signInWithCar(1);
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/carCardInfo").withLong("carId", car.recordId)
                .withString("vin", VIN).withInt("grantType", 1).navigation();
        CarCardActivity screen = started(CarCardActivity.class);
        screen.eivName.getInputEditView().setText("张三");
        screen.eivNumber.getInputEditView().setText("11010519491231002X");
        // MainInterceptor drops a navigation under 500 ms after the last one.
        pause(600);
        screen.btnSubmit.performClick();
        waitUntil("the identity stored", () -> Server.state().cert.identities.containsKey(userId()));
        assertEquals("张三", Server.state().cert.identities.get(userId())[0]);
        expectStarted(CarPinSaveActivity.class);
    }
}
