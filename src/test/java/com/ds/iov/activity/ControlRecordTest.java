package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.activity.CarRecordActivity;
import com.ds.iov.IovTestCase;
import com.ds.iov.bean.VehicleOperationRecordItem;
import com.google.gson.JsonObject;

import org.junit.Test;

/** IOV-43: the car's control records are the commands the backend logged for it. */
public class ControlRecordTest extends IovTestCase {

    private static void logged(String vin, String operation, String state) {
        JsonObject c = new JsonObject();
        c.addProperty("vin", vin);
        c.addProperty("operation", operation);
        c.addProperty("state", state);
        c.addProperty("time", System.currentTimeMillis());
        iov().commands.add(c);
    }

    @Test
    public void recordsListTheLoggedCommands() {
        signInWithCar(1);
        logged(VIN, "door", "lock");
        logged(VIN, "horn", "on");
        logged("LVIN0000000000009", "horn", "on");
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/carOperateRecord").withString("vin", VIN).navigation();
        CarRecordActivity screen = started(CarRecordActivity.class);
        waitUntil("the records", () -> screen.getAdapter().getData().size() == 2);
        for (Object item : screen.getAdapter().getData()) {
            assertFalse(((VehicleOperationRecordItem) item).getOperationAction().toString().isEmpty());
        }
        assertEquals(2, screen.getAdapter().getData().size());
    }
}
