/*
 * Opens the shared scan-confirm page either to activate the car unit or to log into it. The page
 * receives a title, tips, button text and the scanned QR text as extras. The two methods differ
 * only in those strings.
 */
package com.ds.iov.util;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.iov.R;

public class IovRouteUtils {

    // 跳转到扫码激活车机确认页
    public static void navigateToScanActive(Activity activity, String qrCode) {
        // The activity is used only to resolve string resources. The activation tips are a literal
        // string, not a resource.
        ARouter.getInstance().build("/iov/carLoginScanConfirm")
                .withString("title", activity.getString(R.string.iov_base_pre_scan_active_title))
                .withString("tips", " 您的账号尝试激活车机\n如非本人操作，请点击左上角的返回按键")
                .withString("btnText", activity.getString(R.string.iov_base_pre_scan_active_dg))
                .withString("qrText", qrCode)
                .navigation();
    }

    // 跳转到车机扫码登录
    public static void navigateToScanLogin(Activity activity, String qrCode) {
        ARouter.getInstance().build("/iov/carLoginScanConfirm")
                .withString("title", activity.getString(R.string.iov_base_pre_scan_login_title))
                .withString("tips", activity.getString(R.string.iov_base_pre_scan_login_tips))
                .withString("btnText", activity.getString(R.string.iov_base_pre_scan_login))
                .withString("qrText", qrCode)
                .navigation();
    }

}
