/*
 * Wraps the Umeng UMVerifyHelper as one shared instance for one-key phone-number login. init must
 * run first: it creates the helper with a single UMTokenResultListener that sends every SDK token
 * result, success or failure, into handleResult. handleResult parses the JSON and routes it to the
 * token listener or, if none is set, to the environment-check listener. Until init runs, the
 * guarded methods return without effect. The login page is set up in two parts: setAuthUiConfig
 * for the built-in widgets and showLoginPage for a custom layout, while loginPageShown stops the
 * layout from being registered twice until quitLoginPage clears it.
 */
package com.ds.onekey.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.ds.onekey.login.base.IBaseCheckEnvListener;
import com.ds.onekey.login.base.IBaseLoginPageListener;
import com.ds.onekey.login.base.IBaseOneKeyLogin;
import com.ds.onekey.login.base.IBaseTokenListener;
import com.ds.onekey.login.base.IBaseViewCreateListener;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

/**
 * 一键登录核心类
 */
public class OneKeyLogin implements IBaseOneKeyLogin {
    private final String TAG = getClass().getSimpleName();
    /**
     * Set by init; handleResult uses it to load the fallback error text.
     */
    private Context context;
    /**
     * Created in init and handed to the helper twice, at construction and through setAuthListener.
     */
    private UMTokenResultListener tokenResultListener;
    private IBaseCheckEnvListener checkEnvListener;
    private IBaseTokenListener tokenListener;
    private IBaseLoginPageListener loginPageListener;
    /**
     * Null until init; isVerifyHelperMissing tests only this.
     */
    private UMVerifyHelper verifyHelper;
    /**
     * Set by showLoginPage and cleared only by quitLoginPage.
     */
    private boolean loginPageShown = false;

    private OneKeyLogin() {
    }

    /**
     * Holder class: the JVM builds INSTANCE on first access to this class, so the singleton is
     * created lazily and only once without locking.
     */
    public static class UmOneKeyLoginInner {
        private static final OneKeyLogin INSTANCE = new OneKeyLogin();

        private UmOneKeyLoginInner() {
        }

        public static OneKeyLogin getInstance() {
            return INSTANCE;
        }
    }

    public static OneKeyLogin getInstance() {
        return UmOneKeyLoginInner.getInstance();
    }

    private boolean isVerifyHelperMissing() {
        if (verifyHelper == null) {
            return true;
        }
        return false;
    }

    /**
     * tokenListener takes precedence, so checkEnvListener gets a result only while tokenListener
     * is null, for example after clearListeners. A null parse or an empty code gives ERROR_UNKNOWN
     * "-1000" with the localized server-error text. Code "600000" calls onTokenSuccess with the
     * token, and "600001" calls onAuthPageSuccess. Any other code, such as "700000", is passed on
     * as a failure with the SDK message.
     */
    private void handleResult(String msg) {
        UMTokenRet tokenRet = UMTokenRet.fromJson(msg);
        if (tokenListener != null) {
            if (tokenRet == null || TextUtils.isEmpty(tokenRet.getCode())) {
                tokenListener.onTokenFailed(OneKeyLoginCode.ERROR_UNKNOWN, context.getString(R.string.onekey_login_server_error));
            } else if (TextUtils.equals(OneKeyLoginCode.TOKEN_SUCCESS, tokenRet.getCode())) {
                tokenListener.onTokenSuccess(tokenRet.getCode(), tokenRet.getToken());
            } else if (TextUtils.equals(OneKeyLoginCode.AUTH_PAGE_SUCCESS, tokenRet.getCode())) {
                tokenListener.onAuthPageSuccess();
            } else {
                tokenListener.onTokenFailed(tokenRet.getCode(), tokenRet.getMsg());
            }
        } else if (checkEnvListener != null) {
            // Only code 600024 counts as supported; any other code, or a message that parses to
            // null, reports false.
            if (tokenRet != null && TextUtils.equals(OneKeyLoginCode.ENV_NOT_SUPPORTED, tokenRet.getCode())) {
                checkEnvListener.onEnvChecked(true);
            } else {
                checkEnvListener.onEnvChecked(false);
            }
        }
    }

    @Override
    public void hideLoginLoading() {
        verifyHelper.hideLoginLoading();
    }

    @Override
    public void showLoginPage(@LayoutRes int res, IBaseViewCreateListener viewCreateListener) {
        if (isVerifyHelperMissing()) return;
        // Repeat calls are ignored until quitLoginPage resets the flag, so the layout is
        // registered once per page session.
        if (loginPageShown) return;
        loginPageShown = true;
        // Both kinds of custom config are cleared first, so only this layout stays attached to the
        // auth page.
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        // The delegate forwards the view the SDK creates to the caller; a null listener is allowed
        // and simply skipped.
        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder().setLayout(res, new UMAbstractPnsViewDelegate() {
            @Override
            public void onViewCreated(View view) {
                if (viewCreateListener != null)
                    viewCreateListener.onViewCreated(view);
            }
        }).build());
    }

    @Override
    public void quitLoginPage() {
        if (isVerifyHelperMissing()) return;
        // The flag is reset before the SDK call, so the next showLoginPage can register its layout
        // again.
        loginPageShown = false;
        verifyHelper.quitLoginPage();
    }

    @Override
    public void checkEnvAvailable(IBaseCheckEnvListener listener) {
        // Stored first so the later result in handleResult can reach it; without init the answer
        // is false at once.
        checkEnvListener = listener;
        if (isVerifyHelperMissing()) {
            listener.onEnvChecked(false);
            return;
        }
        // The outcome arrives later through the token listener, not as a return value.
        verifyHelper.checkEnvAvailable(UMVerifyHelper.SERVICE_TYPE_LOGIN);
    }

    @Override
    public void setAuthUiConfig(String privacy1, String privacy2) {
        if (isVerifyHelperMissing()) return;
        //初始化授权页面：自定义控件（专业版接口）
        int screenside = 7;  // 竖屏
        // 判断是否为8.0系统
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Only API 26 takes this branch; on API 27 and later the value stays 7. Both are
            // ActivityInfo orientation constants: 3 is SCREEN_ORIENTATION_BEHIND and 7 is
            // SCREEN_ORIENTATION_SENSOR_PORTRAIT.
            screenside = 3;//跟随下层页面方向
        }
        // The number and button offsets, 274 and 329, are Y positions on the page. The two privacy
        // links take the caller's URLs. The button background and the page animations are given by
        // resource name as strings.
        verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setNavHidden(true) //是否显示导航。
                .setSloganText(" ")
                .setNumberColor(Color.parseColor("#FFFFFF"))
                .setNumberSize(20)
                .setNumFieldOffsetY(274)
                // 设置登录按钮的文字
                .setLogBtnText("登录")
                .setLogBtnTextColor(Color.parseColor("#000000"))
                .setLogBtnTextSize(18)
                // 设置登录按钮的位置和背景
                .setLogBtnOffsetY(329)
                .setLogBtnBackgroundPath("onekey_login_btn_bg")
                // 隐藏切换账号
                .setSwitchAccHidden(true)
                //隐私协议一
                .setAppPrivacyOne("《用户服务协议》", privacy1)
                //隐私协议二
                .setAppPrivacyTwo("《隐私政策》", privacy2)
                .setPrivacyBefore("登录代表您同意")
                .setPrivacyTextSize(1)
                .setPrivacyOffsetY_B(68)
                .setProtocolGravity(Gravity.START)
                .setAppPrivacyColor(Color.parseColor("#00000000"), Color.parseColor("#00000000"))
                .setPrivacyState(false) // 设置隐私默认没有勾选
                .setCheckboxHidden(true) // 隐藏协议勾选框
                .setStatusBarColor(Color.TRANSPARENT)//设置状态栏颜色
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)//设置状态栏UI标志
                .setLightColor(true)
                .setAuthPageActIn("common_in_activity", "common_out_activity")
                .setAuthPageActOut("common_in_activity", "common_out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenside) // 锁定屏幕方向
                .create());
    }

    @Override
    public void accelerateLoginPage(int timeOut) {
        if (isVerifyHelperMissing()) return;
        // Results go only to loginPageListener, which must be set beforehand through
        // setLoginPageListener; while it is null, results are dropped. On success the vendor
        // string is passed on.
        verifyHelper.accelerateLoginPage(timeOut, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                if (loginPageListener == null) return;
                loginPageListener.onTokenSuccess(vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                if (loginPageListener == null) return;
                loginPageListener.onTokenFailed(vendor, ret);
            }
        });
    }

    @Override
    public void getLoginToken(Context context, int timeOut) {
        // Without init this returns with no callback at all; otherwise the token or the failure
        // arrives later in handleResult.
        if (isVerifyHelperMissing()) return;
        verifyHelper.getLoginToken(context, timeOut);
    }

    @Override
    public void init(Context context, String authSDKInfo) {
        this.context = context;
        // The listener is assigned to the field inside the call so the same object can then be
        // passed to setAuthListener. Both callbacks share handleResult because failures also carry
        // a JSON result with a code. Calling init again creates a new listener.
        verifyHelper = UMVerifyHelper.getInstance(context, tokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.e(TAG, "======onTokenSuccess=====");
                handleResult(s);
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "======onTokenFailed=====" + s);
                handleResult(s);
            }
        });
        verifyHelper.setAuthSDKInfo(authSDKInfo);
        /**
         * 设置授权结果回调
         */
        verifyHelper.setAuthListener(tokenResultListener);
        /**
         * 关闭日志调试
         */
        verifyHelper.setLoggerEnable(false);
    }

    /**
     * loginPageListener is not cleared here.
     */
    public void clearListeners() {
        tokenListener = null;
        checkEnvListener = null;
    }

    public Activity getCurrentActivity() {
        return ReflectionUtils.getActivity();
    }

    public UMVerifyHelper getVerifyHelper() {
        return verifyHelper;
    }

    public boolean isLoginPageShown() {
        return loginPageShown;
    }

    public void setLoginPageListener(IBaseLoginPageListener loginPageListener) {
        this.loginPageListener = loginPageListener;
    }

    public void setTokenListener(IBaseTokenListener listener) {
        tokenListener = listener;
    }
}
