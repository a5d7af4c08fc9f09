/*
 * Four separate tests sign in with a channel-1 car, open an iov screen by its route and check what
 * it builds from the server state. They cover the condition screen's two pages and tab titles, and
 * the diagnosis tab's 19 scanned items with the scan image shown. They also cover the head-unit
 * serial and its logout through a confirm dialog, and the city list grouped under letters.
 * Fragments, adapters and view texts are polled for, because they fill in asynchronously.
 */
package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.bean.LettersModel;
import com.ds.iov.fragment.CarDiagnosisFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** Iov screens reached by their routes: condition tabs, diagnosis scan, head-unit login, cities. */
public class IovScreensTest extends IovTestCase {

    @Test
    public void carConditionShowsStatusAndDiagnosisTabs() {
        signInWithCar(1);
        startMain();
        CarConditionActivity screen = open("/iov/carCondition", CarConditionActivity.class);
        ViewPager2 pages = screen.findViewById(R.id.vp_iov_base_car_condition);
        TabLayout tabs = screen.findViewById(R.id.tl_iov_car_condition);
        // Lets the ViewPager2 adapter and the TabLayout mediator finish setting up before the
        // count and titles are read.
        idle();
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals("车辆状态", tabs.getTabAt(0).getText().toString());
        assertEquals("车辆诊断", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void diagnosisTabScansItsItems() {
        signInWithCar(1);
        startMain();
        CarConditionActivity screen = open("/iov/carCondition", CarConditionActivity.class);
        TabLayout tabs = screen.findViewById(R.id.tl_iov_car_condition);
        idle();
        // Selecting the second tab is what creates the diagnosis fragment that the loop below
        // looks for.
        tabs.getTabAt(1).select();
        CarDiagnosisFragment[] diagnosis = {null};
        waitUntil("the scan", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof CarDiagnosisFragment) {
                    diagnosis[0] = (CarDiagnosisFragment) f;
                }
            }
            // The wait ends only when the adapter holds all 19 diagnosis items, so the scan image
            // is checked after the list is complete.
            return diagnosis[0] != null && diagnosis[0].getAdapter() != null && diagnosis[0].getAdapter().getData().size() == 19;
        });
        assertEquals(View.VISIBLE, diagnosis[0].ivScan.getVisibility());
    }

    @Test
    public void deviceManageShowsTheHeadUnitLoginAndLogsItOut() {
        signInWithCar(1);
        // The head unit is stored under the user's id, which is the key the logout is expected to
        // clear.
        iov().headUnits.put(userId(), "HU-0001");
        startMain();
        CarDeviceManageActivity screen = open("/iov/carDeviceManage", CarDeviceManageActivity.class);
        waitUntil("the head unit", () -> "HU-0001".equals(screen.tvCarDeviceSn.getText().toString()));
        assertEquals(VIN, screen.tvCarVin.getText().toString());

        screen.findViewById(R.id.bt_car_device_logout).performClick();
        // dialogShowing finds the open dialog by its message, and click presses the button whose
        // text is given.
        Dialog confirm = dialogShowing("请确认是否退出");
        click(root(confirm), "确认");
        // Both conditions are waited on, since the server map is cleared before the screen
        // switches to its no-data view.
        waitUntil("the head unit logged out", () -> iov().headUnits.isEmpty()
                && screen.rlCarDeviceNoData.getVisibility() == View.VISIBLE);
        assertNull(iov().headUnits.get(userId()));
    }

    @Test
    public void switchCityListsCitiesByLetter() {
        signInWithCar(1);
        // The cities are put in an order other than the expected one, so the assertion shows the
        // list orders them by letter.
        iov().cities.put("上海", new double[]{31.23, 121.47});
        iov().cities.put("北京", new double[]{39.90, 116.40});
        iov().cities.put("广州", new double[]{23.13, 113.26});
        startMain();
        SwitchCityActivity screen = open("/iov/iovSwitchCity", SwitchCityActivity.class);
        waitUntil("the cities", () -> screen.mListView.getAdapter() != null && screen.mListView.getAdapter().getCount() > 3);
        ListAdapter list = screen.mListView.getAdapter();
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            // Only LettersModel rows are read, and each adds its letter, its name and a space; the
            // three cities therefore give the expected string, including the trailing space.
            if (list.getItem(i) instanceof LettersModel) {
                LettersModel city = (LettersModel) list.getItem(i);
                letters.append(city.getLetter()).append(city.getName()).append(' ');
            }
        }
        assertEquals("B北京 G广州 S上海 ", letters.toString());
    }
}
