/*
 * Drives the settings screen end to end against Server.state(). A signed-in user with a pending
 * upgrade opens settings from the me tab, turns push off, clears the cache, follows the version
 * row to the download link and signs out. The upgrade is set on the server before the me tab
 * opens, and the wait on the stored versionUpdateUrl makes sure the version row has a URL before
 * it is tapped. Sign-out is checked on both sides: locally the token is gone but the phone number
 * is kept, and on the server the old token no longer maps to a user.
 */
package com.ds.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ds.baselib.util.SPUtils;
import com.ds.common.util.TokenUtils;
import com.ds.main.activity.MainActivity;
import com.ds.mine.MineTestCase;
import com.ds.mine.R;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

/** The settings screen (push, cache, version, sign-out). */
public class SettingActivityTest extends MineTestCase {

    @Test
    public void settingsTurnPushOffClearCacheOpenTheUpdateAndSignOut() {
        signIn();
        // Kept before sign-out so the final server lookup can check that this exact token was
        // revoked.
        String token = TokenUtils.getToken();
        Server.state().setUpgrade("9.9.9", "http://127.0.0.1/app-9.9.9.apk", "新版本", false);
        MainActivity main = openMineTab();
        // The me tab's update check stores the URL in SPUtils, and the version row reads it from
        // there, so tapping that row sooner could find no URL.
        waitUntil("the update check", () -> SPUtils.contains("versionUpdateUrl"));
        main.findViewById(R.id.iv_mine_setting).performClick();
        SettingActivity setting = open(SettingActivity.class);

        ((SwitchCompat) setting.findViewById(R.id.sw_mine_setting_push)).setChecked(false);
        // Turning the switch off both stores isPush as false and stops JPush for this context.
        assertEquals(false, SPUtils.get("isPush"));
        assertTrue(JPushInterface.isPushStopped(setting));

        setting.findViewById(R.id.cl_mine_setting_cache).performClick();
        // The cache row asks for confirmation first; only after 确定 is clicked does the size read
        // 0K.
        click(root(ShadowDialog.getLatestDialog()), "确定");
        assertEquals("0K", ((TextView) setting.findViewById(R.id.tv_mine_setting_cache_size)).getText().toString());

        setting.findViewById(R.id.cl_mine_setting_version).performClick();
        // The version row starts a chooser, and the VIEW intent for the APK URL set above travels
        // inside it as EXTRA_INTENT.
        Intent browser = nextStarted("the update page").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/app-9.9.9.apk", browser.getDataString());

        setting.findViewById(R.id.btn_mine_setting_exit).performClick();
        waitUntil("the sign-out", setting::isFinishing);
        assertFalse(TokenUtils.isLoggedIn());
        // isLoggedIn turns false while the saved phone number survives sign-out.
        assertEquals(PHONE, TokenUtils.getTel());
        assertNull(Server.state().userIdOf(token));
    }
}
