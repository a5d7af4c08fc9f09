/*
 * Runs a one-tap phone-number login through the OneKeyLogin singleton. On resume, if the auth page
 * is not already shown, it registers itself as the token listener, shows an auth page built from a
 * custom layout, sets the two agreement URLs and requests a token. setupAuthPageViews wires the
 * custom page: a back button, third-party login icons shown only for installed apps, a looping
 * background video and a switch to the ordinary login route. A token that passes the privacy check
 * goes to the presenter. The presenter's success callback saves the token, posts a sticky event
 * with code 1000, releases the page and navigates on. releaseOneKeyLogin is the common exit; it
 * hides loading, quits the auth page and finishes the activity at most once.
 */
package com.ds.account.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.ds.account.R;
import com.ds.account.R2;
import com.ds.account.presenter.OneKeyLoginPresenter;
import com.ds.account.presenter.contract.OneKeyLoginContact;
import com.ds.account.utils.VideoUtils;
import com.ds.account.widget.PrivacyView;
import com.ds.account.widget.ThreeLoginView;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.AppUtils;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.FullScreenVideoView;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.CacheUtils;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.LoginNavUtils;
import com.ds.common.util.TokenUtils;
import com.ds.login.emun.LoginTypeEnum;
import com.ds.login.util.ThirdLoginUtils;
import com.ds.onekey.login.OneKeyLogin;
import com.ds.onekey.login.base.IBaseTokenListener;
import com.ds.onekey.login.base.IBaseViewCreateListener;

@Route(path = "/account/oneKeyLogin")
public class OneKeyLoginActivity extends BaseActivity
        implements IBaseTokenListener, View.OnClickListener, OneKeyLoginContact.View {

    /**
     * videoView, threeLoginView and privacyView are assigned only in setupAuthPageViews, so they
     * stay null until the auth page's custom view has been created. For this reason onClick and
     * handleTokenSuccess check them for null.
     */
    public FullScreenVideoView videoView; // 登录背景视频
    public ThreeLoginView threeLoginView;
    public PrivacyView privacyView;
    /**
     * Bound by ButterKnife; init makes a tap on this layout finish the activity.
     */
    @BindView(R2.id.ll_account_onekey_login)
    public LinearLayout llAccountOnekeyLogin;

    @AutoPresenter
    public OneKeyLoginPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.account_activity_onekey_login;
    }

    private void onOneKeyLoginLayoutClick(View view) {
        finish();
    }

    @Override
    public void init() {
        Log.d("OneKeyLogin", "OneKeyLoginActivity init");
        llAccountOnekeyLogin.setOnClickListener(view -> onOneKeyLoginLayoutClick(view));
    }


    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips showing the page again when the activity resumes while the auth page is still up,
        // for example after a third-party app returns. This avoids opening a second page and
        // making a second token request.
        if (!OneKeyLogin.getInstance().isLoginPageShown()) {
            showOneKeyLoginView();
        }

    }

    public void showOneKeyLoginView() {
        Log.d("OneKeyLogin", "OneKeyLoginActivity showOneKeyLoginView");

        // The listener is registered before the page is shown and the token is requested, so both
        // the page callbacks and the token callbacks reach this activity.
        OneKeyLogin.getInstance().setTokenListener(this);

        // 注入自定义授权页 XML 布局
        OneKeyLogin.getInstance().showLoginPage(R.layout.account_layout_onekey_login_auth_page, new IBaseViewCreateListener() {
            private void setupViews(View view) {
                setupAuthPageViews(view);
            }

            @Override
            public void onViewCreated(View customView) {
                // runOnUiThread makes the view setup run on the main thread, whichever thread
                // delivers onViewCreated.
                runOnUiThread(() -> setupViews(customView));
            }
        });

        // Each URL is built from the same format with article id 43 or 42, and "&noNarBar=true" is
        // appended to it. The agreement URL is built by the same step.
        String registerUrl = LinkUtils.buildUrl("/art?id=%1$d", 43) + "&noNarBar=true";
        String privacyUrl = LinkUtils.buildUrl("/art?id=%1$d", 42) + "&noNarBar=true";
        OneKeyLogin.getInstance().setAuthUiConfig(registerUrl,privacyUrl);

        // The result arrives later through onTokenSuccess or onTokenFailed, and 5000 is passed as
        // the timeout argument.
        OneKeyLogin.getInstance().getLoginToken(this, 5000);


    }

    @Override
    public void lockPortrait() {
        // Only on API level 26 (Build.VERSION_CODES.O) is the portrait lock skipped; every other
        // version calls super.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return;
        }
        super.lockPortrait();
    }

    /**
     * 配置 OneKeyLogin 的 addition auth UI
     */
    public void setupAuthPageViews(View myCustomView) {
        myCustomView.findViewById(R.id.iv_account_login_back).setOnClickListener(this);

        // 第三方登录入口
        ImageView wechatImage = myCustomView.findViewById(R.id.iv_account_login_wechat);
        // Each icon is made visible and clickable only when its package is installed; otherwise it
        // is set to GONE and gets no listener.
        setThirdLoginIconVisible(wechatImage, "com.tencent.mm");

        ImageView sinaImage = myCustomView.findViewById(R.id.iv_account_login_sina);
        setThirdLoginIconVisible(sinaImage, "com.sina.weibo");
        // If the main Weibo app is missing, the lite package is tried, so the icon ends up visible
        // if either one is installed.
        if (sinaImage.getVisibility() == View.GONE) {
            setThirdLoginIconVisible(sinaImage, "com.sina.weibolite"); // 尝试微博轻量版
        }

        // 默认隐藏支付宝入口
        ImageView alipayImage = myCustomView.findViewById(R.id.iv_account_login_alipay);
        setThirdLoginIconVisible(alipayImage, "com.eg.android.AlipayGphone");
        // Whatever the install check decided, the Alipay icon ends up GONE, so it never receives
        // clicks.
        alipayImage.setVisibility(View.GONE);

        // 背景视频播放
        videoView = myCustomView.findViewById(R.id.vv_login_bg);
        threeLoginView = myCustomView.findViewById(R.id.tlv_account);
        // Runs after videoView has been assigned, because playBackgroundVideo reads the field.
        playBackgroundVideo();

        // 跳转到普通登录页
        myCustomView.findViewById(R.id.tv_onekey_login_switch).setOnClickListener(this);

        // 私隐协议
        privacyView = myCustomView.findViewById(R.id.tv_account_third_login_privacy);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Release runs after super.onBackPressed, which may already have started finishing the
        // activity. finishIfAlive keeps release from calling finish a second time.
        releaseOneKeyLogin();
    }


    @Override
    public void onClick(View v) {
        // Every click first passes through the fast-click filter.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        // Back and switch are handled before the privacy check, so they work without agreement.
        // Every other id needs the privacy box checked whenever privacyView exists.
        if (v.getId() == R.id.iv_account_login_back) {
            releaseOneKeyLogin();
            return;
        } else if (v.getId() == R.id.tv_onekey_login_switch) {
            navigateToLogin();
            return;
        } else if (privacyView != null && !privacyView.isAgreed()) {
            ToastUtils.showToastRes(R.string.common_login_privacy_hint);
            return;
        }
        if (v.getId() == R.id.iv_account_login_wechat) {
            if (threeLoginView == null) {
                return;
            }
            // Starts the third-party login, then quits the auth page 100 ms later on the UI
            // thread. The same pattern is used for Sina below.
            threeLoginView.login(this, LoginTypeEnum.WEIXIN);
            //关闭取号页面
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                public void run() {
                    OneKeyLogin.getInstance().quitLoginPage();
                }
            }, 100);
        } else if (v.getId() == R.id.iv_account_login_sina) {
            if (threeLoginView == null) {
                return;
            }
            threeLoginView.login(this, LoginTypeEnum.SINA);
            //关闭取号页面
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                public void run() {
                    OneKeyLogin.getInstance().quitLoginPage();
                }
            }, 100);
        } else if (v.getId() == R.id.iv_account_login_alipay) {

        }
    }

    private void setThirdLoginIconVisible(ImageView iconView, String packageName) {
        // An icon gets the activity as its click listener only when it is made visible.
        if (AppUtils.isPackageInstalled(packageName)) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setOnClickListener(this);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }

    private void navigateToLogin() {
        ARouter.getInstance().build("/account/login").greenChannel().navigation();
    }

    @Override
    public void onTokenSuccess(String accessCode, String token) {
        // Both token callbacks switch to the UI thread. Success passes on only the token, and
        // failure handling branches only on accessCode.
        runOnUiThread(() -> handleTokenSuccess(token));
    }

    @Override
    public void onTokenFailed(String accessCode, String errorMsg) {
        runOnUiThread(() -> handleTokenFailure(accessCode));
    }

    @Override
    public void onReceiveEvent(BaseEvent event) {
        super.onReceiveEvent(event);
        // Code 1000 is the same code oneKeyLoginSuccess posts as a sticky event. Because the
        // activity is registered on the event bus, any such event releases the auth page and
        // finishes the activity.
        if (1000 == event.getCode()) {
            // 接收到登录成功事件后，释放 OneKeyLogin 资源
            releaseOneKeyLogin();
        }
    }

    @Override
    public void onAuthPageSuccess() {
        runOnUiThread(() -> hideLoadingDialog2());
    }

    private void handleTokenSuccess(String token) {
        // Loading is hidden before the privacy check, so it is dismissed even when the login stops
        // here.
        OneKeyLogin.getInstance().hideLoginLoading();
        // Privacy is checked again once a token exists. If the box is unchecked, a hint is shown
        // and the token is never sent to the presenter.
        if (privacyView != null && !privacyView.isAgreed()) {
            ToastUtils.showToastRes(R.string.common_login_privacy_hint);
            return;
        }
        presenter.oneKeyLogin(token);
    }


    private void hideLoadingDialog2() {
        dismissLoading();
    }

    private void handleTokenFailure(String code) {
        dismissLoading();

        // "700001" only opens the ordinary login page, "700000" only releases, and any other code
        // does both.
        if (TextUtils.equals("700001", code)) {
            navigateToLogin();
        } else if (TextUtils.equals("700000", code)) {
            releaseOneKeyLogin();
        } else {
            // 其他错误，跳转普通登录页并释放资源
            navigateToLogin();
            releaseOneKeyLogin();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Restarts the video that onStop stopped.
        playBackgroundVideo();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.common_out_activity);
    }

    @Override
    public void onStop() {
        super.onStop();

        VideoUtils.stopVideo(videoView);
    }

    public void finishIfAlive() {
        // Guards against calling finish twice, since releaseOneKeyLogin is reached from back,
        // click, event, failure, success and onDestroy.
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are cleared before release, so no token callback reaches the activity once it
        // is being destroyed.
        OneKeyLogin.getInstance().clearListeners();
        releaseOneKeyLogin();
        if (threeLoginView != null) {
            threeLoginView.clearListener();
        }
    }

    private void playBackgroundVideo() {
        VideoUtils.playLoopMuted(videoView, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.bgvideo));
    }

    @Override
    public void oneKeyLoginSuccess(TokenBean bean) {
        // The order is: clear the response cache, save the new token, then post the sticky event.
        // The explicit release and navigation run whether or not the event has been delivered yet.
        CacheUtils.clearResponseCache();
        TokenUtils.saveToken(bean);
        EventBusUtils.postSticky(new BaseEvent<TokenBean>(1000, bean));

        // 登录成功，释放一键登录资源并跳转
        releaseOneKeyLogin();
        LoginNavUtils.getInstance().navigateAfterLogin();
    }

    @Override
    public void oneKeyLoginFailed(String errorMsg) {
        ToastUtils.showToastText(errorMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to ThirdLoginUtils so that third-party login flows started
        // from this screen can finish.
        ThirdLoginUtils.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * 释放 OneKeyLogin 生命周期资源
     */
    public void releaseOneKeyLogin() {
        // Loading is hidden and the auth page quit before the activity finishes, and the finish
        // step is skipped if the activity is already finishing or destroyed.
        OneKeyLogin.getInstance().hideLoginLoading();
        OneKeyLogin.getInstance().quitLoginPage();
        finishIfAlive();
    }

}
