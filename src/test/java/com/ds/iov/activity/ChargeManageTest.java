package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ds.iov.IovTestCase;
import com.ds.server.IovHandler;
import com.google.gson.JsonParser;

import org.junit.Test;

/** IOV-08: the charge screen shows the car's charge reservation and battery warm-up reservation as held. */
public class ChargeManageTest extends IovTestCase {

    @Test
    public void reservationsHeldByTheCarAreShownOn() {
        IovHandler.Car car = signInWithCar(1);
        car.vehicleStatus = JsonParser.parseString("{\"online\":1,\"updateTime\":" + System.currentTimeMillis()
                + ",\"results\":[{\"chargingAccessors\":[{\"chargingMode\":2,\"weeklyReservation\":31}],"
                + "\"batteryPretreatmentAccessors\":[{\"batteryPretreatmentMode\":3,\"weeklyReservation\":31}]}]}")
                .getAsJsonObject();
        startMain();
        ChargeManageActivity screen = open("/iov/chargeManage", ChargeManageActivity.class);
        waitUntil("the reservations", () -> screen.swReserveCharge.isChecked() && screen.swReserveHeat.isChecked());
        assertEquals(View.VISIBLE, screen.clReserveChargeTime.getVisibility());
    }
}
