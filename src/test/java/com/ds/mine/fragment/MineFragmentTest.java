/*
 * Exercises the me tab, page 4 of the main ViewPager2, for both signed-in users and guests. Each
 * test calls laterStart, then seeds Server.state() and the saved token before startApp, so the
 * first profile request already sees that data. The tests cover the header counts, a title icon
 * that disappears once the profile changes and the activity resumes, and the guest avatar leading
 * to login and back. They also cover the menu's unread badge dropping on sign-out.
 */
package com.ds.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.account.AccountTestCase;
import com.ds.account.activity.LoginActivity;
import com.ds.main.activity.MainActivity;
import com.ds.mine.activity.SettingActivity;
import com.ds.mine.R;
import com.ds.server.MineHandler;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

/**
 * The me tab shows the stand-in's user, or a guest whose avatar leads to the login.
 * After the sign-in the tab reports the push registration id (JgPresenter).
 */
public class MineFragmentTest extends AccountTestCase {

    @Test
    public void tabFourShowsTheSignedInUsersNameAndCounts() {
        laterStart();
        // The token comes from the server and is saved locally, so the app starts already signed
        // in.
        String token = Server.state().issueToken("13800000011");
        TokenUtils.saveToken(new TokenBean(token, "13800000011"));
        // MineHandler.profile returns the map the profile response is built from, so putting or
        // removing keys changes what the app receives next.
        Map<String, Object> profile = MineHandler.profile(Server.state().user("13800000011").id);
        profile.put("nickname", "小明");
        // his points, mall orders and a question he asked, as the stand-in holds them
        Server.state().setPoints("13800000011", 120);
        com.ds.server.State.MallGoods goods = Server.state().addGoods(1, "车载香薰", 0, 40, false);
        // Three orders with different statuses; the order count below expects 3, so every one of
        // them counts.
        for (int status : new int[]{5, 100, 200}) {
            Server.state().placeOrder("13800000011", goods, status);
        }
        Server.state().addWriting("qa", "13800000011", "保养周期多久？", 0);
        // One test-drive and one maintenance reservation; the reserve count below reads 2, their
        // sum.
        Server.state().mine.reservations.put(Server.state().user("13800000011").id, Map.of("driveTryNumber", 1, "maintenanceNumber", 1));

        MainActivity main = startApp().get();
        main.findViewById(com.ds.main.R.id.ll_main_tab_mine).performClick();
        idle();
        // Tapping ll_main_tab_mine selects page 4 of vp_main.
        assertEquals(4, ((ViewPager2) main.findViewById(com.ds.main.R.id.vp_main)).getCurrentItem());
        TextView name = main.findViewById(R.id.tv_common_user_name);
        waitUntil("the nickname", () -> "小明".contentEquals(name.getText()));
        assertEquals("120", ((TextView) main.findViewById(R.id.tv_mine_integral_num)).getText().toString());
        assertEquals("3", ((TextView) main.findViewById(R.id.tv_mine_order_num)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_mine_release_num)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_mine_reserve_num)).getText().toString());
        // The loaded profile is also written to UserInfoCacheUtils, not only to the view.
        assertEquals("小明", UserInfoCacheUtils.getUserInfoCache().getNickname());
    }

    @Test
    public void pioneerIconGoesOnceTheUserLosesTheTitle() {
        laterStart();
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken("13800000014"), "13800000014"));
        Map<String, Object> profile = MineHandler.profile(Server.state().user("13800000014").id);
        // A single title of type 1 makes the pioneer icon inside the avatar view visible.
        profile.put("titleList", List.of(Map.of("type", 1, "name", "探索先锋")));
        ActivityController<MainActivity> controller = startApp();
        controller.get().findViewById(com.ds.main.R.id.ll_main_tab_mine).performClick();
        idle();
        View icon = controller.get().findViewById(R.id.iv_mine_user_avatar).findViewById(R.id.iv_common_explore_pioneer);
        waitUntil("the pioneer icon", () -> icon.getVisibility() == View.VISIBLE);
        profile.remove("titleList");
        pause(1100); // the user info request is cached for a second (max-age=1)
        // Pausing and resuming the activity makes the tab ask for the user info again, and this
        // time the response has no titleList.
        controller.pause().resume();
        waitUntil("the icon gone", () -> icon.getVisibility() == View.GONE);
    }

    @Test
    public void loggedOutTabShowsAGuest() {
        laterStart();
        MainActivity main = startApp().get();
        main.findViewById(com.ds.main.R.id.ll_main_tab_mine).performClick();
        idle();
        TextView name = main.findViewById(R.id.tv_common_user_name);
        assertEquals("登录/注册", name.getText().toString());
        // Guests still see the 我的消息 entry in the menu.
        assertTrue(texts(main.getWindow().getDecorView()).contains("我的消息"));
    }

    @Test
    public void loggedOutAvatarLeadsToLoginThenTheUserShows() {
        Server.state().account("13800000012").password = "abc123";
        MineHandler.profile(Server.state().user("13800000012").id).put("nickname", "阿华");
        laterStart();
        MainActivity main = startApp().get();
        // The test waits until OneKeyLogin has a verify helper before tapping the avatar.
        waitUntil("one-key login set up", () -> com.ds.onekey.login.OneKeyLogin.getInstance().getVerifyHelper() != null);
        main.findViewById(com.ds.main.R.id.ll_main_tab_mine).performClick();
        idle();
        main.findViewById(R.id.iv_mine_user_avatar).performClick();
        idle();
        // The started intent must name LoginActivity, and the screen is then built from that same
        // intent.
        LoginActivity login = open(LoginActivity.class, expectStartedFrom(nextStarted("the login screen"), LoginActivity.class));
        type(login.findViewById(com.ds.account.R.id.et_account_login_number), "13800000012");
        type(login.etPassword, "abc123");
        tap(login.findViewById(com.ds.account.R.id.rb_account));
        tap(login.btnPasswordLogin);
        waitUntil("the sign-in", login::isFinishing);

        TextView name = main.findViewById(R.id.tv_common_user_name);
        waitUntil("the user", () -> "阿华".contentEquals(name.getText()));
        String me = Server.state().user("13800000012").id;
        // After sign-in the tab reports the push registration, which the server keeps in
        // mine.pushDevices under the user's id.
        waitUntil("the push registration", () -> Server.state().mine.pushDevices.containsKey(me));
    }

    @Test
    public void signingOutDropsTheUsersUnreadCountFromTheMenu() {
        laterStart();
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken("13800000013"), "13800000013"));
        // One unread type-20 message for this user, so the first menu row shows the count 1.
        MineHandler.addMessage("13800000013", 20, "保养提醒", Map.of("name", "保养提醒", "content", "您的爱车该保养了"));
        MainActivity main = startApp().get();
        main.findViewById(com.ds.main.R.id.ll_main_tab_mine).performClick();
        idle();
        RecyclerView menu = main.findViewById(R.id.rv_mine_list);
        waitUntil("the unread count", () -> texts(menu.getChildAt(0)).contains("1"));
        pause(600);
        main.findViewById(R.id.iv_mine_setting).performClick();
        SettingActivity setting = open(SettingActivity.class, expectStarted(SettingActivity.class));
        setting.findViewById(R.id.btn_mine_setting_exit).performClick();
        waitUntil("the sign-out", setting::isFinishing);
        TextView name = main.findViewById(R.id.tv_common_user_name);
        waitUntil("the guest", () -> "登录/注册".contentEquals(name.getText()));
        idle();
        // After sign-out the first row holds only its label; the count is gone.
        assertEquals(List.of("我的消息"), texts(menu.getChildAt(0)));
    }
}
