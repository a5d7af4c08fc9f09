package com.ds.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.account.activity.LoginActivity;
import com.ds.common.util.CaptchaUtils;
import com.ds.main.StartTestCase;
import com.ds.main.activity.MainActivity;
import com.ds.myspace.R;
import com.ds.onekey.login.OneKeyLogin;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMVerifyHelper;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account tests start as the user does: the launcher, the myspace tab, its avatar while logged out. */
public abstract class AccountTestCase extends StartTestCase {

    @After
    public void noCarrierNorPlatformUser() {
        // The next test is a new process: no one-key page nor its listeners left over.
        OneKeyLogin.getInstance().clearListeners();
        OneKeyLogin.getInstance().quitLoginPage();
        UMVerifyHelper.setCarrierNumber(null);
        UMShareAPI.setPlatformUser(SHARE_MEDIA.WEIXIN, null);
        UMShareAPI.setPlatformUser(SHARE_MEDIA.SINA, null);
    }

    /** Launcher, myspace tab, avatar: the screen the login check opens. */
    protected static Intent tapAvatarLoggedOut() {
        laterStart();
        MainActivity main = startApp().get();
        // The one-key login SDK is set up by the start on a background thread.
        waitUntil("one-key login set up", () -> OneKeyLogin.getInstance().getVerifyHelper() != null);
        main.findViewById(R.id.ll_main_tab_myspace).performClick();
        idle();
        main.findViewById(R.id.iv_myspace_avatar).performClick();
        idle();
        return nextStarted("the login screen");
    }

    /** The app started as the user does (its SDKs set up), then a screen opened by its route. */
    protected static <T extends Activity> T launchThenRoute(String path, Class<T> screen) {
        laterStart();
        startApp();
        pause(600);
        ARouter.getInstance().build(path).navigation();
        return open(screen, expectStarted(screen));
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static LoginActivity loginFromAvatar() {
        return open(LoginActivity.class, expectStartedFrom(tapAvatarLoggedOut(), LoginActivity.class));
    }

    protected static Intent expectStartedFrom(Intent intent, Class<? extends Activity> screen) {
        assertNotNull(intent);
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void type(View field, String text) {
        ((EditText) field).setText(text);
        idle();
    }

    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The text of the latest toast (the utilcode toast shows it in its own view). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() != null ? String.join("|", texts(toast.getView())) : ShadowToast.getTextOfLatestToast();
    }

    /** Answers the captcha dialog now showing as its page does when the check passes. */
    protected static void passCaptcha() {
        waitUntil("the captcha", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && root(ShadowDialog.getLatestDialog()).findViewById(com.ds.common.R.id.webview) != null);
        WebView page = root(ShadowDialog.getLatestDialog()).findViewById(com.ds.common.R.id.webview);
        Object bridge = shadowOf(page).getJavascriptInterface("jsBridge");
        ((CaptchaUtils.CaptchaDialog.JsBridge) bridge).onData("{\"ret\":0,\"ticket\":\"t1\",\"randstr\":\"r1\"}");
        idle();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
