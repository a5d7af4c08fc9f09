package com.ds.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ds.account.AccountTestCase;
import com.ds.account.R;
import com.ds.common.util.ConfigUtils;
import com.ds.common.util.TokenUtils;
import com.ds.dialog.util.JobQueueUtils;
import com.ds.server.Server;

import org.junit.Test;

public class LoginActivityTest extends AccountTestCase {

    /** ACCOUNT-01: password login from the myspace avatar; the token passes the next launch's check. */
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
        waitUntil("the refusal", () -> "账号或密码错误[10004]".equals(toast()));
        type(login.etPassword, "abc123");
        tap(login.btnPasswordLogin);
        waitUntil("the sign-in", login::isFinishing);
        assertEquals("13800001001", Server.state().phoneOf(TokenUtils.getToken()));

        // The next launch checks the token before it loads the app config.
        Server.state().setConfig("APP_CONFIG", "service_phone", "4008001234");
        JobQueueUtils.getInstance().clearJobs();
        JobQueueUtils.getInstance().advanceQueue();
        pause(600);
        startApp();
        waitUntil("the app config", () -> "4008001234".equals(ConfigUtils.getConfigOrDefault("service_phone", "")));
        assertTrue(TokenUtils.isLoggedIn());
    }
}
