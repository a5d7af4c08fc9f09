/*
 * Runs a Bluetooth calibration for the vehicle named by vin. A tap on the calibrate button either
 * starts at once, when isDefaultCar is set, or first offers to switch the default car. Starting
 * shows a 30-second countdown on the button and asks the presenter to init and connect the secure
 * key. onConnected then asks the presenter to calibrate. Every success or failure callback cancels
 * the countdown through countdownDisposable and restores the button. Only the success path also
 * closes the screen.
 */
package com.ds.iov.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.dialog.CommonDialog;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.bean.enums.ConnectSecureKeyStepEnum;
import com.ds.iov.bluetooth.SecureKeyManager;
import com.ds.iov.handler.OnChangeDefaultCarListener;
import com.ds.iov.presenter.BlueToothPresenter;
import com.ds.iov.presenter.contract.BlueToothContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * @describe 蓝牙校准
 */
@Route(path = "/iov/bluetoothCalibration")
public class BluetoothCalibrationActivity extends BaseActivity implements BlueToothContract.View {
    @BindView(R2.id.hv_iov_base_head)
    public TitleBar headView;
    @BindView(R2.id.b_iov_Calibration)
    public Button bCalibration;
    @BindView(R2.id.tv_iov_base_skip)
    public TextView tvSkip;
    @AutoPresenter
    private BlueToothPresenter presenter;
    /**
     * Holds the running countdown's subscription. doOnSubscribe sets it, and disposeCountdown sets
     * it back to null, so it is non-null only while a countdown may still tick.
     */
    private Disposable countdownDisposable;
    @Autowired
    public String vin = "";
    @Autowired
    public boolean isDefaultCar;

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_bluetooth_calibration;
    }

    @Override
    public void init() {
        tvSkip.setVisibility(View.GONE);
    }

    @OnClick({R2.id.b_iov_Calibration, R2.id.tv_iov_base_skip})
    public void onClick(View view) {
        // Only the calibrate button is acted on. A tap on the skip text reaches this method
        // through the binding but falls through and does nothing.
        if(view.getId() == R.id.b_iov_Calibration) {
            if(isDefaultCar) {
                startCalibration();
            } else {
                showSwitchDefaultDialog();
            }
        }
    }

    private void showSwitchDefaultDialog() {
        new CommonDialog.Builder(this)
                .setTitle("提示")
                .setContent("是否切换为默认车辆")
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setLeftText("取消")
                .setRightText("确定")
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        switchDefaultCar();
                    }
                })
                .showDialog();
    }

    private void switchDefaultCar() {
        // Only onDefaultCarCleared goes on to calibration. onDefaultCarChanged shows the
        // switch-failed toast and leaves the screen unchanged.
        SecureKeyManager.getInstance().notifyChangeDefaultCar(vin, new OnChangeDefaultCarListener() {
            @Override
            public void onDefaultCarChanged(String oldVin, String newVin) {
                ToastUtils.showToastText("切换默认车辆失败");
            }

            @Override
            public void onDefaultCarCleared(String newVin) {
                startCalibration();
            }
        });

    }

    private void startCalibration() {
        // The fast-click guard comes first, so a repeated tap changes neither the button state nor
        // the connection.
        if (FastClickUtils.isFastClick()) return;
        bCalibration.setSelected(true);
        if (TextUtils.isEmpty(vin)) {
            ToastUtils.showToastText("获取车辆信息失败");
            return;
        }
        //启动倒计时
        startCountdown();
        // The countdown is started before the connect request, so the button is already disabled
        // while connection and calibration run.
        presenter.initAndConnectSecureKey(this, vin);
    }

    private void startCountdown() {
        // interval emits 0, 1, 2 … at one-second steps with no initial delay, and take(31) keeps
        // ticks 0 to 30. map turns tick t into 30 - t. Tick 0 shows "30s" and tick 30 shows "0s",
        // so the label counts down over 30 seconds before onComplete fires.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(31).map(t -> (30 - t)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
                    // The disposable is stored here so that disposeCountdown can cancel the
                    // countdown early. The button is disabled so it cannot be tapped again while
                    // the countdown runs.
                    countdownDisposable = disposable;
                    bCalibration.setEnabled(false);
                }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Long aLong) {
                // observeOn(mainThread) lets this label update touch the view even though the
                // interval is subscribed on the io scheduler.
                bCalibration.setText("校准中(" + aLong + "s)");
            }

            @Override
            public void onError(Throwable e) {
            }

            // This runs only when all 31 ticks finish. A disposed countdown never reaches
            // onComplete, so every early-exit callback has to call resetCalibrateButton itself.
            @Override
            public void onComplete() {
                //恢复校准button,enabled等
                resetCalibrateButton();
            }
        });
    }

    /**
     * Calling this more than once does nothing extra. Disposing stops any further onNext or
     * onComplete, so a cancelled countdown cannot later rewrite the button text.
     */
    public void disposeCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    public void onCalibrateWithMultipleBleSuccess() {
        ToastUtils.showToastText("蓝牙校准成功！");
        disposeCountdown();
        resetCalibrateButton();
        onBackPressed();
    }

    @Override
    public void onCalibrateWithMultipleBleFail(String message) {
        ToastUtils.showToastText(message);
        disposeCountdown();
        resetCalibrateButton();
    }

    public void resetCalibrateButton() {
        // bCalibration is null once the view binding's unbind has cleared it, so the reset then
        // does nothing.
        if (bCalibration != null) {
            bCalibration.setSelected(false);
            bCalibration.setEnabled(true);
            bCalibration.setText("开始校准");
        }
    }

    @Override
    public void onConnected(String vin) {
        presenter.calibrateBluetooth(vin);
    }

    @Override
    public void onConnectFail(String vin, String errorMessage) {
        ToastUtils.showToastText(errorMessage);
        resetCalibrateButton();
        disposeCountdown();
    }

    @Override
    public void onConnectSecureKeyFail(ConnectSecureKeyStepEnum step, String vin, String errorMessage) {
        ToastUtils.showToastText(errorMessage);
        resetCalibrateButton();
        disposeCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops the interval from updating the button after the activity is
        // destroyed.
        disposeCountdown();
    }
}
