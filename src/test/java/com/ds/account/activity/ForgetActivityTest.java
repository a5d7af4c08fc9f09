/*
 * Follows the forgotten-password path from the login screen. The forget screen receives the typed
 * phone, and a scene 1 code from the backend sets a new password. Back on the login screen, the
 * old password is refused and the new one signs in with a token for that phone.
 */
package com.ds.account.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ds.account.AccountTestCase;
import com.ds.account.R;
import com.ds.common.util.TokenUtils;
import com.ds.server.Server;

import org.junit.Test;

public class ForgetActivityTest extends AccountTestCase {

    /** "Forget" on the login screen; a scene-1 code sets the new password, the old one fails. */
    @Test
    public void forgottenPasswordIsReplaced() {
        Server.state().account("13800006001").password = "old123";
        LoginActivity login = loginFromAvatar();
        type(login.etNumber, "13800006001");
        pause(600);
        tap(login.findViewById(R.id.tv_account_login_forget));
        Intent toForget = expectStarted(ForgetActivity.class);
        ForgetActivity forget = open(ForgetActivity.class, toForget);
        assertEquals("13800006001", text(forget.etNumber));

        tap(forget.btnVerify);
        waitUntil("the code", () -> Server.state().code("13800006001", "1") != null);
        // The code is read from the backend state under scene 1, the scene this flow's request
        // uses.
        type(forget.etCode, Server.state().code("13800006001", "1"));
        type(forget.etPassword, "new456");
        tap(forget.btnSave);
        waitUntil("the new password", forget::isFinishing);
        assertEquals("密码设置成功", toast());

        type(login.etPassword, "old123");
        // Ticks the agreement before the password login taps.
        tap(login.findViewById(R.id.rb_account));
        tap(login.btnPasswordLogin);
        waitUntil("the refusal", () -> toastShown("账号或密码错误[20004]"));
        type(login.etPassword, "new456");
        tap(login.btnPasswordLogin);
        waitUntil("the sign-in", login::isFinishing);
        assertEquals("13800006001", Server.state().phoneOf(TokenUtils.getToken()));
    }
}
