/*
 * Starts the QR scanner and routes each decoded string. A string that begins with a fixed download
 * prefix is sent by its type marker to certification, to login or to presenter verification. Any
 * other string is opened as a web link or an app-scheme link. initPresenter creates the presenter
 * lazily with a view that navigates on success and, on most failures, shows a toast and restarts
 * the scanner. scanResult keeps the last non-empty result, because the activation route needs it
 * after the asynchronous verification.
 */
package com.ds.iov.helper;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.iov.bean.IovScanResultBean;
import com.ds.iov.bean.res.CarScanResBean;
import com.ds.iov.presenter.CarScanPresenter;
import com.ds.iov.presenter.contract.CarScanContract;
import com.ds.iov.provider.IQRScan;
import com.ds.iov.util.IovRouteUtils;
import com.ds.log.LogUtils;

/**
 * 描述 : 扫一扫工具类
 */
public class QRScanHelper {
    private static final String TAG = "QRScanHelper";
    private String scanResult;
    private CarScanPresenter carScanPresenter;
    /**
     * httpRoute is the route used for http and https links, and appScheme is the prefix that marks
     * app links. Both are set only by the public constructor.
     */
    private String httpRoute;
    private String appScheme;

    private QRScanHelper() {
    }

    public QRScanHelper(String httpRouteUrl, String schemeUrl) {
        this.httpRoute = httpRouteUrl;
        this.appScheme = schemeUrl;
    }

    /**
     * Creates the presenter and its view once and reuses them until detachPresenter clears the
     * field. The presenter is attached to whichever activity is current when it is created.
     */
    private CarScanPresenter initPresenter() {
        if (carScanPresenter == null) {
            CarScanContract.View view = new CarScanContract.View() {
                @Override
                public void onScanCodeSuccess(String code, CarScanResBean bean) {
                    IovRouteUtils.navigateToScanLogin(ContextUtils.getCurrentActivity(), code);
                }

                @Override
                public void onScanVerifyDGSuccess(IovScanResultBean scanResultBean) {
                    // The bean carries only a result flag, so the activation page is opened with
                    // the raw scan string stored in scanResult.
                    if (scanResultBean.isResult()) {
                        IovRouteUtils.navigateToScanActive(ContextUtils.getCurrentActivity(), scanResult);
                    } else {
                        ToastUtils.showToastText("扫码激活失败");
                        restartScan();
                    }
                }

                @Override
                public void onScanVerifyFail(String errorCode, String errorMessage) {
                    // Known codes from ScanResultHelper take priority. For an unknown code
                    // getErrorText returns null, which TextUtils.isEmpty treats as empty, so the
                    // server message is shown instead.
                    String errorText = ScanResultHelper.getErrorText(errorCode);
                    ToastUtils.showToastText(TextUtils.isEmpty(errorText) ? errorMessage : errorText);
                    restartScan();
                }

                @Override
                public void onScanVerifyDGFail(String code, String message) {
                    ToastUtils.showToastText(message);
                    // Detaching before navigating means the next scan builds a fresh presenter.
                    detachPresenter();
                    ARouter.getInstance().build("/main/index")
                            .withInt("tabIndex", 4)
                            .greenChannel().navigation();
                }
            };
            carScanPresenter = new CarScanPresenter();
            carScanPresenter.attach(view, ContextUtils.getCurrentActivity());
        }
        return carScanPresenter;
    }

    public void detachPresenter() {
        if (carScanPresenter != null) {
            carScanPresenter.detach();
            carScanPresenter = null;
        }
    }

    public void startQRScan() {
        // The scan implementation is fetched through the router, and its listener is set before
        // the scan page is opened.
        IQRScan IQRScan = (IQRScan) ARouter.getInstance().build("/app/QRCodeScanImpl").navigation();
        IQRScan.setScanResultListener(new IQRScan.OnScanResultListener() {
            @Override
            public void onResult(String result) {
                LogUtils.d(TAG, "Scan result=" + result);
                // Empty results are dropped, and the scanner is not restarted.
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                scanResult = result;
                if (result.startsWith("https://scan.vendor.example/download")) {
                    // Markers are matched with contains and tested in the order 2, 1, 3, 4, so the
                    // first match wins. For example, a string holding type=12 contains type=1 and
                    // goes to certification. A prefixed string with none of the markers is
                    // ignored.
                    if (result.contains("type=2")) {
                        initPresenter().verifyScanResult(result);
                    } else if (result.contains("type=1")) {
                        ARouter.getInstance().build("/certification/certification")
                                .withBoolean("needLogin", true)
                                .navigation();
                    } else if (result.contains("type=3")) {
                        initPresenter().verifyScanDg(result);
                    } else if (result.contains("type=4")) {
                        IovRouteUtils.navigateToScanLogin(ContextUtils.getCurrentActivity(), result);
                    }
                } else {
                    openLink(result);
                }
            }
        });
        ARouter.getInstance().build("/iov/carQRScan").navigation();
    }

    private void openLink(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // Web links go to httpRoute with the full string as url. App-scheme strings are parsed
            // as intent URIs, and only their data Uri is routed. Anything else shows a toast and
            // restarts the scanner.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                ARouter.getInstance().build(httpRoute).withString("url", url).navigation();
            } else if (url.startsWith(appScheme)) {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addCategory(Intent.ACTION_VIEW);
                Uri uri = intent.getData();
                ARouter.getInstance().build(uri).navigation();
            } else {
                ToastUtils.showToastText("无效链接");
                restartScan();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "打开链接异常 " + e.getMessage());
        }
    }

    /**
     * Fetches the scan implementation through the router again rather than keeping a reference to
     * it.
     */
    private void restartScan() {
        IQRScan IQRScan = (IQRScan) ARouter.getInstance().build("/app/QRCodeScanImpl").navigation();
        IQRScan.startScan();
    }
}
