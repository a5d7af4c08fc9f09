package com.ds.common.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.activity.DegradeTipActivity;
import com.ds.common.bean.TokenBean;
import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.common.util.LoginNavUtils;
import com.ds.common.util.TokenUtils;
import com.ds.main.StartTestCase;
import com.ds.server.Server;

import android.content.Intent;

import org.junit.Test;

/**
 * COMMON-20: a needLogin route while logged out goes to login (not in this build: its route
 * degrades to the tip screen) and keeps the target, which opens once the user has signed in.
 */
public class AuthInterceptorTest extends StartTestCase {

    @Test
    public void needLoginRouteGoesToLoginAndKeepsTarget() {
        ARouter.getInstance().build("/common/webview")
                .withBoolean("needLogin", true)
                .withString("url", "https://m.example.com/orders")
                .navigation();
        expectStarted(DegradeTipActivity.class);
        assertFalse(TokenUtils.isLoggedIn());

        // What the login screen does once signed in.
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken("13800000003"), "13800000003"));
        pause(600);
        LoginNavUtils.getInstance().navigateAfterLogin();
        idleFor(500);
        Intent target = expectStarted(CommonWebViewActivity.class);
        assertEquals("https://m.example.com/orders", target.getStringExtra("url"));
        assertTrue(target.getBooleanExtra("needLogin", false));
    }
}
