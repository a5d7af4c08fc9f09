/*
 * Binds a phone number to a third-party login. The user enters an 11-character number, requests a
 * 6-character code, which starts a 60-second resend countdown, accepts the privacy terms and
 * submits. The first submit goes without a captcha. If the server asks for one, onNeedCaptcha
 * shows it and resubmits with its result as step 2. On success the token is posted as an event and
 * the screen finishes with RESULT_OK.
 */
package com.ds.account.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.account.R;
import com.ds.account.R2;
import com.ds.account.bean.req.BindPhoneReqBean;
import com.ds.account.bean.req.ThirdLoginReqBean;
import com.ds.account.presenter.BindPhonePresenter;
import com.ds.account.presenter.contract.BindPhoneContract;
import com.ds.account.widget.PrivacyView;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.OnTextChangedListener;
import com.ds.common.bean.TokenBean;
import com.ds.common.presenter.VerificationCodePresenter;
import com.ds.common.presenter.contract.VerificationCodeContract;
import com.ds.common.util.CaptchaUtils;

@Route(path = "/account/bindPhone")
public class BindPhoneActivity extends BaseActivity implements VerificationCodeContract.View, BindPhoneContract.View {


    @AutoPresenter
    public VerificationCodePresenter verificationCodePresenter;

    @AutoPresenter
    public BindPhonePresenter bindPhonePresenter;

    @BindView(R2.id.iv_mine_head)
    public ImageView ivAvatar;

    @BindView(R2.id.tv_account_name)
    public TextView tvName;

    @BindView(R2.id.et_account_mobile)
    public EditText etPhone;

    @BindView(R2.id.et_account_input_code)
    public EditText etCode;

    @BindView(R2.id.btn_account_verify_next)
    public Button btnConfirm;

    @BindView(R2.id.tv_account_verify_get)
    public TextView tvGetCode;
    @BindView(R2.id.privacyView)
    public PrivacyView privacyView;


    // 倒计时时长，1m
    private final int countDownMillis = 1000 * 60;
    // 倒计时标志位
    public boolean isCountingDown = false;

    /**
     * Third-party identity passed with the route. When it is null the header stays empty and
     * submitting does nothing.
     */
    @Autowired
    public ThirdLoginReqBean thirdLoginReqBean;

    /**
     * Trimmed copies of the two inputs, refreshed on every text change.
     */
    public String phone;
    public String code;

    //定义 60s 计时器，每隔1s执行一次
    private CountDownTimer countDownTimer = new CountDownTimer(countDownMillis, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            isCountingDown = true;
            // Whole seconds left, truncated: 59999 ms shows as "59s".
            String time = ((int) (millisUntilFinished / 1000)) + "s";
            // The null checks cover ticks that land after the views are unbound.
            if (tvGetCode != null) {
                tvGetCode.setEnabled(false);
                tvGetCode.setText(time);
            }
        }

        @Override
        public void onFinish() {
            isCountingDown = false;
            if (tvGetCode != null) {
                tvGetCode.setEnabled(true);
                tvGetCode.setText(getResources().getString(R.string.common_login_resend_verify));
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.account_activity_bind_phone;
    }

    @Override
    public void init() {
        if (null != thirdLoginReqBean) {
            tvName.setText(thirdLoginReqBean.getNickname());
            ImageLoadUtils.loadAvatar(this, thirdLoginReqBean.getThumb(), ivAvatar, true);
        }
        btnConfirm.setText(R.string.common_finish);
        etPhone.addTextChangedListener(new OnTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                phone = s.toString().trim();
                updateGetCodeButton();
                updateConfirmButton();
            }
        });
        etCode.addTextChangedListener(new OnTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                code = s.toString().trim();
                updateConfirmButton();
            }
        });
        focusPhoneInput();
        privacyView.setColors(R.color.c_2B303C, R.color.c_2B303C);
        privacyView.setRadioButton(R.drawable.common_selector_report);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before teardown so ticks stop touching the screen, and any open
        // captcha is closed.
        countDownTimer.cancel();
        super.onDestroy();
        CaptchaUtils.dismissCaptcha();
    }

    public void focusPhoneInput() {
        etPhone.setFocusable(true);
        etPhone.requestFocus();
        etPhone.setFocusableInTouchMode(true);
    }

    public void updateGetCodeButton() {
        // During the countdown the button stays disabled whatever is typed.
        if (isCountingDown) {
            return;
        }
        tvGetCode.setEnabled(!TextUtils.isEmpty(phone) && phone.length() == 11);
    }

    public void updateConfirmButton() {
        // Enabled only when the phone has exactly 11 characters and the code exactly 6; a 10-digit
        // number keeps it off.
        btnConfirm.setEnabled(!TextUtils.isEmpty(phone) && phone.length() == 11
                && !TextUtils.isEmpty(code) && code.length() == 6);
    }

    @OnClick({R2.id.tv_account_verify_get, R2.id.btn_account_verify_next})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_account_verify_get) {
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                ToastUtils.showToastRes(R.string.common_login_hint_number);
                return;
            }
            //获取验证码接口
            verificationCodePresenter.requestVerificationCode(phone);

        } else if (view.getId() == R.id.btn_account_verify_next) {
            //绑定手机号
            submitBindPhone(null);
        }
    }

    private void submitBindPhone(CaptchaUtils.Result result) {
        // With no third-party identity this returns silently. A missing privacy agreement returns
        // with a toast. In both cases the button stays enabled.
        if (null == thirdLoginReqBean) return;
        if (!privacyView.isAgreed()) {
            ToastUtils.showToastRes(R.string.common_login_privacy_hint);
            return;
        }
        BindPhoneReqBean reqBean = new BindPhoneReqBean(thirdLoginReqBean.getThirdPartyUid(), thirdLoginReqBean.getType(), phone, code);
        // A passed captcha result turns this into step 2, carrying the captcha's randstr and
        // ticket.
        if (result != null) {
            reqBean.setStep(2);
            reqBean.setRandStr(result.getRandstr());
            reqBean.setTicket(result.getTicket());
        }
        bindPhonePresenter.bindPhone(reqBean);
        // Stays disabled until a failure or a captcha outcome re-enables it, so one tap sends one
        // request.
        btnConfirm.setEnabled(false);
    }

    @Override
    public void getVerificationCodeFailed(String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void getVerificationCodeSuccess() {
        ToastUtils.showToastRes(R.string.common_get_verify_code_success);
        // The countdown starts only after the server confirms the code was sent.
        countDownTimer.start();
    }

    @Override
    public void bindPhoneFailed(String msg) {
        ToastUtils.showToastText(msg);
        btnConfirm.setEnabled(true);
    }

    @Override
    public void bindPhoneSuccess(TokenBean data) {
        // The token is posted sticky under event code 1000, then RESULT_OK tells the caller that
        // binding finished.
        EventBusUtils.postSticky(new BaseEvent<>(1000, data));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onNeedCaptcha() {
        CaptchaUtils.showCaptcha(this, new CaptchaUtils.OnResultListener() {
            @Override
            public void onResult(CaptchaUtils.Result result) {
                // A ret of 0 means the captcha passed. Any other value, or onError, only
                // re-enables the button for another try.
                if (result.getRet() == 0) {
                    submitBindPhone(result);
                } else {
                    btnConfirm.setEnabled(true);
                }
            }
            @Override
            public void onError() {
                btnConfirm.setEnabled(true);
            }
        });
    }
}
