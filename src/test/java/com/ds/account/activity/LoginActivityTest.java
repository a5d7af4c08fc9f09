/*
 * Covers the login screen opened from the myspace avatar. Password login is blocked until the
 * agreement is ticked, is refused for a wrong password, and then stores a token that the next
 * launch accepts. Code login refuses a wrong code, and its retry must pass the captcha. The last
 * test checks how the two modes' agreement boxes affect each other.
 */
package com.ds.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ds.account.AccountTestCase;
import com.ds.account.R;
import com.ds.common.util.ConfigUtils;
import com.ds.common.util.TokenUtils;
import com.ds.dialog.util.JobQueueUtils;
import com.ds.server.Server;

import org.junit.Test;

public class LoginActivityTest extends AccountTestCase {

    /** Password login from the myspace avatar; the token passes the next launch's check. */
    @Test
    public void passwordLoginStoresTokenThatNextLaunchAccepts() {
        Server.state().account("13800001001").password = "abc123";
        LoginActivity login = loginFromAvatar();
        type(login.findViewById(R.id.et_account_login_number), "13800001001");
        type(login.findViewById(R.id.et_account_login_password), "abc999");
        tap(login.btnPasswordLogin);
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());

        tap(login.findViewById(R.id.rb_account));
        tap(login.btnPasswordLogin);
        waitUntil("the refusal", () -> toastShown("账号或密码错误[20004]"));
        type(login.etPassword, "abc123");
        tap(login.btnPasswordLogin);
        waitUntil("the sign-in", login::isFinishing);
        assertEquals("13800001001", Server.state().phoneOf(TokenUtils.getToken()));

        // The next launch checks the token before it loads the app config.
        Server.state().setConfig("APP_CONFIG", "service_phone", "4008001234");
        // Empties the job queue this launch left before the app starts again.
        JobQueueUtils.getInstance().clearJobs();
        JobQueueUtils.getInstance().advanceQueue();
        pause(600);
        startApp();
        // The config value arriving shows the launch got past the token check, which runs first.
        waitUntil("the app config", () -> "4008001234".equals(ConfigUtils.getConfigOrDefault("service_phone", "")));
        assertTrue(TokenUtils.isLoggedIn());
    }

    /** Code login; a wrong code is refused and the retry asks the captcha, then signs in. */
    @Test
    public void codeLoginAsksCaptchaAfterWrongCode() {
        LoginActivity login = loginFromAvatar();
        tap(login.findViewById(R.id.tv_account_login_verify));
        assertEquals(View.VISIBLE, login.rlVerify.getVisibility());
        type(login.etVerifyNumber, "13800001002");
        tap(login.btnVerify);
        waitUntil("the code", () -> Server.state().code("13800001002", "sign-in") != null);
        String code = Server.state().code("13800001002", "sign-in");
        // The send button stays disabled while its countdown runs.
        waitUntil("the countdown", () -> !login.btnVerify.isEnabled());

        // Picks a code sure to differ from the real one: 000000, or 111111 when 000000 is the real
        // code.
        type(login.etVerifyCode, code.equals("000000") ? "111111" : "000000");
        tap(login.tvVerifyPrivacy.findViewById(R.id.rb_account));
        tap(login.btnVerifyLogin);
        waitUntil("the refusal", () -> toastShown("验证码错误[20003]"));

        type(login.etVerifyCode, code);
        tap(login.btnVerifyLogin);
        // The retry after a wrong code is held behind the captcha, which passCaptcha answers with
        // a passing result.
        passCaptcha();
        waitUntil("the sign-in", login::isFinishing);
        assertEquals("13800001002", Server.state().phoneOf(TokenUtils.getToken()));
    }

    /** Choosing one login mode clears the other's agreement; ticking it again afterwards takes one tap. */
    @Test
    public void agreementClearedByOtherModeTicksAgain() {
        LoginActivity login = loginFromAvatar();
        // Ticks only the password mode's agreement.
        tap(login.tvPasswordPrivacy.findViewById(R.id.rb_account));
        tap(login.findViewById(R.id.tv_account_login_verify));
        type(login.etVerifyNumber, "13800001003");
        type(login.etVerifyCode, "123456");
        tap(login.btnVerifyLogin);
        assertFalse(login.tvPasswordPrivacy.isAgreed());

        tap(login.findViewById(R.id.tv_account_login_password));
        // After being cleared, the box ticks again with one tap.
        tap(login.tvPasswordPrivacy.findViewById(R.id.rb_account));
        assertTrue(login.tvPasswordPrivacy.isAgreed());
    }
}
