/*
 * Exercises the car settings screens that reach the backend. These are saving an emergency
 * contact, unbinding a car by SMS code, the resend hint during the first countdown, and releasing
 * the SIM real name from the car detail. Each test signs in with a car, starts the main screen and
 * routes to the screen under test, and results are read back from the server state. sentCode()
 * waits for the code the backend issued to PHONE. toast() is public and is also used by other
 * tests to read the latest toast.
 */
package com.ds.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.R;
import com.ds.iov.IovTestCase;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Emergency contact, unbind by SMS code, SIM real name cleared. */
public class CarSettingsTest extends IovTestCase {

    private static String sentCode() {
        // A one-element array lets the polling lambda hand the code out; the wait ends once the
        // server has recorded a code for PHONE under "9".
        String[] code = new String[1];
        waitUntil("the SMS code sent", () -> (code[0] = Server.state().code(PHONE, "9")) != null);
        return code[0];
    }

    /** The latest toast's text (the app's toasts carry their own view). */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        // A toast with its own view has no text of its own, so its text is collected from the
        // view's text children and joined.
        return ShadowToast.getLatestToast().getView() == null ? ShadowToast.getTextOfLatestToast()
                : String.join("", texts(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void contactSavedOnTheCar() {
        long recordId = signInWithCar(2).recordId;
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/carContract").withLong("recordId", recordId).navigation();
        CarContractActivity screen = started(CarContractActivity.class);
        screen.etContractName.setText("李四");
        screen.etContractPhone.setText("1390000000");
        idle();
        // Ten digits are not a full phone number, so submit stays disabled; the eleven digits on
        // the next line enable it.
        assertFalse(screen.tvSubmit.isEnabled());
        screen.etContractPhone.setText("13900000000");
        idle();
        assertTrue(screen.tvSubmit.isEnabled());
        screen.tvSubmit.performClick();
        // In the stored car info, index 2 holds the contact phone and index 1 holds the name.
        waitUntil("contact saved", () -> Server.state().cert.carInfo.containsKey(VIN)
                && "13900000000".equals(Server.state().cert.carInfo.get(VIN)[2]));
        assertEquals("李四", Server.state().cert.carInfo.get(VIN)[1]);
    }

    @Test
    public void theCodeSentUnbindsTheCarAWrongOneIsRefused() {
        long recordId = signInWithCar(1).recordId;
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/carUnbindCode").withLong("recordId", recordId)
                .withString("targetPhone", PHONE).withString("vin", VIN).navigation();
        CarUnBindCodeActivity screen = started(CarUnBindCodeActivity.class);
        String code = sentCode();
        // This picks a code that always differs from the sent one, even when the sent code is
        // 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        // There is no submit click, because entering a full code is enough to start the check, as
        // the waits below show.
        screen.cetInput.setText(wrong);
        waitUntil("wrong code refused", () -> "验证码错误".equals(toast()));
        // The car is still bound after the wrong code.
        assertTrue(iov().cars.containsKey(VIN));
        screen.cetInput.setText(code);
        waitUntil("car unbound", () -> !iov().cars.containsKey(VIN));
    }

    @Test
    public void resendHintsStayOffDuringTheFirstCountdown() {
        long recordId = signInWithCar(1).recordId;
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/carUnbindCode").withLong("recordId", recordId)
                .withString("targetPhone", PHONE).withString("vin", VIN).navigation();
        // The resend hint is not clickable right after the screen opens, while the first countdown
        // runs; the SIM code screen below is held to the same rule.
        assertFalse(started(CarUnBindCodeActivity.class).tvHint.isClickable());
        pause(600);
        ARouter.getInstance().build("/certification/unbindSimCode").withLong("recordId", recordId)
                .withString("targetPhone", PHONE).withString("vin", VIN).navigation();
        assertFalse(started(CarUnBindSimCodeActivity.class).tvHint.isClickable());
    }

    @Test
    public void simCodeVerifiedThenRealNameCleared() {
        com.ds.server.IovHandler.Car car = signInWithCar(1);
        // newSim makes the detail's SIM row lead to the code screen.
        car.newSim = true;
        startMain();
        pause(600);
        // a car with a new SIM: its SIM row on the car detail opens the code screen
        ARouter.getInstance().build("/certification/carDetail").withLong("recordId", car.recordId)
                .withString("vin", VIN).navigation();
        CarDetailActivity detail = started(CarDetailActivity.class);
        com.ds.certification.fragment.CarDetailFragment carTab = fragment(detail, com.ds.certification.fragment.CarDetailFragment.class);
        // The SIM row is clicked only after the car tab has been filled from the backend.
        waitUntil("car shown", () -> carTab.eivCode.getText().length() > 0);
        pause(600);
        carTab.stvSim.performClick();
        CarUnBindSimCodeActivity screen = started(CarUnBindSimCodeActivity.class);
        String code = sentCode();
        pause(600);
        screen.cetInput.setText(code);
        // The correct code leads straight to the unbind-SIM screen, which must know that the SIM
        // is new.
        CarUnbindSimActivity unbind = started(CarUnbindSimActivity.class);
        assertTrue(unbind.isNewSim);
        unbind.findViewById(R.id.tv_unbind_sim_submit).performClick();
        waitUntil("real name cleared", () -> Server.state().cert.simCleared.contains(VIN));
    }
}
