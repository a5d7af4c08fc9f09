/*
 * Starts the app signed in, with one avatar URL both cached locally and set as the profile's
 * thumb, then opens the myspace tab. It checks that the avatar image view is loading that URL. It
 * also checks that each of three buttons opens CommonWebViewActivity at API_URL plus that button's
 * path. Keeping the cache and the profile equal means a cache refill cannot change the expected
 * avatar.
 */
package com.ds.myspace.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.ds.baselib.util.EnvUtils;
import com.ds.common.bean.TokenBean;
import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.common.util.TokenUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.main.StartTestCase;
import com.ds.main.activity.MainActivity;
import com.ds.myspace.R;
import com.ds.server.MineHandler;
import com.ds.server.Server;

import org.junit.Test;

import java.lang.reflect.Field;

/** The myspace tab shows the cached user's avatar; its buttons open their H5 pages. */
public class MySpaceFragmentTest extends StartTestCase {

    @Test
    public void myspaceTabShowsCachedAvatarAndOpensH5Pages() throws Exception {
        laterStart();
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken("13800000004"), "13800000004"));
        UserInfoCacheUtils.setAvatarUrl("http://127.0.0.1/avatar/u1.png");
        // the me tab refills the cache from the user's profile
        MineHandler.profile(Server.state().user("13800000004").id).put("thumb", "http://127.0.0.1/avatar/u1.png");
        MainActivity main = startApp().get();
        main.findViewById(R.id.ll_main_tab_myspace).performClick();
        idle();
        MySpaceFragment myspace = null;
        // Finds the tab's fragment among those the activity's fragment manager holds; if none
        // matches, myspace stays null and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MySpaceFragment) {
                myspace = (MySpaceFragment) f;
            }
        }
        // The image view's pending Glide request names the image it shows.
        Object request = myspace.ivMyspaceAvatar.getTag(R.id.glide_custom_view_target_tag);
        // The Glide request keeps what it loads in a private model field, so the field is read
        // through reflection.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("http://127.0.0.1/avatar/u1.png", model.get(request));

        String api = EnvUtils.getEnvProperty("API_URL");
        // buttons[i] pairs with pages[i]; for example, iv_myspace_footprint must open api +
        // "/footmark".
        int[] buttons = {R.id.iv_myspace_partner, R.id.iv_myspace_footprint, R.id.iv_myspace_live};
        String[] pages = {"/partner", "/footmark", "/broadcast"};
        for (int i = 0; i < buttons.length; i++) {
            pause(600);
            myspace.getView().findViewById(buttons[i]).performClick();
            idle();
            // Each click must start exactly one web page before the next button is tried.
            assertEquals(api + pages[i], expectStarted(CommonWebViewActivity.class).getStringExtra("url"));
        }
    }
}
