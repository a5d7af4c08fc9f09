/*
 * Tests WeChat sign-in from the login screen's third-party icons. Each test registers a WeChat
 * package and sets the WeChat user the share SDK returns, then taps the first icon. A uid already
 * bound to an account signs in at once. An unbound uid opens the bind-phone screen carrying that
 * uid, where a sent code binds the uid to the typed phone, signs in and finishes with RESULT_OK,
 * which in turn finishes the login screen. A wrong code there is refused and re-enables confirm,
 * and the retry must pass the captcha.
 */
package com.ds.account.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.ds.account.AccountTestCase;
import com.ds.account.R;
import com.ds.account.activity.BindPhoneActivity;
import com.ds.account.activity.LoginActivity;
import com.ds.account.bean.req.ThirdLoginReqBean;
import com.ds.common.util.TokenUtils;
import com.ds.server.Server;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** WeChat sign-in from the login screen; an unbound uid binds a phone first. */
public class ThreeLoginViewTest extends AccountTestCase {

    private static LoginActivity loginWithWechatUser(String uid) {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registers a package named com.tencent.mm with Robolectric's package manager, so the app
        // sees WeChat as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Map<String, String> user = new HashMap<>();
        user.put("uid", uid);
        user.put("name", "Wei");
        user.put("iconurl", "http://127.0.0.1/wei.png");
        UMShareAPI.setPlatformUser(SHARE_MEDIA.WEIXIN, user);
        LoginActivity login = loginFromAvatar();
        // The agreement must be ticked before the icon tap.
        tap(login.findViewById(R.id.rb_account));
        View icon = login.threeLoginView.imgLogins[0];
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(View.GONE, login.threeLoginView.imgLogins[1].getVisibility());
        tap(icon);
        return login;
    }

    @Test
    public void boundWechatUserSignsIn() {
        Server.state().account("13800004001").uids.put(1, "wx-4001");
        LoginActivity login = loginWithWechatUser("wx-4001");
        waitUntil("the sign-in", login::isFinishing);
        assertEquals("13800004001", Server.state().phoneOf(TokenUtils.getToken()));
    }

    @Test
    public void unboundWechatUserBindsPhoneWithSentCode() {
        LoginActivity login = loginWithWechatUser("wx-4002");
        Intent toBind = expectStarted(BindPhoneActivity.class);
        // The bind screen's intent carries the third-party request, holding the WeChat uid, under
        // thirdLoginReqBean.
        assertEquals("wx-4002", ((ThirdLoginReqBean) toBind.getSerializableExtra("thirdLoginReqBean")).getThirdPartyUid());
        BindPhoneActivity bind = open(BindPhoneActivity.class, toBind);
        assertEquals("Wei", text(bind.tvName));

        type(bind.etPhone, "13800004002");
        tap(bind.tvGetCode);
        waitUntil("the code", () -> Server.state().code("13800004002", "sign-in") != null);
        type(bind.etCode, Server.state().code("13800004002", "sign-in"));
        tap(bind.privacyView.findViewById(R.id.rb_account));
        tap(bind.btnConfirm);
        waitUntil("the binding", bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("wx-4002", Server.state().account("13800004002").uids.get(1));
        assertEquals("13800004002", Server.state().phoneOf(TokenUtils.getToken()));

        // Hands the bind screen's RESULT_OK to the login screen, which finishes on it.
        shadowOf(login).receiveResult(toBind, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    /** A wrong code on the bind screen is refused and frees the button; the retry must pass the captcha. */
    @Test
    public void wrongBindCodeIsRefusedThenCaptchaGuardsRetry() {
        loginWithWechatUser("wx-4003");
        BindPhoneActivity bind = open(BindPhoneActivity.class, expectStarted(BindPhoneActivity.class));
        type(bind.etPhone, "13800004003");
        tap(bind.tvGetCode);
        waitUntil("the code", () -> Server.state().code("13800004003", "sign-in") != null);
        String code = Server.state().code("13800004003", "sign-in");
        // A code sure to be wrong: 000000, or 111111 when 000000 is the real code.
        type(bind.etCode, code.equals("000000") ? "111111" : "000000");
        tap(bind.privacyView.findViewById(R.id.rb_account));
        tap(bind.btnConfirm);
        // Waits for the toast and for confirm to be enabled again, because the retry taps it.
        waitUntil("the refusal", () -> toastShown("验证码错误") && bind.btnConfirm.isEnabled());

        type(bind.etCode, code);
        tap(bind.btnConfirm);
        // The retry after the refusal is held behind the captcha.
        passCaptcha();
        waitUntil("the binding", bind::isFinishing);
        assertEquals("wx-4003", Server.state().account("13800004003").uids.get(1));
    }
}
