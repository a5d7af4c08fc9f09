/*
 * Seeds one alarm of type 1 and one system message of type 2 with the same code, then opens the
 * fuel car's message list by route. It checks the two tab titles and that the alarm fragment's
 * adapter holds only the alarm. After the second tab is selected, it checks that the system
 * fragment lays out one row showing the title, with a drawable set on its icon.
 */
package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.bean.warn.WarnDataBean;
import com.ds.iov.fragment.OilCarSystemMsgListFragment;
import com.ds.iov.fragment.OilCarWarnListFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** The fuel car's messages: alarm and system tabs; the alarm tab lists the car's alarms (type 1), the system tab its system messages (type 2) with their icon. */
public class OilCarWarnListTest extends IovTestCase {

    @Test
    public void alarmAndSystemTabsWithTheAlarmsListed() {
        signInWithCar(3);
        // Both messages use code 301, so only their type decides which tab lists them.
        iov().addMessage(VIN, 301, "车门未关", "左前门未关闭", System.currentTimeMillis()).type = 1;
        iov().addMessage(VIN, 301, "系统升级", "车机系统已升级", System.currentTimeMillis()).type = 2;
        startMain();
        OilCarWarnListActivity screen = open("/iov/oilCarMsgList", OilCarWarnListActivity.class);
        // Lets the tabs and the first fragment be created before the tab count is read.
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
            // A size of exactly one shows that the type-2 message stays out of the alarm tab.
            return alarms[0] != null && alarms[0].getAdapter() != null && alarms[0].getAdapter().getData().size() == 1;
        });
        assertEquals("车门未关", ((WarnDataBean) alarms[0].getAdapter().getData().get(0)).getTitle());

        // the system tab: its rows show the system icon beside the title
        tabs.getTabAt(1).select();
        OilCarSystemMsgListFragment[] system = {null};
        // Polls on the RecyclerView's laid-out children rather than on adapter data, because the
        // assertions below inspect the row's views.
        waitUntil("the system tab's row", () -> {
            idleFor(100);
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof OilCarSystemMsgListFragment) {
                    system[0] = (OilCarSystemMsgListFragment) f;
                }
            }
            return system[0] != null && system[0].recyclerView != null && system[0].recyclerView.getChildCount() == 1;
        });
        View row = system[0].recyclerView.getChildAt(0);
        // texts gathers the row's shown text, so the title is checked where it is rendered.
        assertTrue(texts(row).contains("系统升级"));
        assertNotNull(((ImageView) row.findViewById(R.id.iv_iov_base_warn_icon)).getDrawable());
    }
}
