/*
 * Sets a vehicle-status JSON on the signed-in car, opens the charge screen and checks what the
 * screen derives from that status. openFromTheCarTab fixes the order of steps: the car tab is
 * clicked and the capability data must be non-null before the route is opened. The second test
 * later adds a charging state to the car and pulls the screen down. It then expects the charge-end
 * hint, with the voltage and current rows hidden.
 */
package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.base.CapabilityManager;
import com.ds.server.IovHandler;
import com.google.gson.JsonParser;

import org.junit.Test;

/** The charge screen shows the car's charge reservation and battery warm-up reservation as held. */
public class ChargeManageTest extends IovTestCase {

    /** The charge screen, opened from the car tab, which has loaded the car's capabilities. */
    private static ChargeManageActivity openFromTheCarTab() {
        // Clicking the car tab is what starts the capability load; opening the route before it
        // finishes would leave CapabilityManager without data.
        startMain().findViewById(com.ds.main.R.id.ll_main_tab_car).performClick();
        // Each poll first runs queued work for 100 ms, because the capabilities arrive
        // asynchronously and an immediate check would keep seeing null.
        waitUntil("the car's capabilities", () -> {
            idleFor(100);
            return CapabilityManager.getCapabilityData() != null;
        });
        return open("/iov/chargeManage", ChargeManageActivity.class);
    }

    @Test
    public void reservationsHeldByTheCarAreShownOn() {
        IovHandler.Car car = signInWithCar(1);
        // The reservation fields sit inside the first results entry: a chargingMode of 2 and a
        // batteryPretreatmentMode of 3, each with weeklyReservation 31, are what the test expects
        // to turn both switches on.
        car.vehicleStatus = JsonParser.parseString("{\"online\":1,\"updateTime\":" + System.currentTimeMillis()
                + ",\"results\":[{\"chargingAccessors\":[{\"chargingMode\":2,\"weeklyReservation\":31}],"
                + "\"batteryPretreatmentAccessors\":[{\"batteryPretreatmentMode\":3,\"weeklyReservation\":31}]}]}")
                .getAsJsonObject();
        ChargeManageActivity screen = openFromTheCarTab();
        // Both switches are polled together, since they are filled from the same status answer and
        // may flip in either order.
        waitUntil("the reservations", () -> screen.swReserveCharge.isChecked() && screen.swReserveHeat.isChecked());
        assertEquals(View.VISIBLE, screen.clReserveChargeTime.getVisibility());
    }

    @Test
    public void voltageAndCurrentGoOnceChargingHasEnded() {
        IovHandler.Car car = signInWithCar(1);
        // A chargingStatus of 2 is the state the test expects to show the voltage row before
        // charging ends.
        car.vehicleStatus = JsonParser.parseString("{\"online\":1,\"updateTime\":" + System.currentTimeMillis()
                + ",\"results\":[{\"chargingAccessors\":[{\"chargingStatus\":2}]}]}")
                .getAsJsonObject();
        ChargeManageActivity screen = openFromTheCarTab();
        waitUntil("charging shown", () -> screen.llVoltage.getVisibility() == View.VISIBLE);

        // charging ends; pulled down, the screen asks the car for its state
        car.state.add("charging_operations", JsonParser.parseString("[{\"chargingStatus\":4}]"));
        screen.pullToRefresh.autoRefresh();
        // The hint is compared with the string resource rather than a literal, and each poll idles
        // 300 ms so the refresh answer can reach the views.
        waitUntil("charging ended shown", () -> {
            idleFor(300);
            return screen.getString(R.string.iov_charging_state_charge_end).equals(screen.tvChargeHint.getText().toString());
        });
        assertEquals(View.GONE, screen.llVoltage.getVisibility());
        assertEquals(View.GONE, screen.llElectric.getVisibility());
    }
}
