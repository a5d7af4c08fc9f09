/*
 * Scan-to-activate screen for a car, built on a shared scan screen whose title, tips, button text
 * and skip option it sets in prepareData. Submitting opens a QR scanner. When channel is 3, a
 * result containing type=3 is routed straight to scan activation; otherwise the result is sent to
 * the scan presenter with recordId. Activation success checks whether a PIN is set, then opens the
 * car detail page, sending the user through PIN setup first if needed. The skip path and the
 * scan-verify success path instead go through PIN setup and then launch real-name verification.
 */
package com.ds.certification.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.util.ActivityUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.certification.R;
import com.ds.certification.bean.resp.GetScanBean;
import com.ds.h5faceverify.VerifyUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.activity.CarBaseScanActivity;
import com.ds.iov.activity.CarPinSaveActivity;
import com.ds.iov.bean.IovScanResultBean;
import com.ds.iov.presenter.CarScanPresenter;
import com.ds.iov.presenter.PinCodeStatusPresenter;
import com.ds.iov.presenter.contract.CarScanContract;
import com.ds.iov.presenter.contract.PinCodeContract;
import com.ds.iov.provider.IQRScan;
import com.ds.iov.util.IovRouteUtils;
import com.ds.log.LogUtils;

@Route(path = "/certification/carPreActiveScan")
public class CarPreActiveScanActivity extends CarBaseScanActivity implements CarScanContract.View, PinCodeContract.CheckView {
    @AutoPresenter
    public CarScanPresenter scanPresenter;
    @AutoPresenter
    public PinCodeStatusPresenter pinStatusPresenter;

    @Autowired
    public long recordId = -1;
    @Autowired
    public int channel = 0;

    @Autowired
    public String realNameAuthUrl;

    private void navigateToDetail() {
        ActivityUtils.getInstance().finishTopActivities(-1);
        ARouter.getInstance().build("/certification/carDetail").withLong("recordId", recordId).navigation();

    }

    private void navigateToMain() {
        // Skips the route interceptors' fast-click guard, which would drop the real-name page opened right after.
        ARouter.getInstance().build("/main/index").withInt("tabIndex", 1).greenChannel().navigation();
    }

    /**
     * 显示激活跳过界面
     */
    @Override
    public void onClickSkip() {
        // Only channel 3 acts on skip, matching prepareData, which shows the skip option only for
        // that channel.
        if (channel == 3) {
            ActivityUtils.getInstance().finishTopActivities(-2);
            // The listener is registered statically on CarPinSaveActivity before the PIN route
            // opens, so it is in place when the PIN is saved. After saving, channel 3 also opens
            // the main tab, and real-name verification is launched from the PIN activity.
            CarPinSaveActivity.setOnPinSaveListener(new CarPinSaveActivity.OnPinSaveListener() {
                @Override
                public void onPinSaved(CarPinSaveActivity activity) {
                    if (channel == 3) {
                        navigateToMain();
                    }
                    VerifyUtils.launchVerifyChecked(activity, realNameAuthUrl, 0);
                }
            });
            ARouter.getInstance().build("/iov/pinSet").withInt("channel", channel).navigation();
        }
    }

    private void handleScanResult(String result) {
        if (channel == 3) {
            // With channel 3, a result lacking the text type=3 is ignored and nothing reaches the
            // presenter.
            if (result.contains("type=3")) {
                IovRouteUtils.navigateToScanActive(this, result);
            }
        } else {
            scanPresenter.activateScan(recordId, result);
        }
    }


    /**
     * 扫码激活
     */
    @Override
    public void onClickSubmit() {
        // The scanner's result listener is set before the scan route opens, so the result of that
        // scan reaches handleScanResult.
        IQRScan iScan = (IQRScan) ARouter.getInstance().build("/app/QRCodeScanImpl").navigation();
        iScan.setScanResultListener(new IQRScan.OnScanResultListener() {
            @Override
            public void onResult(String result) {
                LogUtils.info(IovSdk.TAG, "startLoginScan result=" + result);
                handleScanResult(result);
            }
        });
        ARouter.getInstance().build("/iov/carQRScan").navigation();
    }

    /**
     * 扫码核验 需要设置密码
     */
    @Override
    public void onScanVerifyDGSuccess(IovScanResultBean iovScanResultBean) {
        // A response with a false result flag does nothing. Otherwise channel and realNameAuthUrl
        // are overwritten from the response, so the PIN listener below uses the server's values
        // instead of the intent's.
        if (!iovScanResultBean.isResult()) {
            return;
        }
        channel = iovScanResultBean.getChannel();
        realNameAuthUrl = iovScanResultBean.getRealNameAuthUrl();
        ActivityUtils.getInstance().finishTopActivities(-2);
        CarPinSaveActivity.setOnPinSaveListener(new CarPinSaveActivity.OnPinSaveListener() {
            @Override
            public void onPinSaved(CarPinSaveActivity activity) {
                if (channel == 3) {
                    navigateToMain();
                }
                VerifyUtils.launchVerifyChecked(activity, realNameAuthUrl, 0);
            }
        });
        ARouter.getInstance().build("/iov/pinSet").withInt("channel", channel).navigation();
    }

    @Override
    public void onScanVerifyDGFail(String code, String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onVerifyScanActiveSuccess(GetScanBean data) {
        pinStatusPresenter.checkSetPinStatus();
    }

    @Override
    public void onScanVerifyFail(String code, String msg) {
        ToastUtils.showToastText(msg);
        // After a failed verification the scanner is started again so the user can scan another
        // code.
        IQRScan iScan = (IQRScan) ARouter.getInstance().build("/app/QRCodeScanImpl").navigation();
        iScan.startScan();
    }

    @Override
    public void prepareData() {
        super.prepareData();
        title = getString(R.string.certification_pre_scan_active_title);
        tips = getString(R.string.certification_pre_scan_active_tips);
        btnText = getString(R.string.certification_pre_scan_active);
        // For channels other than 3, showSkip keeps whatever value the base class set.
        if (channel == 3) {
            showSkip = true;
        }
    }

    @Override
    public void onCheckSetPinStatusSuccess(Boolean isSetPin) {
        // When a PIN already exists, the detail page opens directly. Otherwise the PIN screen
        // opens without a channel extra, and the detail page follows once the PIN is saved.
        if (isSetPin) {
            navigateToDetail();
        } else {
            CarPinSaveActivity.setOnPinSaveListener(new CarPinSaveActivity.OnPinSaveListener() {
                @Override
                public void onPinSaved(CarPinSaveActivity activity) {
                    navigateToDetail();
                }
            });
            ARouter.getInstance().build("/iov/pinSet").navigation();
        }
    }

    @Override
    public void onCheckSetPinStatusFail(String code, String msg) {
        ToastUtils.showToastText(msg);
    }
}
