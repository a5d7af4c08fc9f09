/*
 * Resets a forgotten PIN using a verification code. Requesting a code starts a 60-second countdown
 * on the request label; the user then enters the new PIN twice plus the code. TextInputUtils
 * watches the three fields on behalf of the save button. submit rejects mismatched PINs locally
 * before the presenter sends the PIN and code. Success closes the page, failure shows the
 * presenter's message or a default text, and the timer and input helper are released in onDestroy.
 */
package com.ds.iov.activity;

import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.TextInputUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.common.presenter.VerificationCodePresenter;
import com.ds.common.presenter.contract.VerificationCodeContract;
import com.ds.iov.presenter.PinCodeSavePresenter;
import com.ds.iov.presenter.contract.PinCodeContract;

/**
 * 重置pin码  也就是忘记pin 页面
 */
@Route(path = "/iov/pinReset")
public class ResetPinActivity extends BaseActivity implements PinCodeContract.SaveView, VerificationCodeContract.View {
    /**
     * Length handed to TextInputUtils for all three inputs, the verification code field included.
     */
    private static final int PIN_LENGTH = 6;
    @BindView(R2.id.btn_iov_pin_save)
    public Button btnSend;
    @BindView(R2.id.et_iov_pin)
    public EditText etInputPin;
    @BindView(R2.id.et_iov_pin_again)
    public EditText etReInputPin;
    @BindView(R2.id.et_iov_pin_verification_code)
    public EditText etVerificationCode;
    @BindView(R2.id.tv_iov_pin_get_verification_code)
    public TextView tvVerificationCode;

    /**
     * Created in init and released in onDestroy; the null check there covers a destroy that comes
     * before init.
     */
    public TextInputUtils inputUtils;

    @AutoPresenter
    private PinCodeSavePresenter presenter;

    @AutoPresenter
    public VerificationCodePresenter verificationCodePresenter;

    /**
     * Counts down 60 s in 1 s ticks; the label checks guard ticks that arrive after the view field
     * has been cleared on unbind.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,999 ms left shows as "59s".
            int time = (int) (millisUntilFinished / 1000);
            String timeStr = time + "s";
            if (tvVerificationCode != null) {
                // Disabling on every tick keeps the label unclickable for the whole countdown.
                tvVerificationCode.setEnabled(false);
                tvVerificationCode.setText(timeStr);
            }
        }

        @Override
        public void onFinish() {
            if (tvVerificationCode != null) {
                tvVerificationCode.setEnabled(true);
                // Once the 60 s are over, the label is enabled again with a re-request text.
                tvVerificationCode.setText(getResources().getString(R.string.iov_base_pin_re_get_verification_code));
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_reset_pin;
    }

    @Override
    public void init() {
        etInputPin.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The transformation masks the digits, and the key listener limits input to 0 to 9
        // whatever keyboard is shown.
        etInputPin.setTransformationMethod(new PasswordTransformationMethod());
        etInputPin.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        etReInputPin.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        etReInputPin.setTransformationMethod(new PasswordTransformationMethod());
        etReInputPin.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        etVerificationCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        etVerificationCode.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        inputUtils = new TextInputUtils(btnSend);
        // addTextView returns the helper, so the three fields are chained onto it, each registered
        // with length 6.
        inputUtils.addTextView(etInputPin, PIN_LENGTH).addTextView(etReInputPin, PIN_LENGTH).addTextView(etVerificationCode, PIN_LENGTH);

    }

    @OnClick({R2.id.tv_iov_pin_get_verification_code, R2.id.btn_iov_pin_save})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_iov_pin_get_verification_code) {
            // Sends a code to the current user's phone, then starts the countdown that disables
            // this button for 60 seconds.
            verificationCodePresenter.requestVerificationCode(IovSdk.getInstance().getUserId());
            countDownTimer.start();
        } else if (view.getId() == R.id.btn_iov_pin_save) {
            submit();
        }
    }

    private void submit() {
        String pin = etInputPin.getText().toString();
        String pin2 = etReInputPin.getText().toString();
        // Only equality is checked here; a mismatch stops before any request is sent.
        if (!pin.contentEquals(pin2)) {
            ToastUtils.showToastText("两次输入的PIN码不一致");
            return;
        }
        String code = etVerificationCode.getText().toString();
        presenter.resetPinCode(pin, code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the label after the page is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (inputUtils != null) {
            inputUtils.release();
        }
    }

    @Override
    public void onReqPinCodeSaveSuccess() {
        ToastUtils.showToastRes(R.string.iov_base_pin_re_set_success);
        finish();
    }

    @Override
    public void onReqPinCodeSaveFail(String msg) {
        // A null or empty message falls back to the generic failure text.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showToastRes(R.string.iov_base_pin_re_set_fail);
        } else {
            ToastUtils.showToastText(msg);
        }

    }

    /**
     * Nothing to do here, because the countdown already started when the code was requested.
     */
    @Override
    public void getVerificationCodeSuccess() {
    }

    @Override
    public void getVerificationCodeFailed(String message) {
        ToastUtils.showToastText(message);
    }
}
