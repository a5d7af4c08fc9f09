/*
 * Seeds two door-lock commands for the car, one 120 days old and one a second old. It opens the
 * operation record screen by VIN and checks that only the recent command is listed, with its exact
 * time. sent() builds each command as a JSON object in the backend's command list, so the screen's
 * time window alone decides what shows.
 */
package com.ds.certification.activity;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.CertTestCase;
import com.ds.iov.bean.VehicleOperationRecordItem;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The car's commands of the last three months, as the stand-in logged them. */
public class CarRecordActivityTest extends CertTestCase {

    private static void sent(long time) {
        JsonObject c = new JsonObject();
        c.addProperty("vin", VIN);
        c.addProperty("operation", "door");
        c.addProperty("state", "lock");
        c.addProperty("time", time);
        c.add("operations", JsonParser.parseString("[{\"door\":1,\"lock\":1}]"));
        iov().commands.add(c);
    }

    @Test
    public void theLastThreeMonthsCommandsListed() {
        signInWithCar(1);
        long now = System.currentTimeMillis();
        // 120L × 24 × 3600 × 1000 = 10,368,000,000 ms, which is 120 days and lies outside a
        // three-month window. The long literal keeps this product from overflowing int.
        sent(now - 120L * 24 * 3600 * 1000);
        sent(now - 1000);
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/carOperateRecord").withString("vin", VIN).navigation();
        CarRecordActivity records = started(CarRecordActivity.class);
        waitUntil("records listed", () -> records.getAdapter().getData().size() > 0);
        // There is exactly one item, so the 120-day-old command was left out.
        assertEquals(1, records.getAdapter().getData().size());
        VehicleOperationRecordItem item = (VehicleOperationRecordItem) records.getAdapter().getData().get(0);
        // The listed time must equal the command's own time value, which shows it is passed
        // through unchanged.
        assertEquals(now - 1000, item.getControlTime());
    }
}
