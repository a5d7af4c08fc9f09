/*
 * Adds two low-battery messages with their alarm JSON to the fake server: one an hour old, one two
 * days old. The test opens the warning list from the car head's message icon and waits for both
 * items. It then opens each detail through the list's item-click handler. The recent one must
 * offer auto top-up, which starts the setting screen for the car. The older one must show its
 * message text without the button.
 */
package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ds.car.fragment.MyCarHeadTest;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.server.IovHandler;
import com.google.gson.JsonParser;

import org.junit.Test;

/** A low-battery warning under a day old offers auto top-up; an older one shows its text. */
public class CarWarnDetailTest extends IovTestCase {

    private static void lowBattery(String message, long updateTime) {
        // The message alone is not enough: the alarm JSON attached to it carries the source and
        // alarm entries.
        IovHandler.Msg m = iov().addMessage(VIN, 301, "电量低", message, updateTime);
        m.alarm = JsonParser.parseString("{\"updateTime\":" + updateTime + ",\"identifier\":{\"vin\":\"" + VIN + "\"},"
                + "\"alarmStatus\":[{\"alarmSource\":203,\"alarmMessage\":\"" + message + "\","
                + "\"alarms\":[{\"alarmObject\":1,\"alarmReason\":1}]}]}").getAsJsonObject();
    }

    private static CarWarnDetailActivity detail(CarWarnListActivity list, int position) {
        pause(600);
        // Calls the list's click handler directly instead of tapping a laid-out row.
        list.onItemClick(list.getAdapter(), list.getWindow().getDecorView(), position);
        return started(CarWarnDetailActivity.class);
    }

    @Test
    public void recentLowBatteryOffersAutoTopUpOlderShowsItsText() {
        // the car never saved an auto top-up setting: it is off
        signInWithCar(1);
        // 3 600 000 ms is one hour, well within a day.
        lowBattery("电量低于20%", System.currentTimeMillis() - 3_600_000);
        // 2 × 86 400 000 ms is two days, past the one-day limit.
        lowBattery("电量低于10%", System.currentTimeMillis() - 2 * 86_400_000L);
        View head = MyCarHeadTest.myCarView("{\"highLowChargingCapability\":[{\"controlCapability\":1,\"enableCapability\":3}]}");
        MyCarHeadTest.tap(head, R.id.iv_iov_car_head_message);
        CarWarnListActivity list = started(CarWarnListActivity.class);
        waitUntil("the warnings", () -> list.getAdapter().getData().size() == 2);

        CarWarnDetailActivity recent = detail(list, 0);
        waitUntil("auto top-up offered", () -> recent.btnIovAutoChargeControlStart.getVisibility() == View.VISIBLE);
        pause(600);
        recent.btnIovAutoChargeControlStart.performClick();
        // The top-up button starts the auto-charge setting screen with the car's VIN as its extra.
        assertEquals(VIN, expectStarted(BatteryAutoChargeSetActivity.class).getStringExtra("vin"));

        CarWarnDetailActivity older = detail(list, 1);
        // Only a short idle here: the older detail must show its text and keep the top-up button
        // hidden.
        idleFor(300);
        assertEquals("电量低于10%", older.tvIovBaseWarnContent.getText().toString());
        assertEquals(View.GONE, older.btnIovAutoChargeControlStart.getVisibility());
    }
}
