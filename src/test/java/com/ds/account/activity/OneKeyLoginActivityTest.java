/*
 * Tests one-key login, which the avatar opens when the verify helper has a carrier number. Its
 * page shows as a dialog with the number masked. It signs in only after the agreement is ticked,
 * can switch to the password login screen, and on back closes without storing a token.
 */
package com.ds.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.ds.account.AccountTestCase;
import com.ds.account.R;
import com.ds.common.util.TokenUtils;
import com.ds.server.Server;
import com.umeng.umverify.UMVerifyHelper;

import org.junit.Test;

/** With a carrier number the avatar opens one-key login on its own page. */
public class OneKeyLoginActivityTest extends AccountTestCase {

    /**
     * The carrier number is set before the avatar tap so the login check routes to one-key login;
     * the after-test hook clears it.
     */
    private OneKeyLoginActivity openWithCarrier(String number) {
        UMVerifyHelper.setCarrierNumber(number);
        return open(OneKeyLoginActivity.class, expectStartedFrom(tapAvatarLoggedOut(), OneKeyLoginActivity.class));
    }

    @Test
    public void carrierNumberSignsInDirectly() {
        OneKeyLoginActivity onekey = openWithCarrier("13800003001");
        // The page shows the number with its middle four digits masked: 13800003001 becomes
        // 138****3001.
        Dialog page = dialogShowing("138****3001");
        View custom = root(page);
        assertNotNull(custom.findViewById(R.id.tlv_account));
        assertNotNull(onekey.privacyView);

        click(custom, "登录");
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        tap(onekey.privacyView.findViewById(R.id.rb_account));
        click(custom, "登录");
        waitUntil("the sign-in", onekey::isFinishing);
        assertEquals("13800003001", Server.state().phoneOf(TokenUtils.getToken()));
    }

    @Test
    public void switchOpensPasswordLogin() {
        openWithCarrier("13800003002");
        Dialog page = dialogShowing("138****3002");
        pause(600);
        // Waits before the switch tap, as the tests here do before each tap that starts another
        // screen.
        tap(root(page).findViewById(R.id.tv_onekey_login_switch));
        expectStarted(LoginActivity.class);
    }

    /** Back on the carrier's page (700000) closes one-key login without signing in. */
    @Test
    public void backOnAuthPageLeavesSignedOut() {
        OneKeyLoginActivity onekey = openWithCarrier("13800003003");
        Dialog page = dialogShowing("138****3003");
        page.onBackPressed();
        idle();
        assertTrue(onekey.isFinishing());
        assertFalse(page.isShowing());
        assertFalse(TokenUtils.isLoggedIn());
    }
}
