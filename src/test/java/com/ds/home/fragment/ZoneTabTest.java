/*
 * Checks that the home page's second tab, a zone tab with zone id 5, fills its list from that
 * zone's modules only. The test seeds the saved tab list and two zones on the Server state before
 * the app starts. It then switches the home pager to the zone tab, waits for DgFragment's adapter
 * to hold data, and reads the list's texts.
 */
package com.ds.home.fragment;

import static org.junit.Assert.assertTrue;

import com.ds.baselib.util.SPUtils;
import com.ds.complex.activity.SearchResultPageActivityTest;
import com.ds.home.HomeTestCase;
import com.ds.home.bean.HomeTabBean;
import com.ds.main.activity.MainActivity;
import com.ds.server.Server;

import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A zone (新车专区) home tab shows the blocks of its zone's modules. */
public class ZoneTabTest extends HomeTestCase {

    @Test
    public void zoneTabShowsItsModules() {
        laterStart();
        HomeTabBean zone = new HomeTabBean("新车专区", 7);
        zone.setZoneId(5);
        // The tab list is stored under "tabList" before the app starts, so the zone tab sits at
        // pager index 1, after "精选", which is the index the test switches to below.
        SPUtils.put("tabList", new ArrayList<>(Arrays.asList(new HomeTabBean("精选", 1), zone)));
        Server.state().zones.put(5, new ArrayList<>(List.of(JsonParser.parseString("{\"id\":1,\"moduleType\":1,"
                + "\"moduleName\":\"新车亮点\",\"nameIsVisible\":true,\"specViewInfoList\":[{\"name\":\"续航七百公里\","
                + "\"imgUrl\":\"http://127.0.0.1/files/car.png\",\"specType\":1}]}").getAsJsonObject())));
        // Zone 6 is a decoy: its module name "别的专区" must not appear, which shows the modules were
        // requested for zone 5 alone.
        Server.state().zones.put(6, new ArrayList<>(List.of(JsonParser.parseString("{\"id\":2,\"moduleType\":1,"
                + "\"moduleName\":\"别的专区\",\"nameIsVisible\":true,\"specViewInfoList\":[{\"name\":\"另一块\"}]}").getAsJsonObject())));
        MainActivity main = startApp().get();
        waitUntil("the home tab", () -> fragment(main, HomeFragment.class) != null);
        fragment(main, HomeFragment.class).viewPager.setCurrentItem(1);
        waitUntil("the zone tab", () -> fragment(main, DgFragment.class) != null);
        DgFragment dg = fragment(main, DgFragment.class);
        // The fragment can exist before its adapter is set or filled, so the wait checks both the
        // adapter and its data before the texts are read.
        waitUntil("its modules", () -> dg.getAdapter() != null && !dg.getAdapter().getData().isEmpty());
        List<String> shown = SearchResultPageActivityTest.listTexts(dg.recyclerView);
        assertTrue(shown.toString(), shown.contains("新车亮点") && !shown.contains("别的专区"));
    }
}
