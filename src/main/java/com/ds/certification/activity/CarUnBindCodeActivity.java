/*
 * Verification-code screen for unbinding a car. It sends a code to targetPhone on entry and on
 * each tapped resend, and passes the entered code with recordId to the unbind presenter. A
 * 60-second countdown locks the resend hint and shows the remaining seconds, then makes the hint
 * tappable again. After a successful unbind with a vin, it disconnects Bluetooth when the SDK
 * matches that vin, logs the vin out of Bluetooth, and calls finishTopActivities.
 */
package com.ds.certification.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.util.ActivityUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.certification.R;
import com.ds.certification.presenter.CarUnTiePresenter;
import com.ds.certification.presenter.contract.CarUnTieContract;
import com.ds.common.presenter.VerificationCodePresenter;
import com.ds.common.presenter.contract.VerificationCodeContract;
import com.ds.iov.IovSdk;
import com.ds.iov.activity.BaseCodeInputActivity;
import com.ds.iov.presenter.BlueToothPresenter;
import com.ds.iov.presenter.contract.BlueToothContract;

@Route(path = "/certification/carUnbindCode")
public class CarUnBindCodeActivity extends BaseCodeInputActivity implements VerificationCodeContract.View, CarUnTieContract.View, BlueToothContract.View {

    @Autowired
    public String targetPhone;
    @Autowired
    public String vin;

    @AutoPresenter
    public VerificationCodePresenter verificationCodePresenter;

    @AutoPresenter
    public CarUnTiePresenter unTiePresenter;

    @Autowired
    public long recordId;

    @AutoPresenter
    public BlueToothPresenter blueToothPresenter;

    private void onHintClicked(View view) {
        startCountdown();
    }

    /**
     * The hint is made unclickable before the code request, so further taps cannot send again
     * until the countdown's onFinish re-enables it.
     */
    private void startCountdown() {
        tvHint.setClickable(false);
        verificationCodePresenter.sendVerificationCode(targetPhone, 9);
        tvHint.setTextColor(ContextCompat.getColor(this, R.color.c_9796A9));
        countDownTimer.start();
    }

    /**
     * Ticks every second for 60 seconds. Example: millisUntilFinished 59500 shows 59, since
     * integer division drops the fraction. Both callbacks skip their work when tvHint is null.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int seconds = (int) (millisUntilFinished / 1000);
            if (tvHint != null) {
                tvHint.setText(getString(R.string.certification_verify_hint, seconds));
            }
        }

        @Override
        public void onFinish() {
            if (tvHint != null) {
                tvHint.setClickable(true);
                tvHint.setText(R.string.certification_verify_hint_resend);
                tvHint.setTextColor(ContextCompat.getColor(CarUnBindCodeActivity.this, R.color.c_4C98EF));
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        title = getString(R.string.certification_verify_title);
        tips = getString(R.string.certification_verify_tips, targetPhone);
        // The hint starts at 60 to match the countdown length until the first tick replaces it.
        hint = getString(R.string.certification_verify_hint, 60);
        tvHint.setOnClickListener(view -> onHintClicked(view));
        // Calling this here sends the first code as soon as the screen opens.
        startCountdown();
    }

    @Override
    public void enableConfirm(String code) {
        // The unbind request is sent when the base screen calls enableConfirm with the entered
        // code; onConfirm does nothing.
        unTiePresenter.unbindCar(recordId, code);
    }

    @Override
    public void onConfirm(String code) {

    }

    @Override
    public void getVerificationCodeSuccess() {

    }

    @Override
    public void getVerificationCodeFailed(String message) {
        ToastUtils.showToastText(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating the hint after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onUntieFail(String code, String message) {
        ToastUtils.showToastText(message);
    }

    @Override
    public void onUntieSuccess() {
        ToastUtils.showToastText("解绑成功!");
        // With no vin, only the success toast is shown; Bluetooth cleanup and finishTopActivities
        // are skipped.
        if (TextUtils.isEmpty(vin)) {
            return;
        }
        // Disconnect runs only when the SDK reports this vin as matching, while logout runs for
        // any non-empty vin.
        if (IovSdk.getInstance().matchesVin(vin)) {
            blueToothPresenter.disconnectBluetooth(vin);
        }
        blueToothPresenter.logoutBluetooth(vin);
        ActivityUtils.getInstance().finishTopActivities(2);

    }
}
