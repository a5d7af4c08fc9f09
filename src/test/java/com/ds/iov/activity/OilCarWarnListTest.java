package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.ds.iov.IovTestCase;
import com.ds.iov.fragment.OilCarWarnListFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** IOV-06: the fuel car's messages: alarm and system tabs; the alarm tab lists the car's alarms. */
public class OilCarWarnListTest extends IovTestCase {

    @Test
    public void alarmAndSystemTabsWithTheAlarmsListed() {
        signInWithCar(3);
        iov().addMessage(VIN, 301, "车门未关", "左前门未关闭", System.currentTimeMillis());
        startMain();
        OilCarWarnListActivity screen = open("/iov/oilCarMsgList", OilCarWarnListActivity.class);
        idle();
        TabLayout tabs = screen.tabMenu;
        assertEquals(2, tabs.getTabCount());
        assertEquals("车辆告警", tabs.getTabAt(0).getText().toString());
        assertEquals("系统消息", tabs.getTabAt(1).getText().toString());
        OilCarWarnListFragment[] alarms = {null};
        waitUntil("the alarm tab", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof OilCarWarnListFragment) {
                    alarms[0] = (OilCarWarnListFragment) f;
                }
            }
            return alarms[0] != null && alarms[0].getAdapter() != null && alarms[0].getAdapter().getData().size() == 1;
        });
    }
}
