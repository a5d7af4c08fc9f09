/*
 * Opens the account security screen after a sign-in written straight into the backend state and
 * the local token store. It checks the PIN mode text and the cancel-account entry, which leads to
 * the cancel page before a cancellation and to the result page once one is recorded.
 */
package com.ds.account.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ds.account.AccountTestCase;
import com.ds.account.R;
import com.ds.common.activity.ResultActivity;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.server.Server;

import org.junit.Test;

public class AccountSecurityActivityTest extends AccountTestCase {

    /**
     * Issues a backend token for the phone and saves it locally, so the app starts signed in; the
     * other account tests reuse it.
     */
    static String signIn(String phone) {
        String token = Server.state().issueToken(phone);
        TokenUtils.saveToken(new TokenBean(token, phone));
        return token;
    }

    static AccountSecurityActivity openSecurity() {
        return launchThenRoute("/account/accountSecurity", AccountSecurityActivity.class);
    }

    /** The PIN mode shows; "cancel account" opens the cancel page, or the result once cancelled. */
    @Test
    public void securityShowsPinModeAndOpensCancellation() {
        String token = signIn("13800009001");
        Server.state().iov.pinModes.put(Server.state().userIdOf(token), 1);
        AccountSecurityActivity security = openSecurity();
        waitUntil("the PIN mode", () -> "每5分钟验证一次".equals(text(security.tvPinCodeMode)));
        assertEquals(View.VISIBLE, security.clSettingPinCodeTime.getVisibility());

        pause(600);
        tap(security.findViewById(R.id.cl_account_change_cancel_account));
        expectStarted(CancelAccountActivity.class);

        // A nonzero cancelledAt marks the account as cancelled, so the same tap now leads to the
        // result page.
        Server.state().account("13800009001").cancelledAt = 1;
        pause(600);
        tap(security.findViewById(R.id.cl_account_change_cancel_account));
        Intent result = expectStarted(ResultActivity.class);
        assertEquals("注销申请已提交", result.getStringExtra("tips"));
    }
}
