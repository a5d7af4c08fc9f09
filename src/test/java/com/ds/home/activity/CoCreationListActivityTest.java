/*
 * Checks the co-creation shop list. Areas and shops are seeded on the test server, and the screen
 * must first list every shop. The test then opens the area chooser, picks a province and then a
 * city, and the list must narrow to that city's shops while the label shows both names. pick and
 * position find entries by text in whichever list the chooser is currently showing.
 */
package com.ds.home.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.bean.CoCreationShopBean;
import com.ds.common.component.webview.WebPluginsTest;
import com.ds.home.HomeTestCase;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The co-creation shops, all of them, then those of a city picked in the area chooser. */
public class CoCreationListActivityTest extends HomeTestCase {

    /**
     * Reads the shop names from the adapter's data, in adapter order.
     */
    private static List<String> shops(CoCreationListActivity list) {
        List<String> names = new ArrayList<>();
        for (Object shop : list.getAdapter().getData()) {
            names.add(((CoCreationShopBean) shop).getShopName());
        }
        return names;
    }

    @Test
    public void shopsOfThePickedCity() {
        // Provinces have an empty parent code; each city names its province's code as parent.
        Server.state().addArea("420000", "湖北省", "");
        Server.state().addArea("440000", "广东省", "");
        Server.state().addArea("420100", "武汉市", "420000");
        Server.state().addArea("440100", "广州市", "440000");
        // The shop picture points at the test server's own port.
        String picture = "http://127.0.0.1:" + Server.port() + "/files/shop.png";
        Server.state().addShop("江城共享店", "武昌区1号", "420100").pictures.add(picture);
        Server.state().addShop("羊城共享店", "天河区2号", "440100").pictures.add(picture);
        ARouter.getInstance().build("/home/coCreation").navigation();
        CoCreationListActivity list = Robolectric.buildActivity(CoCreationListActivity.class,
                expectStarted(CoCreationListActivity.class)).setup().get();
        // Before any city is chosen, both shops are listed.
        waitUntil("every shop", () -> shops(list).size() == 2);

        list.tvSelectCity.performClick();
        idle();
        // The latest dialog is the area chooser that the tap opened.
        Dialog chooser = ShadowDialog.getLatestDialog();
        pick(chooser, "湖北省");
        // The city list appears only after the province is picked, so the cities are chosen in
        // order.
        pick(chooser, "武汉市");
        waitUntil("the city's shops", () -> shops(list).equals(List.of("江城共享店")));
        // The label joins the province and the city with a dot.
        assertEquals("湖北省.武汉市", list.tvSelectCity.getText().toString());
    }

    /** Taps the entry of the area chooser's current list once the backend's answer shows it. */
    private static void pick(Dialog dialog, String name) {
        // The area list fills from the backend's answer asynchronously, so the test waits until
        // the name is found.
        waitUntil("'" + name + "' in the area list", () -> position(dialog, name) >= 0);
        ListView areas = WebPluginsTest.visibleList(dialog.getWindow().getDecorView());
        // The position is looked up again after the wait because the list may have changed.
        int at = position(dialog, name);
        // The click passes a freshly built view for the entry and uses the position as its id.
        areas.performItemClick(areas.getAdapter().getView(at, null, areas), at, at);
        idle();
    }

    /**
     * Returns −1 while no list is visible or when no entry's texts contain the name.
     */
    private static int position(Dialog dialog, String name) {
        ListView areas = WebPluginsTest.visibleList(dialog.getWindow().getDecorView());
        for (int i = 0; areas != null && i < areas.getAdapter().getCount(); i++) {
            if (texts(areas.getAdapter().getView(i, null, areas)).contains(name)) {
                return i;
            }
        }
        return -1;
    }
}
