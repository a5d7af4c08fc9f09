/*
 * Gates startup on privacy consent through UserAgreeUtils, whose listener is the only way into
 * initSdk and showStartPage. showStartPage picks a BaseStartFragment, or none. Its close listener,
 * like the no-fragment path, leads to goToMain, which routes to /main/index and finishes the
 * splash. Both steps return early once the activity is finishing.
 */
package com.ds.main.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseActivity;
import com.ds.common.AppApplication;
import com.ds.common.component.ComponentManager;
import com.ds.common.component.share.ShareInitUtils;
import com.ds.main.R;
import com.ds.main.fragment.AdFragment;
import com.ds.main.fragment.BaseStartFragment;
import com.ds.main.fragment.GuideFragment;
import com.ds.main.util.StartUtils;
import com.ds.main.util.UserAgreeUtils;

/**
 * 闪屏：隐私协议同意后初始化SDK，首次启动显示引导页，否则按缓存显示开屏广告，最后进入主页
 */
@Route(path = "/main/splash")
public class SplashActivity extends BaseActivity {

    /**
     * The SDKs are set up once per process, even when the splash is shown again.
     */
    private static boolean sdkInitialized = false;

    @Override
    public int getLayoutResId() {
        return R.layout.main_activity_splash;
    }

    @Override
    public void init() {
        // Disagreeing exits the app inside UserAgreeUtils, so only consent reaches the listener.
        UserAgreeUtils.checkPrivacyAgreement(this, new UserAgreeUtils.OnPrivacyListener() {
            @Override
            public void onAgreed() {
                // The SDKs are set up before the start page is chosen.
                initSdk();
                showStartPage();
            }
        });
    }

    private void initSdk() {
        // The static flag outlives this activity, so a second splash in the same process skips
        // setup. The flag is set before the calls, so a throw inside them is not retried.
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;
        ((AppApplication) getApplication()).initSdk();
        ComponentManager.getInstance().init(getApplicationContext());
        ShareInitUtils.initUmeng(getApplicationContext());
    }

    private void showStartPage() {
        // Consent can come after the user has left; in that case no fragment is shown.
        if (isFinishing()) {
            return;
        }
        BaseStartFragment fragment = null;
        // A first start always gets the guide, even when an ad would also be due.
        if (StartUtils.isFirstStart()) {
            fragment = new GuideFragment();
        } else if (StartUtils.shouldShowAd()) {
            fragment = new AdFragment();
        }
        if (fragment == null) {
            goToMain();
            return;
        }
        fragment.setCloseListener(new BaseStartFragment.onCloseListener() {
            @Override
            public void onClose() {
                goToMain();
            }
        });
        // commitAllowingStateLoss lets the swap happen even after the state has been saved, though
        // the saved state then leaves it out.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_main_splash, fragment)
                .commitAllowingStateLoss();
    }

    private void goToMain() {
        if (isFinishing()) {
            return;
        }
        // greenChannel skips ARouter interceptors for this route. The main screen fades in, with
        // no exit animation.
        ARouter.getInstance()
                .build("/main/index")
                .greenChannel()
                .withTransition(R.anim.fade_in, 0)
                .navigation(this);
        // Finishing takes the splash off the back stack, and the isFinishing check above stops a
        // second close from routing twice.
        finish();
    }
}
