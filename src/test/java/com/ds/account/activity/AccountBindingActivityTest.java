/*
 * Checks the account binding screen's switches against the backend state. A signed-in account with
 * a WeChat uid under key 1 opens with WeChat on and Weibo off. Turning Weibo on stores the
 * platform's uid under key 2, and turning WeChat off removes key 1. Turning WeChat on again with a
 * uid another account already holds shows a dialog, leaves the switch off and changes neither
 * account.
 */
package com.ds.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ds.account.AccountTestCase;
import com.ds.server.Server;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class AccountBindingActivityTest extends AccountTestCase {

    /**
     * Sets the user the OAuth call returns for the platform, with the name built from the uid, so
     * uid wb-11001 gives name Nwb-11001.
     */
    private static void platformUser(SHARE_MEDIA media, String uid) {
        Map<String, String> user = new HashMap<>();
        user.put("uid", uid);
        user.put("name", "N" + uid);
        UMShareAPI.setPlatformUser(media, user);
    }

    /** Switches show the bindings; on binds through OAuth, off unbinds; a refused bind turns off. */
    @Test
    public void switchesBindAndUnbind() {
        AccountSecurityActivityTest.signIn("13800011001");
        Server.state().account("13800011001").uids.put(1, "wx-11001");
        // Another account holds wx-taken, so the last bind must be refused.
        Server.state().account("13800011002").uids.put(1, "wx-taken");
        AccountBindingActivity screen = launchThenRoute("/account/accountBinding", AccountBindingActivity.class);
        waitUntil("the bindings", () -> screen.swMineWechat.isChecked());
        assertFalse(screen.swMineSina.isChecked());

        platformUser(SHARE_MEDIA.SINA, "wb-11001");
        tap(screen.swMineSina);
        waitUntil("the Weibo binding", () -> "wb-11001".equals(Server.state().account("13800011001").uids.get(2)));
        assertTrue(screen.swMineSina.isChecked());

        tap(screen.swMineWechat);
        waitUntil("the WeChat unbinding", () -> !Server.state().account("13800011001").uids.containsKey(1));

        platformUser(SHARE_MEDIA.WEIXIN, "wx-taken");
        tap(screen.swMineWechat);
        dialogShowing("该三方账号已绑定其他账号");
        assertFalse(screen.swMineWechat.isChecked());
        assertNull(Server.state().account("13800011001").uids.get(1));
        assertEquals("wx-taken", Server.state().account("13800011002").uids.get(1));
    }
}
