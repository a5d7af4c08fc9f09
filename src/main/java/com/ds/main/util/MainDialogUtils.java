/*
 * Handles logout after the account signs in on another device: it clears the session, then shows a
 * single-button notice.
 */
package com.ds.main.util;

import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.ActivityUtils;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.EventBusUtils;
import com.ds.common.util.TokenUtils;
import com.ds.dialog.CommonDialog;
import com.ds.iov.IovSdk;

public class MainDialogUtils {
    private static MainDialogUtils INSTANCE = new MainDialogUtils();
    public static MainDialogUtils getInstance() {
        return INSTANCE;
    }

    public void showDeviceLoggedOutDialog() {
        //先断开，在弹窗口
        TokenUtils.clearToken();
        // The token and the IovSdk state are cleared before the dialog is built, so the session is
        // gone even if the dialog never appears.
        IovSdk.getInstance().clear();
        // Posted as a sticky event, so subscribers that register later still receive code 1001.
        EventBusUtils.postSticky(new BaseEvent<>(1001));
        // The dialog is attached to the current activity; confirming dismisses it and finishes top
        // activities with -1.
        new CommonDialog.Builder(ContextUtils.getCurrentActivity())
               .setTitle("温馨提示")
               .setContent("您的账号已在新设备登录，此设备登录失效")
               .setRightText("确定")
               .setRightDismiss(true)
               .setRightListener(() -> ActivityUtils.getInstance().finishTopActivities(-1))
               .showDialog();
    }

}
