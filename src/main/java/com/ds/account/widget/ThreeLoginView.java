/*
 * Shows third-party login icons for installed apps and drives a presenter through authorization
 * and server login, reporting progress back through the view-contract callbacks. A tap calls
 * authorizeThirdParty; onAuthorizeComplete turns the returned map into a request bean and calls
 * loginThirdParty; thirdLoginSuccess then either stores the token, posts a sticky event and
 * finishes the host Activity, or routes to phone binding with that same bean. Loading and closing
 * go through the host context, so they only act when it is an IBaseView or an Activity.
 */
package com.ds.account.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.account.AccountConstant;
import com.ds.account.R;
import com.ds.account.R2;
import com.ds.account.bean.req.ThirdLoginReqBean;
import com.ds.account.presenter.ThirdLoginPresenter;
import com.ds.account.presenter.contract.ThirdLoginContract;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.annotation.PresenterManager;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.AppUtils;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.log.LogUtils;
import com.ds.login.emun.LoginTypeEnum;

import java.util.Map;

/**
 * 三方登录
 */
public class ThreeLoginView extends LinearLayout implements ThirdLoginContract.View {
    private final String tag = getClass().getSimpleName();
    /**
     * Host context used for loading, closing and navigation; login replaces it with the Activity
     * passed in.
     */
    public Context context;
    public ThirdLoginReqBean loginReqBean;
    /**
     * Package names indexed in step with imgLogins, so entry i decides whether icon i is shown.
     */
    public String[] loginPackages = {"com.tencent.mm", "com.sina.weibo", "com.eg.android.AlipayGphone"};

    @BindViews({R2.id.iv_account_login_wechat, R2.id.iv_account_login_sina, R2.id.iv_account_login_alipay})
    public ImageView[] imgLogins;
    @AutoPresenter
    public ThirdLoginPresenter presenter;
    private PresenterManager presenterManager;
    private ThreeLoginListener listener;

    public ThreeLoginView(Context context) {
        this(context, null);
    }

    public ThreeLoginView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ThreeLoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        presenterManager = new PresenterManager();
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.account_three_login_view, this, true);
        // Binding must precede updateLoginIcons, which indexes imgLogins.
        ButterKnife.bind(this);
        //显示登录图标
        updateLoginIcons();
        // Fills the @AutoPresenter field; presenter is null before this line.
        presenterManager.injectPresenters(getClass(), this);
    }

    @Override
    public void onThirdLoginStart(LoginTypeEnum typeEnum) {
        LogUtils.info(tag, "=========thirdAuthorizeLoginStart==========");
        showLoading();
    }

    @Override
    public void showError(String code, String msg) {

    }

    @Override
    public void thirdLoginFail(LoginTypeEnum type, String error) {
        LogUtils.info(tag, "=========thirdAuthorizeLoginError==========" + error);
        dismissLoading();
    }

    @Override
    public void thirdLoginCancel(LoginTypeEnum type) {
        LogUtils.info(tag, "=========thirdAuthorizeLoginCancel==========");
        dismissLoading();
    }


    /**
     * 清除监听
     */
    public void clearListener() {
        listener = null;
    }

    /**
     * 隐藏loading
     */
    @Override
    public void dismissLoading() {
        if (context instanceof IBaseView) {
            ((IBaseView) context).dismissLoading();
        }
    }

    /**
     * 关闭宿主
     */
    public void closeHost() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }

        listener = null;
    }

    /**
     * 显示登录图标
     */
    public void updateLoginIcons() {
        for (int i = 0; i < imgLogins.length; i++) {
            // Index 1 counts as installed if either of two package names is present; every other
            // index checks loginPackages[i], e.g. i = 0 shows icon 0 only when loginPackages[0] is
            // installed.
            if (i == 1) {
                boolean installed = false;
                if (AppUtils.isPackageInstalled("com.sina.weibo") || AppUtils.isPackageInstalled("com.sina.weibolite")) {
                    installed = true;
                }
                imgLogins[i].setVisibility(installed ? VISIBLE : GONE);
            } else {
                imgLogins[i].setVisibility(AppUtils.isPackageInstalled(loginPackages[i]) ? VISIBLE : GONE);
            }

        }
        //隐藏支付宝登录入口
        imgLogins[2].setVisibility(GONE);
    }

    @Override
    public void onAuthorizeComplete(LoginTypeEnum typeEnum, Map<String, String> map) {
        LogUtils.info(tag, "=========thirdAuthorizeLoginComplete==========");
        // Reads the uid, name and iconurl keys; absent keys become null fields. The bean is kept
        // for navigateToBindPhone.
        loginReqBean = new ThirdLoginReqBean(map.get("uid"), map.get("name"), map.get("iconurl"), typeEnum.id);
        loginReqBean.setZxId("");
        presenter.loginThirdParty(loginReqBean);
    }

    /**
     * 登录成功
     */
    @Override
    public void thirdLoginSuccess(TokenBean tokenBean) {
        // A null bean or empty token sends the user to phone binding instead; otherwise the token
        // is saved, a sticky event with code 1000 is posted and the host closes.
        dismissLoading();

        //token为空时进入绑定手机号界面
        if (tokenBean != null && !TextUtils.isEmpty(tokenBean.getToken())) {
            //保存登陆信息
            TokenUtils.saveToken(tokenBean);
            //发送登录成功 通知
            EventBusUtils.postSticky(new BaseEvent<>(1000, tokenBean));
            //登录成功 关闭
            closeHost();
        } else {
            //跳转至绑定手机号界面
            navigateToBindPhone();

        }
    }

    /**
     * 第三方登录
     */
    public void login(Context context, LoginTypeEnum typeEnum) {
        // Non-Activity contexts are ignored; an accepted one replaces the stored context for later
        // loading and routing calls.
        if (!(context instanceof Activity)) return;
        this.context = context;
        presenter.authorizeThirdParty((Activity) context, typeEnum);
    }

    @Override
    public void thirdLoginFailed(String msg) {
        dismissLoading();
        ToastUtils.showToastText(msg);
    }

    /**
     * 登录
     */
    public void loginWith(LoginTypeEnum typeEnum) {
        // Unlike login, this uses the context captured at construction or by the last login call.
        if (!(context instanceof Activity)) return;
        presenter.authorizeThirdParty((Activity) context, typeEnum);
    }

    /**
     * 登录回调
     */
    @OnClick({R2.id.iv_account_login_wechat, R2.id.iv_account_login_sina, R2.id.iv_account_login_alipay})
    public void onViewThirdClicked(View v) {
        // A set listener must return true from shouldIntercept for the click to proceed; with no
        // listener every click proceeds. The third icon matches no branch below, so its tap does
        // nothing.
        if (listener != null && !listener.shouldIntercept()) return;
        int id = v.getId();
        //微信登录
        if (id == R.id.iv_account_login_wechat) {
            loginWith(LoginTypeEnum.WEIXIN);
        } else if (id == R.id.iv_account_login_sina) {
            loginWith(LoginTypeEnum.SINA);
        }

    }

    /**
     * 跳转到绑定手机号
     */
    public void navigateToBindPhone() {
        if (context instanceof Activity) {
            // Passes the bean built in onAuthorizeComplete, null if that never ran, and opens the
            // route for a result with AccountConstant.REQUEST_CODE on the host Activity.
            ARouter.getInstance().build("/account/bindPhone")
                    .withSerializable("thirdLoginReqBean", loginReqBean)
                    .greenChannel()
                    .navigation((Activity) context, AccountConstant.REQUEST_CODE);

        }
    }


    public void setThreeLoginListener(ThreeLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void showLoading() {
        if (context instanceof IBaseView) {
            ((IBaseView) context).showLoading();
        }
    }

    /**
     * Gate asked before each icon tap; returning false blocks the login.
     */
    public interface ThreeLoginListener {
        boolean shouldIntercept();
    }

}
