/*
 * Reaches settings from the me tab and checks two entries. About us must show the system article
 * stored under its id as plain text. The address book is filled through the form screen: two
 * addresses are added, one as default, then one is edited and the default one deleted. The
 * server's list for the user is checked after each step, and the manage list after a reload.
 */
package com.ds.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.main.activity.MainActivity;
import com.ds.mine.MineTestCase;
import com.ds.mine.R;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

/** Settings: addresses and about us. */
public class AboutUsAndAddressTest extends MineTestCase {

    /**
     * Opens settings from the me tab's settings icon, as a user does; open() then waits out the
     * fast-click guard.
     */
    private SettingActivity openSettings() {
        MainActivity main = openMineTab();
        main.findViewById(R.id.iv_mine_setting).performClick();
        return open(SettingActivity.class);
    }

    /**
     * Fills every field of the address form with a fixed phone and detail line, sets or clears
     * default, saves, and returns once the form has finished.
     */
    private static void fill(AddressHandleActivity handle, String name, String area, boolean asDefault) {
        ((EditText) handle.findViewById(R.id.et_mine_address_name)).setText(name);
        ((EditText) handle.findViewById(R.id.et_mine_address_mobile)).setText("13700000000");
        ((EditText) handle.findViewById(R.id.et_mine_address_area)).setText(area);
        ((EditText) handle.findViewById(R.id.et_mine_address_detail)).setText("幸福路1号");
        ((android.widget.CheckBox) handle.findViewById(R.id.cb_mine_address_default)).setChecked(asDefault);
        handle.findViewById(R.id.btn_mine_address_save).performClick();
        waitUntil("the address saved", handle::isFinishing);
    }

    @Test
    public void aboutUsShowsTheSystemArticle() {
        signIn();
        // The article is stored as an HTML paragraph; the screen is expected to show only its
        // text.
        Server.state().systemArticles.put(AboutUsActivity.ABOUT_US_ARTICLE_ID, "<p>一家汽车公司</p>");
        openSettings().findViewById(R.id.cl_mine_setting_about).performClick();
        AboutUsActivity about = open(AboutUsActivity.class);
        TextView content = about.findViewById(R.id.tv_mine_about_us_content);
        waitUntil("the article", () -> "一家汽车公司".equals(content.getText().toString().trim()));
    }

    @Test
    public void addressesAreAddedEditedAndDeletedWithOneDefault() {
        String me = signIn();
        openSettings().findViewById(R.id.cl_mine_setting_address).performClick();
        // Built directly rather than through open(), so the test keeps the controller to pause and
        // resume the list later.
        ActivityController<AddressManageActivity> manage =
                Robolectric.buildActivity(AddressManageActivity.class, expectStarted(AddressManageActivity.class)).setup();
        pause(600);

        manage.get().titleBar.getRightView().performClick();
        fill(open(AddressHandleActivity.class), "张三", "广东省 广州市 天河区", false);
        manage.get().titleBar.getRightView().performClick();
        fill(open(AddressHandleActivity.class), "李四", "广东省 深圳市 南山区", true);
        // The server's list for this user, in save order; the later asserts read this same list
        // after the edit and the delete.
        List<Map<String, Object>> saved = Server.state().mine.addresses.get(me);
        assertEquals(2, saved.size());
        // Saving the second address as default leaves the first one not default.
        assertEquals(false, saved.get(0).get("isDefault"));
        assertEquals(true, saved.get(1).get("isDefault"));

        // Pausing and resuming makes the list show both addresses.
        manage.pause().resume();
        pause(600);
        RecyclerView list = manage.get().recyclerView;
        waitUntil("the list", () -> list.getChildCount() == 2);
        // The default address, second in the list, shows the label.
        TextView label = list.getChildAt(1).findViewById(R.id.tv_mine_address_label);
        assertTrue(label.getVisibility() == android.view.View.VISIBLE);
        // The shown address is the area and the detail line joined by a space.
        assertEquals("广东省 深圳市 南山区 幸福路1号",
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_mine_address_address)).getText().toString());

        list.getChildAt(0).performClick();
        AddressHandleActivity edit = open(AddressHandleActivity.class);
        assertEquals("张三", ((EditText) edit.findViewById(R.id.et_mine_address_name)).getText().toString());
        fill(edit, "张三丰", "广东省 广州市 天河区", false);
        // The edit changes the first entry in place instead of adding one.
        assertEquals("张三丰", saved.get(0).get("name"));
        pause(600);

        list.getChildAt(1).performClick();
        AddressHandleActivity delete = open(AddressHandleActivity.class);
        delete.findViewById(R.id.btn_mine_address_delete).performClick();
        waitUntil("the deletion", delete::isFinishing);
        assertEquals(1, saved.size());
        // Deleting the default address leaves the remaining one as default.
        assertEquals(true, saved.get(0).get("isDefault"));
        // The entry removed is the deleted second address, not the edited first one.
        assertFalse(saved.get(0).get("name").equals("李四"));
    }
}
