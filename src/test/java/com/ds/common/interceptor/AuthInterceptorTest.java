package com.ds.common.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ds.account.AccountTestCase;
import com.ds.account.R;
import com.ds.account.activity.LoginActivity;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.main.activity.MainActivity;
import com.ds.server.Server;

import org.junit.Test;

/**
 * A needLogin route while logged out goes to the login screen and keeps the target,
 * which opens with its extras once the user has signed in there.
 */
public class AuthInterceptorTest extends AccountTestCase {

    @Test
    public void needLoginRouteGoesToLoginAndKeepsTarget() {
        Server.state().account("13800000003").password = "abc123";
        laterStart();
        MainActivity main = startApp().get();
        main.findViewById(com.ds.myspace.R.id.ll_main_tab_myspace).performClick();
        idle();
        main.findViewById(com.ds.myspace.R.id.iv_myspace_partner).performClick();
        LoginActivity login = open(LoginActivity.class, expectStarted(LoginActivity.class));

        type(login.etNumber, "13800000003");
        type(login.etPassword, "abc123");
        tap(login.findViewById(R.id.rb_account));
        // MainInterceptor drops a navigation under 500 ms (real time) after the last one.
        pause(600);
        tap(login.btnPasswordLogin);
        waitUntil("the sign-in", login::isFinishing);
        idleFor(500);
        Intent target = expectStarted(CommonWebViewActivity.class);
        assertEquals(EnvUtils.getEnvProperty("API_URL") + "/partner", target.getStringExtra("url"));
        assertTrue(target.getBooleanExtra("needLogin", false));
    }
}
