/*
 * Shows the update prompt as an AppUpdateDialog placed on the shared popup queue. The package size
 * comes from a static field that the parser sets before prompting. A static downloading flag is
 * set when a download starts and cleared when it completes or fails, so repeated confirms cannot
 * start a second download. Cancelling an ignorable update records its version as ignored.
 */
package com.ds.common.http.appupdate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.dialog.AppUpdateDialog;
import com.ds.dialog.base.WrapXPopView;
import com.ds.dialog.util.PopQueueUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;

public class CustomUpdatePrompter implements IUpdatePrompter {

    /**
     * The size shown in the dialog is whatever the last parse stored, or 0 if nothing has been
     * parsed yet.
     */
    private static float packageSize;

    private static boolean downloading;

    public static boolean isDownloading() {
        return downloading;
    }

    /**
     * Returns the value just stored, so callers can use it inline.
     */
    public static boolean setDownloading(boolean downloading) {
        CustomUpdatePrompter.downloading = downloading;
        return downloading;
    }

    private static boolean isWifi(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
//获取ConnectivityManager对象对应的NetworkInfo对象
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Only an active Wi-Fi connection counts; no network or mobile data gives false.
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static void setPackageSize(float size) {
        packageSize = size;
    }

    private void showUpdateDialog(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy iUpdateProxy) {
        // The downloaded package is set to install automatically once it is complete.
        updateEntity.setIsAutoInstall(true);
        OnCancelListener cancelListener = new OnCancelListener() {
            @Override
            public void onCancel() {
                // Only ignorable updates have their version saved as ignored; cancelling a forced
                // update records nothing.
                if (updateEntity.isIgnorable()) {
                    UpdateUtils.saveIgnoreVersion(iUpdateProxy.getContext(), updateEntity.getVersionName());
                }
            }
        };
        OnConfirmListener confirmListener = new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Rapid repeat taps are dropped before they reach the download check.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // While a download is running, a toast is shown instead of starting another one.
                if (isDownloading()) {
                    ToastUtils.showToastText("正在下载中");
                    return;
                }
                iUpdateProxy.startDownload(updateEntity, new OnFileDownloadListener() {
                    @Override
                    public void onProgress(float progress, long total) {

                    }

                    @Override
                    public boolean onCompleted(File file) {
                        setDownloading(false);
                        // Returning true hands the finished file back to the library to continue,
                        // with auto-install already enabled.
                        return true;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        setDownloading(false);
                    }

                    @Override
                    public void onStart() {
                        // The download continues in the background, and the flag is set so that
                        // further confirms are refused until it ends.
                        iUpdateProxy.backgroundDownload();
                        setDownloading(true);
                    }
                });
            }
        };
        // A forced update cannot be dismissed, and the normal and forced confirm buttons share one
        // listener. The size is shown by string concatenation, so 12.5f appears as "12.5".
        BasePopupView popupView = new AppUpdateDialog.Builder(iUpdateProxy.getContext()).setDismissEnabled(!updateEntity.isForce())
                                                                                        .setForceUpdate(updateEntity.isForce())
                                                                                        .setFeatureDescription(updateEntity.getUpdateContent())
                                                                                        .setVersion(updateEntity.getVersionName())
                                                                                        .setWifi(isWifi(iUpdateProxy.getContext()))
                                                                                        .setApkSize(packageSize + "")
                                                                                        .setCancelListener(cancelListener)
                                                                                        .setConfirmListener(confirmListener)
                                                                                        .setForceConfirmListener(confirmListener)
                                                                                        .build();
        // The dialog is queued under the tag "upgrade" rather than shown directly, so it takes its
        // turn with other popups.
        PopQueueUtils.getInstance().enqueuePop(new WrapXPopView(popupView), "upgrade", 10000001);
    }

    @Override
    public void showPrompt(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy iUpdateProxy, @NonNull PromptEntity promptEntity) {
        // PromptEntity is not used; the dialog is built only from the update entity and the proxy.
        showUpdateDialog(updateEntity, iUpdateProxy);
    }
}
