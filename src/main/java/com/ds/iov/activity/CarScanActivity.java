/*
 * Full-screen QR scanner. Each resume requests camera permission, and the camera and spotting
 * start only once permission is granted; each pause stops the preview. QRCodeScanImpl's scan
 * listener gives other code a way to restart scanning. When a code is decoded, the device
 * vibrates, the camera and spotting stop, and the text goes to QRCodeScanImpl's result listener.
 * The scanner view's tip text gets a low-light notice while the preview is dark.
 */
package com.ds.iov.activity;

import android.os.Vibrator;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ToastUtils;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.provider.IQRScan;
import com.ds.iov.provider.QRCodeScanImpl;
import com.ds.lib.permission.PermissionListener;
import com.ds.lib.permission.PermissionType;
import com.ds.lib.permission.PermissionUtils;
import com.ds.log.LogUtils;

@Route(path = "/iov/carQRScan")
public class CarScanActivity extends BaseActivity {
    private static final int requestCode = 18;

    @BindView(R2.id.zxv_certification_scan)
    public ZXingView zXingView;


    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_scan;
    }

    @Override
    public void init(){
        initView();
        // This lets code holding QRCodeScanImpl restart the camera and spotting after a decode has
        // stopped them.
        QRCodeScanImpl.setScanListener(new IQRScan.OnScanListener() {
            @Override
            public void start() {
                startCameraAndSpot();
            }
        });
        zXingView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                LogUtils.debug(tag, "onScanQRCodeSuccess result:" + result);
                vibrateDevice();
                // Scanning stops before the result is handed on, so no second decode fires while
                // the listener is handling the first.
                stopCamera();
                zXingView.stopSpot();
                // If no result listener is registered, the decoded text is only logged.
                if (QRCodeScanImpl.getResultListener() != null) {
                    QRCodeScanImpl.getResultListener().onResult(result);
                }
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {
                String tipText = zXingView.getScanBoxView().getTipText();
                // The suffix is added only once, because repeated dark callbacks would otherwise
                // stack it. As an example, a tip of "A" becomes "A\n环境过暗，请打开闪光灯" and then goes
                // back to "A".
                String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
                if (isDark) {
                    if (!tipText.contains(ambientBrightnessTip)) {
                        zXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
                    }
                } else {
                    if (tipText.contains(ambientBrightnessTip)) {
                        // Cutting at the suffix's index removes the suffix and any text after it.
                        tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                        zXingView.getScanBoxView().setTipText(tipText);
                    }
                }
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
                // A camera open error is only logged, and the user sees no message.
                LogUtils.error(tag, "onScanQRCodeOpenCameraError 打开相机出错");
            }
        });

    }


    private void initView() {
    }


    @Override
    public void onPause() {
        super.onPause();
        // 关闭摄像头预览，但并不是释放摄像头
        stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permission is requested on every resume, so the camera restarts after the page returns
        // from the background. A refusal shows a toast and closes the page.
        requestCameraPermission();
    }

    private void startCameraAndSpot() {

        // The null check covers the bound field after unbind has cleared it.
        if (zXingView != null) {
            zXingView.startCamera();
            zXingView.startSpotAndShowRect();
        }
    }

    private void stopCamera() {

        if (zXingView != null) {
            zXingView.stopCamera();
        }
    }

    private void vibrateDevice() {
        // 振动提示
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A short 15 ms pulse confirms the decode.
        vibrator.vibrate(15);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This releases the scanner view's own resources when the page is destroyed.
        if (zXingView != null)
            zXingView.onDestroy();
    }

    private void requestCameraPermission() {
        PermissionUtils.requestPermission(this, PermissionType.CAMERA,
                false, new PermissionListener() {
                    @Override
                    public void onGrant(PermissionType type) {
                        startCameraAndSpot();
                    }

                    @Override
                    public void onRefuse(PermissionType type) {
                        ToastUtils.showToastText("获取相机权限失败");
                        CarScanActivity.this.finish();
                    }
                });
    }
}
