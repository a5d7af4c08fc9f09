/*
 * Sends a verification code to targetPhone, runs a 60-second resend countdown, and, once the
 * entered code is accepted, opens the unbind-SIM screen with the same recordId and vin and
 * isNewSim set to true. VerificationCodePresenter sends the codes. CarUnTiePresenter checks the
 * typed code and answers through onVerifyCodeSuccess or onVerifyCodeFail. tvHint serves as both
 * the countdown label and the resend button: startCountdown makes it unclickable and grey, and the
 * timer's onFinish makes it clickable and blue again.
 */
package com.ds.certification.activity;

import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.util.ToastUtils;
import com.ds.certification.R;
import com.ds.certification.presenter.CarUnTiePresenter;
import com.ds.certification.presenter.contract.CarUnTieContract;
import com.ds.common.presenter.VerificationCodePresenter;
import com.ds.common.presenter.contract.VerificationCodeContract;
import com.ds.iov.activity.BaseCodeInputActivity;

/**
 * 解绑实名验证码
 */
@Route(path = "/certification/unbindSimCode")
public class CarUnBindSimCodeActivity extends BaseCodeInputActivity
        implements VerificationCodeContract.View, CarUnTieContract.View {
    /**
     * Filled from the intent extras by the injection helper, and passed on unchanged to the unbind
     * screen.
     */
    @Autowired
    public long recordId;
    @Autowired
    public String vin;
    @Autowired
    public String targetPhone;
    @AutoPresenter
    public VerificationCodePresenter verificationCodePresenter;
    @AutoPresenter
    public CarUnTiePresenter carUnTiePresenter;

    @Override
    public void onConfirm(String input) {

    }

    @Override
    public void enableConfirm(String code) {
        // Sends the entered code for checking. The outcome comes back through onVerifyCodeSuccess
        // or onVerifyCodeFail.
        carUnTiePresenter.requestUnbindVerifyCode(code);
    }

    @Override
    public void initData() {
        super.initData();
        title = getString(R.string.certification_verify_title);
        tips = getString(R.string.certification_verify_tips, targetPhone);
        // 60 matches the timer's 60 * 1000 ms span, so the hint shows the full count before the
        // first tick replaces it.
        hint = getString(R.string.certification_verify_hint, 60);

        //点击重新获取验证码
        tvHint.setOnClickListener(this::onHintClick);
        // The first code goes out as soon as the screen sets up its data, with no tap needed.
        startCountdown();
    }

    private void onHintClick(View v) {
        startCountdown();
    }

    /**
     * Called both for the first send and for each resend tap. Disabling the click before sending
     * blocks repeat requests until the timer's onFinish enables it again.
     */
    private void startCountdown() {
        tvHint.setClickable(false);
        //9: 验证码业务类型
        verificationCodePresenter.sendVerificationCode(targetPhone, 9);
        tvHint.setTextColor(ContextCompat
                .getColor(CarUnBindSimCodeActivity.this, R.color.c_9796A9));
        countDownTimer.start();
    }

    @Override
    public void getVerificationCodeSuccess() {

    }

    @Override
    public void getVerificationCodeFailed(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops ticks from writing to tvHint after the screen is gone.
            countDownTimer.cancel();
        }
    }

    /**
     * 倒计时timer
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,950 ms left shows as 59.
            int seconds = (int) (millisUntilFinished / 1000);
            if (tvHint != null) {
                tvHint.setText(CarUnBindSimCodeActivity.this.getString(
                        R.string.certification_verify_hint, seconds));
            }
        }

        @Override
        public void onFinish() {
            if (tvHint != null) {
                tvHint.setClickable(true);
                tvHint.setText(R.string.certification_verify_hint_resend);
                tvHint.setTextColor(ContextCompat
                        .getColor(CarUnBindSimCodeActivity.this, R.color.c_4C98EF));
            }
        }
    };

    @Override
    public void onVerifyCodeSuccess() {
        // isNewSim true picks the new-user case on the unbind screen, which then uses the same
        // recordId and vin.
        ARouter.getInstance().build("/certification/unbind_sim")
                .withLong("recordId", recordId)
                .withString("vin", vin)
                .withBoolean("isNewSim", true)
                .navigation();
    }

    @Override
    public void onVerifyCodeFail(String showMessage, String errMsg) {
        // Shows errMsg; showMessage is not used.
        ToastUtils.showToast(errMsg);
    }
}
