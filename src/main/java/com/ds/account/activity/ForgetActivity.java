/*
 * Lets the user set a new password by entering a phone number, a verification code and the new
 * password. The phone field is prefilled from the saved login's number, and is locked when one
 * exists; a phoneNumber extra then replaces its text. Requesting a code goes through
 * VerificationCodePresenter, and the 60-second countdown on the code button starts only after the
 * send succeeds. Saving goes through ForgetPresenter as step 1. When the presenter asks for a
 * captcha, a passed captcha resubmits the fields as step 2 with its ticket and random string, and
 * a successful set closes the screen.
 */
package com.ds.account.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.account.R;
import com.ds.account.R2;
import com.ds.account.bean.req.SetPasswordBean;
import com.ds.account.presenter.ForgetPresenter;
import com.ds.account.presenter.contract.ForgetContract;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.TextInputUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.presenter.VerificationCodePresenter;
import com.ds.common.presenter.contract.VerificationCodeContract;
import com.ds.common.util.CaptchaUtils;
import com.ds.common.util.PasswordUtils;
import com.ds.common.util.TokenUtils;

/** 忘记密码/更换密码 */
@Route(path = "/account/forget")
public class ForgetActivity extends BaseActivity implements ForgetContract.View,
        VerificationCodeContract.View {

    @BindView(R2.id.btn_account_forget_save)
    public Button btnSave;
    @BindView(R2.id.tv_account_verify_get)
    public TextView btnVerify;
    @BindView(R2.id.et_account_verify_number)
    public EditText etNumber;
    @BindView(R2.id.et_account_verify_code)
    public EditText etCode;
    @BindView(R2.id.et_account_forget_password)
    public EditText etPassword;
    @BindView(R2.id.iv_account_forget_visible)
    public ImageView ivPasswordVisible;

    @AutoPresenter
    public ForgetPresenter forgetPresenter;
    @AutoPresenter
    public VerificationCodePresenter verificationCodePresenter;

    /**
     * Filled from the phoneNumber intent extra by ForgetActivity$$ARouter$$Autowired.inject. It is
     * null when the caller passes none, as LoginActivity.navigateToForget does for numbers that
     * are not 11 characters long.
     */
    @Autowired
    public String phoneNumber;
    public TextInputUtils extraInputUtils;
    public TextInputUtils inputUtils;

    /**
     * Runs for 60 seconds and ticks each second. onTick shows the whole seconds left, truncated by
     * integer division, so 59,400 ms left gives "59s", and keeps the code button disabled so it
     * takes no taps. onFinish re-enables it with the resend label. The null checks cover callbacks
     * that arrive after the bindings cleared btnVerify.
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
        return R.layout.account_activity_forget;
    }

    @Override
    public void init() {
        // Moves the code button to the top of its parent's child order, so it is drawn and
        // hit-tested ahead of any overlapping siblings.
        btnVerify.bringToFront();

        setupInputFilters();
        fillPhoneNumber();
    }

    @Override
    public void setPasswordSuccess() {
        ToastUtils.showToastText("密码设置成功");
        finish();
    }

    @Override
    public void verifyCodeSuccess() {
    }

    @Override
    public void hasNoticeDialog(String key) {
        // don't handle.
    }

    @Override
    public void getVerificationCodeSuccess() {
        // Only a confirmed send starts the countdown; a failed send leaves the button usable and
        // shows the message instead.
        countDownTimer.start();
    }

    @Override
    public void getVerificationCodeFailed(String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void verifyCodeFail(String body) {
        if (!TextUtils.isEmpty(body)) {
            ToastUtils.showToastText(body);
        }
    }

    @Override
    public void showError(String code, String error) {
        if (btnSave != null) {
            btnSave.setClickable(true);
        }
        if (btnSave != null) {
            btnSave.setClickable(true);
        }
        // The toast is the message followed by the code in brackets: error "Timeout" with code
        // "504" shows "Timeout[504]".
        ToastUtils.showToastText(error + "[" + code + "]");
    }

    @Override
    public void onNeedCaptcha() {
        // The captcha comes up through this contract callback. A result with ret 0 resubmits
        // through submitPassword as step 2, and the captcha is dismissed either way; an error
        // dismisses it and enables the save button.
        CaptchaUtils.showCaptcha(this, new CaptchaUtils.OnResultListener() {
            @Override
            public void onResult(CaptchaUtils.Result result) {
                if (result.getRet() == 0) {
                    submitPassword(result);
                }
                CaptchaUtils.dismissCaptcha();
            }

            @Override
            public void onError() {
                CaptchaUtils.dismissCaptcha();
                btnSave.setEnabled(true);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R2.id.tv_account_verify_get,
            R2.id.btn_account_forget_save,
            R2.id.iv_account_forget_visible})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_account_verify_get) {
            sendVerifyCode();
        } else if (id == R.id.btn_account_forget_save) {
            submitPassword(null);
        } else if (id == R.id.iv_account_forget_visible) {
            setupPasswordVisibility();
        }
    }

    private void setupPasswordVisibility() {
        PasswordUtils.togglePasswordVisibility(etPassword, ivPasswordVisible,
                R.mipmap.common_eye_open, R.mipmap.common_eye_close);
    }

    /**
     * 提交修改密码的操作
     */
    private void submitPassword(@Nullable CaptchaUtils.Result result) {
        // Reads the fields at call time, so a captcha resubmission sends whatever they hold at
        // that moment.
        SetPasswordBean bean = new SetPasswordBean(
                etNumber.getText().toString(),
                etCode.getText().toString(),
                etPassword.getText().toString());

        // A null result marks the first attempt (step 1, no captcha data). A captcha result marks
        // step 2 and carries its ticket and random string.
        if (result == null) {
            bean.setStep(1);
        } else {
            bean.setStep(2);

            bean.setTicket(result.getTicket());
            bean.setRandstr(result.getRandstr());
        }

        forgetPresenter.setPassword(bean);
    }

    private void sendVerifyCode() {
        String phone = etNumber.getText().toString();
        // Only numbers accepted by RegexUtils.isMobileNumber are sent; any other number shows a
        // format toast and nothing is requested.
        if (checkPhoneFormat(phone)) {
            verificationCodePresenter.sendVerificationCode(phone, 1);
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

    private void setupInputFilters() {
        // Registers the number, code and password fields with btnSave, passing 11, 6 and 6 as
        // their values; TextInputUtils decides how these are applied. onDestroy releases it.
        inputUtils = new TextInputUtils(btnSave);
        inputUtils.addTextView(etNumber, 11);
        inputUtils.addTextView(etCode, 6);
        inputUtils.addTextView(etPassword, 6);
    }

    private void fillPhoneNumber() {
        // A saved number is filled in and disables the field. A non-empty extra then replaces only
        // the text, so with saved number A and extra B the field shows B and stays disabled.
        String phone = TokenUtils.getTel();
        if (etNumber == null) {
            return;
        }
        if (!TextUtils.isEmpty(phone)) {
            etNumber.setText(phone);
            etNumber.setEnabled(false);
        }

        if (!TextUtils.isEmpty(phoneNumber)) {
            etNumber.setText(phoneNumber);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel stops further ticks, and calling onFinish directly puts the code button back to
        // enabled with the resend label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        if (inputUtils != null) {
            inputUtils.release();
        }
    }
}
