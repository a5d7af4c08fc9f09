/*
 * Drives the fuel-car detail screen, which is opened by route for a car record. One test signs in
 * with a car of kind 2, checks that the VIN is masked and the plate is shown, and then follows the
 * contract, plate and unbind rows. It ends on the unbind-code screen once the PIN has been
 * entered. The other test opens the detail for a record the user does not have and checks that a
 * later tap on the map-rail row returns without throwing and leaves the screen empty.
 */
package com.ds.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.CertTestCase;
import com.ds.certification.R;
import com.ds.server.IovHandler;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A fuel car's detail: masked VIN, contact and plate screens, unbinding after the PIN. */
public class CarOilDetailActivityTest extends CertTestCase {

    @Test
    public void detailShownThenContactPlateAndUnbind() {
        IovHandler.Car car = signInWithCar(2);
        // The backend keeps this PIN for the signed-in user, and enterPin below types the same
        // digits, so the PIN check can succeed.
        iov().pins.put(userId(), "246810");
        // a real-named SIM would have to be released first (unbind_sim)
        Server.state().cert.simCleared.add(VIN);
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/carOilDetail").withLong("recordId", car.recordId)
                .withLong("carId", car.recordId).navigation();
        CarOilDetailActivity screen = started(CarOilDetailActivity.class);
        waitUntil("detail shown", () -> screen.tvVin.getText().length() > 0);
        // The raw VIN must not be shown, which proves it is masked without tying the test to one
        // mask format.
        assertNotEquals(VIN, screen.tvVin.getText().toString());
        assertEquals(car.plate, screen.tvPlate.getText().toString());

        pause(600);
        screen.tvContract.performClick();
        assertEquals(car.recordId, expectStarted(CarContractActivity.class).getLongExtra("recordId", -1));
        pause(600);
        screen.tvPlate.performClick();
        expectStarted(CarPlateActivity.class);
        pause(600);
        screen.tvUntie.performClick();
        enterPin("246810");
        // The PIN is checked asynchronously, so each poll first idles 300 ms for the response. It
        // then only peeks at the next started activity without consuming it, so started() below
        // can still take it.
        waitUntil("the PIN checked", () -> {
            idleFor(300);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        CarUnBindCodeActivity unbind = started(CarUnBindCodeActivity.class);
        // The unbind screen must receive the full VIN, not the masked text that the detail
        // displays.
        assertEquals(VIN, unbind.vin);
    }

    @Test
    public void mapRailTapAfterFailedDetailDoesNotCrash() {
        IovHandler.Car car = signInWithCar(2);
        startMain();
        pause(600);
        // The record id is one past the car's, so it names no car of this user and the detail
        // request ends in the 车辆不存在 toast that the next step waits for.
        ARouter.getInstance().build("/certification/carOilDetail").withLong("recordId", car.recordId + 1)
                .withLong("carId", car.recordId + 1).navigation();
        CarOilDetailActivity screen = started(CarOilDetailActivity.class);
        waitUntil("detail failed", () -> toastShown("车辆不存在"));
        pause(600);
        screen.findViewById(R.id.tv_certification_map_rail).performClick();
        // The VIN field is still empty, so the failed load left no partial detail behind, and the
        // tap did not fill any in.
        assertEquals(0, screen.tvVin.getText().length());
    }
}
