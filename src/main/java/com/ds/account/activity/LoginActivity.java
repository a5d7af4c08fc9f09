/*
 * Login screen with a password form and a phone-code form, shown one at a time by swapping the
 * visibility of two layouts, plus third-party login through ThreeLoginView, over a muted looping
 * background video. Submitting either form first requires its own privacy box to be agreed.
 * Requests go through LoginPresenter, which answers through the contract callbacks: startCountDown
 * after a code is sent, onNeedCaptcha to retry code login as step 2, showError to make the buttons
 * clickable again, and onLoginSuccess to publish the token, close the screen and navigate on.
 */
package com.ds.account.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.account.AccountConstant;
import com.ds.account.R;
import com.ds.account.R2;
import com.ds.account.bean.req.LoginPasswordBean;
import com.ds.account.bean.req.LoginVerifyBean;
import com.ds.account.presenter.LoginPresenter;
import com.ds.account.presenter.contract.LoginContract;
import com.ds.account.utils.VideoUtils;
import com.ds.account.widget.PrivacyView;
import com.ds.account.widget.ThreeLoginView;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.TextInputUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.FullScreenVideoView;
import com.ds.common.bean.TokenBean;
import com.ds.common.bean.req.VerificationCodeBean;
import com.ds.common.util.CacheUtils;
import com.ds.common.util.CaptchaUtils;
import com.ds.common.util.LoginNavUtils;
import com.ds.common.util.PasswordUtils;
import com.ds.common.util.TokenUtils;
import com.ds.log.LogUtils;
import com.ds.login.util.ThirdLoginUtils;

/** 登陆Activity */
@Route(path = "/account/login")
public class LoginActivity extends BaseActivity implements LoginContract.View {

    @BindView(R2.id.btn_account_login_verify_login)
    public Button btnVerifyLogin;
    @BindView(7246)
    public EditText etVerifyCode;
    @BindView(R2.id.btn_account_login_verify_code)
    public Button btnVerify;
    @BindView(7247)
    public EditText etVerifyNumber;
    @BindView(R2.id.btn_account_login_login)
    public Button btnPasswordLogin;
    @BindView(R2.id.et_account_login_number)
    public EditText etNumber;
    @BindView(R2.id.et_account_login_password)
    public EditText etPassword;
    @BindView(R2.id.iv_account_login_password_visible)
    public ImageView ivPasswordVisible;
    @BindView(R2.id.vv_account_login_background)
    public FullScreenVideoView vvLoginBg;
    @BindView(R2.id.rl_account_login_password)
    public RelativeLayout rlPassword;
    @BindView(R2.id.rl_account_login_verify)
    public RelativeLayout rlVerify;
    @BindView(R2.id.tv_account_login_pwd_privacy)
    public PrivacyView tvPasswordPrivacy;
    @BindView(R2.id.tv_account_login_verify_privacy)
    public PrivacyView tvVerifyPrivacy;
    @BindView(8788)
    public PrivacyView tvThirdPrivacy;

    @BindView(R2.id.three_login_view)
    public ThreeLoginView threeLoginView;

    @AutoPresenter
    private LoginPresenter loginPresenter;
    @Autowired(name = "targetPagePath")
    public String targetPagePath;

    private TextInputUtils passwordInputUtils;
    private TextInputUtils verifyInputUtils;

    /**
     * Uses the same 60-second, one-second-tick countdown as the reset screen: 12,700 ms left shows
     * "12s", and the code button stays disabled until onFinish restores the resend label. Only
     * startCountDown starts it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String time = (int) (millisUntilFinished / 1000) + "s";
            if (btnVerify != null) {
                btnVerify.setEnabled(false);
                btnVerify.setText(time);
            }
        }

        @Override
        public void onFinish() {
            if (btnVerify != null) {
                btnVerify.setEnabled(true);
                btnVerify.setText(getResources().getString(R.string.common_login_resend_verify));
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.account_activity_login;
    }

    @Override
    public void init() {
        setupVideoBackground();

        setupInputs();
        fillSavedPhone();

        // Reports whether either privacy box is agreed, and shows the privacy hint when neither
        // is; ThreeLoginView acts on the returned value.
        threeLoginView.setThreeLoginListener(new ThreeLoginView.ThreeLoginListener() {
            @Override
            public boolean shouldIntercept() {
                boolean hasAgreed =
                        tvPasswordPrivacy.isAgreed() || tvVerifyPrivacy.isAgreed();
                if (!hasAgreed) {
                    ToastUtils.showToastRes(R.string.common_login_privacy_hint);
                }
                return hasAgreed;
            }
        });
    }

    @Override
    public void onLoginSuccess(TokenBean tokenBean) {
        LogUtils.log(tag, "login success!");

        // Clears cached responses, then posts the token as a sticky event with code 1000, so
        // subscribers that register later still receive it. The screen closes before LoginNavUtils
        // navigates on.
        CacheUtils.clearResponseCache();

        EventBusUtils.postSticky(new BaseEvent<>(1000, tokenBean));
        finish();
        LoginNavUtils.getInstance().navigateAfterLogin();
    }

    @Override
    public void startCountDown() {
        countDownTimer.start();
    }

    @Override
    public void showError(String code, String msg) {
        // A submit may have made either button unclickable, so both are restored. Code "401" with
        // message "Wrong password" shows "Wrong password[401]".
        ToastUtils.showToastText(msg + "[" + code + "]");
        btnPasswordLogin.setClickable(true);
        btnVerifyLogin.setClickable(true);
    }

    @Override
    public void onNeedCaptcha() {
        // Only code login is retried with a captcha. ret 0 resubmits through submitVerifyLogin as
        // step 2; any other ret, or an error, makes the code-login button clickable again. Within
        // this class the captcha is dismissed only in onDestroy.
        CaptchaUtils.showCaptcha(this, new CaptchaUtils.OnResultListener() {
            @Override
            public void onResult(CaptchaUtils.Result result) {
                if (result.getRet() == 0) {
                    submitVerifyLogin(result);
                } else {
                    btnVerifyLogin.setClickable(true);
                }
            }

            @Override
            public void onError() {
                btnVerifyLogin.setClickable(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to ThirdLoginUtils first. In addition, an OK result for
        // AccountConstant.REQUEST_CODE closes this screen.
        ThirdLoginUtils.onActivityResult(this, requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == AccountConstant.REQUEST_CODE) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopped on each pause and started again in onRestart, because init plays it only once,
        // at creation.
        VideoUtils.stopVideo(vvLoginBg);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        setupVideoBackground();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R2.id.btn_account_login_login,
            R2.id.tv_account_login_verify,
            R2.id.tv_account_login_forget,
            R2.id.iv_account_login_password_visible})
    public void onViewLoginClicked(View view) {
        int id = view.getId();
        // Handles taps on the password form: submit, switch to code login, open password reset, or
        // toggle password visibility.
        if (id == R.id.btn_account_login_login) {
            submitPasswordLogin();
        } else if (id == R.id.tv_account_login_verify) {
            showVerifyLogin();
        } else if (id == R.id.tv_account_login_forget) {
            navigateToForget();
        } else if (id == R.id.iv_account_login_password_visible) {
            togglePasswordVisibility();
        }
    }

    @OnClick(R2.id.iv_account_login_back)
    public void onViewThirdClicked(View view) {
        if (view.getId() == R.id.iv_account_login_back) {
            exitPage();
        }
    }

    @OnClick({R2.id.btn_account_login_verify_code,
            R2.id.btn_account_login_verify_login,
            R2.id.tv_account_login_password})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_account_login_verify_code) {
            requestVerifyCode();
        } else if (id == R.id.btn_account_login_verify_login) {
            // Submitting code login unchecks the password form's privacy box, and switching back
            // to the password form unchecks the code form's box.
            tvPasswordPrivacy.setChecked(false);
            submitVerifyLogin(null);
        } else if (id == R.id.tv_account_login_password) {
            tvVerifyPrivacy.setChecked(false);
            showPasswordLogin();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (verifyInputUtils != null) {
            verifyInputUtils.release();
        }
        if (passwordInputUtils != null) {
            passwordInputUtils.release();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (threeLoginView != null) {
            threeLoginView.clearListener();
        }
        CaptchaUtils.dismissCaptcha();
    }

    private void setupVideoBackground() {
        // Builds an android.resource URI from the package name and the raw resource id of bgvideo.
        String path = "android.resource://" + getPackageName() + "/" + R.raw.bgvideo;
        VideoUtils.playLoopMuted(vvLoginBg, Uri.parse(path));
    }

    /**
     * 密码登陆的操作
     */
    private void submitPasswordLogin() {
        // The privacy box is checked first. Then && short-circuits, so a bad phone number shows
        // one toast and the password is never checked. The button stays unclickable until
        // showError restores it or a successful login closes the screen.
        if (!tvPasswordPrivacy.isAgreed()) {
            ToastUtils.showToastRes(R.string.common_login_privacy_hint);
            return;
        }
        String phone = etNumber.getText().toString();
        String password = etPassword.getText().toString();
        if (checkPhoneFormat(phone) && checkPasswordFormat(password)) {
            btnPasswordLogin.setClickable(false);
            final LoginPasswordBean loginPasswordBean = new LoginPasswordBean(phone, password);
            loginPresenter.loginWithPassword(loginPasswordBean);
        }
    }

    /**
     * 验证码登陆的操作
     */
    private void submitVerifyLogin(@Nullable final CaptchaUtils.Result result) {
        if (!tvVerifyPrivacy.isAgreed()) {
            ToastUtils.showToastRes(R.string.common_login_privacy_hint);
            return;
        }

        // Only the phone number is validated; the code is sent as typed. Without a captcha result,
        // the step keeps LoginVerifyBean's own default; with one, it becomes step 2 carrying the
        // random string and ticket.
        if (verifyTextFormat()) {
            btnVerifyLogin.setClickable(false);
            final LoginVerifyBean loginVerifyBean = new LoginVerifyBean(
                    etVerifyNumber.getText().toString(), etVerifyCode.getText().toString());

            if (result != null) {
                loginVerifyBean.setStep(2);
                loginVerifyBean.setRandStr(result.getRandstr());
                loginVerifyBean.setTicket(result.getTicket());
            }
            loginPresenter.loginWithVerifyCode(loginVerifyBean);
        }
    }

    private void showVerifyLogin() {
        rlPassword.setVisibility(View.GONE);
        rlVerify.setVisibility(View.VISIBLE);
    }

    private void showPasswordLogin() {
        rlVerify.setVisibility(View.GONE);
        rlPassword.setVisibility(View.VISIBLE);
    }

    private void navigateToForget() {
        // Passes the number only when it is non-empty and exactly 11 characters long, otherwise
        // null. For example, "1380013" sends null, so the reset screen keeps its own prefill.
        // Length alone decides here; the format is not checked.
        String phone = !TextUtils.isEmpty(etNumber.getText().toString())
                && etNumber.getText().toString().length() == 11
                ? etNumber.getText().toString() : null;
        ARouter.getInstance().build("/account/forget")
                .withString("phoneNumber", phone)
                .navigation();
    }

    private boolean verifyTextFormat() {
        return checkPhoneFormat(etVerifyNumber.getText().toString());
    }

    private boolean checkPasswordFormat(String password) {
        if (RegexUtils.isValidPassword(password)) {
            return true;
        } else {
            ToastUtils.showToastText("密码格式错误");
            return false;
        }
    }

    private boolean checkPhoneFormat(String phone) {
        if (RegexUtils.isMobileNumber(phone)) {
            return true;
        } else {
            ToastUtils.showToastText("手机号码格式错误");
            return false;
        }
    }

    /**
     * 设置保存过的手机号码
     */
    private void fillSavedPhone() {
        // Copies the saved token's number into both forms' phone fields; with no saved token, both
        // fields stay as laid out.
        TokenBean tokenBean = TokenUtils.loadToken();
        if (tokenBean != null) {
            String phoneNumber = tokenBean.getTel();
            if (etVerifyNumber != null) {
                etVerifyNumber.setText(phoneNumber);
            }
            if (etNumber != null) {
                etNumber.setText(phoneNumber);
            }
        }
    }

    private void setupInputs() {
        // Each form gets its own TextInputUtils tied to its own submit button, and onDestroy
        // releases both.
        verifyInputUtils = new TextInputUtils(btnVerifyLogin);
        verifyInputUtils.addTextViews(etVerifyNumber, etVerifyCode);
        passwordInputUtils = new TextInputUtils(btnPasswordLogin);
        passwordInputUtils.addTextViews(etNumber, etPassword);
    }

    private void exitPage() {
        finish();
    }

    private void togglePasswordVisibility() {
        PasswordUtils.togglePasswordVisibility(etPassword, ivPasswordVisible,
                R.mipmap.common_eye_open_white, R.mipmap.common_eye_close_white);
    }

    private void requestVerifyCode() {
        String phone = etVerifyNumber.getText().toString();
        // Requesting a code checks only the number's format, with no privacy check. The countdown
        // starts later, when the presenter calls startCountDown.
        if (checkPhoneFormat(phone)) {
            loginPresenter.sendVerificationCode(new VerificationCodeBean(phone));
        }
    }
}
