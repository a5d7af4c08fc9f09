/*
 * Drives the change-password screen, reached from account security, through its local checks and
 * the backend. A mismatched repeat and a new password equal to the old one are caught by toasts. A
 * wrong old password is refused with the stored one unchanged, and a correct change finishes the
 * screen and updates the stored password.
 */
package com.ds.account.activity;

import static org.junit.Assert.assertEquals;

import com.ds.account.AccountTestCase;
import com.ds.account.R;
import com.ds.server.Server;

import org.junit.Test;

public class ChangePassWordActivityTest extends AccountTestCase {

    /**
     * Fills all three fields, then taps save; each call reuses the same screen, so later entries
     * overwrite earlier ones.
     */
    private static void enter(ChangePassWordActivity screen, String old, String pwd, String again) {
        type(screen.etCommonOldPassword, old);
        type(screen.etCommonNewPassword, pwd);
        type(screen.etCommonNewPasswordAgain, again);
        tap(screen.btnCommonSave);
    }

    /** From account security; mismatch and same-as-old are caught, a wrong old one refused. */
    @Test
    public void changePasswordChecksThenChanges() {
        AccountSecurityActivityTest.signIn("13800007001");
        Server.state().account("13800007001").password = "abc123";
        AccountSecurityActivity security = AccountSecurityActivityTest.openSecurity();
        pause(600);
        tap(security.findViewById(R.id.cl_account_change_password));
        ChangePassWordActivity screen = open(ChangePassWordActivity.class, expectStarted(ChangePassWordActivity.class));

        enter(screen, "abc123", "abc456", "abc457");
        assertEquals("新密码两次输入不一致", toast());
        // The mismatch also empties the new-password field.
        assertEquals("", text(screen.etCommonNewPassword));
        enter(screen, "abc123", "abc123", "abc123");
        assertEquals("新旧密码不能相同", toast());
        enter(screen, "zzz999", "abc456", "abc456");
        waitUntil("the refusal", () -> toastShown("原密码错误"));
        assertEquals("abc123", Server.state().account("13800007001").password);

        enter(screen, "abc123", "abc456", "abc456");
        waitUntil("the change", screen::isFinishing);
        assertEquals("abc456", Server.state().account("13800007001").password);
    }
}
