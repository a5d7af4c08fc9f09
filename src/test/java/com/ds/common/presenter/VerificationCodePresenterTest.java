/*
 * Checks that the sign-in code and the code for scene "1" are kept apart for the same number. A
 * code sent from the login screen is refused on the forget-password screen. A send for an
 * unregistered number shows its message and stores no code, and the password is unchanged after
 * the refused save.
 */
package com.ds.common.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ds.account.AccountTestCase;
import com.ds.account.R;
import com.ds.account.activity.ForgetActivity;
import com.ds.account.activity.LoginActivity;
import com.ds.server.Server;

import org.junit.Test;

/** The sign-in code and the scene code are stored apart and each checked for its own use. */
public class VerificationCodePresenterTest extends AccountTestCase {

    @Test
    public void codesAreKeptPerSceneAndFailedSendShowsMessage() {
        Server.state().account("13800024001").password = "old123";
        LoginActivity login = loginFromAvatar();
        tap(login.findViewById(R.id.tv_account_login_verify));
        type(login.etVerifyNumber, "13800024001");
        tap(login.btnVerify);
        // Codes are looked up by number and scene; the login screen's code is stored under
        // "sign-in".
        waitUntil("the sign-in code", () -> Server.state().code("13800024001", "sign-in") != null);

        // No number is typed on the forget screen before its first send, so the screen is expected
        // to take this unregistered number over from the login screen.
        type(login.etNumber, "13800024009");
        pause(600);
        tap(login.findViewById(R.id.tv_account_login_forget));
        ForgetActivity forget = open(ForgetActivity.class, expectStarted(ForgetActivity.class));
        tap(forget.btnVerify);
        waitUntil("the refused send", () -> toastShown("该手机号未注册"));
        assertNull(Server.state().code("13800024009", "1"));

        type(forget.etNumber, "13800024001");
        tap(forget.btnVerify);
        waitUntil("the scene code", () -> Server.state().code("13800024001", "1") != null);
        String signInCode = Server.state().code("13800024001", "sign-in");
        // The sign-in code is typed unless it equals the scene code, in which case 000000 is
        // typed, so the save should fail on a wrong code.
        type(forget.etCode, signInCode.equals(Server.state().code("13800024001", "1")) ? "000000" : signInCode);
        type(forget.etPassword, "new456");
        tap(forget.btnSave);
        waitUntil("the refusal", () -> toastShown("验证码错误"));
        assertEquals("old123", Server.state().account("13800024001").password);
    }
}
