/*
 * Puts an action behind the user's PIN. checkPinCode stores the context, mode and listener in the
 * singleton, then either asks PinCodePresenter for the PIN state (modes 1 and 3) or goes straight
 * to the PIN dialog. The presenter answers through the View methods. A false status calls
 * onSuccess at once, while a true status or a failure opens the dialog. Each entered PIN goes to
 * verifyPin with the stored mode, and showEmpty closes the dialog and calls onSuccess 300 ms
 * later. All state lives in one instance, so each new check overwrites the context and listener of
 * the one before.
 */
package com.ds.iov.helper;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.dialog.CommonDialog;
import com.ds.iov.IovSdk;
import com.ds.iov.dialog.PinDialog;
import com.ds.iov.presenter.PinCodePresenter;
import com.ds.iov.presenter.contract.PinCodeContract;
import com.ds.log.LogUtils;

/**
 * 描述 : pin码工具
 */
public class PinCodeHelper implements PinCodeContract.View {
    private static final String TAG = "PinCodeUtils";

    private int mode;
    /**
     * Context from the latest checkPinCode call, used to build both the PIN dialog and the no-PIN
     * tip dialog.
     */
    private Context context;
    private PinCodePresenter presenter;
    private PinDialog pinDialog;
    private OnPinCodeCheckListener checkListener;


    /**
     * The presenter is attached with the application context, not the caller's context, and stays
     * attached as long as the singleton lives.
     */
    private PinCodeHelper() {
        presenter = new PinCodePresenter();
        presenter.attach(this, ContextUtils.getAppContext());
    }

    private static volatile PinCodeHelper instance;

    public static PinCodeHelper getInstance() {
        if (instance == null) {
            synchronized (PinCodeHelper.class) {
                if (instance == null) {
                    instance = new PinCodeHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 未设置pin码提示弹窗
     */
    private void showNoPinTipDialog() {
        // Confirming routes to the PIN setup page. The pending listener is not called on this
        // path.
        new CommonDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(com.ds.iov.R.string.common_dialog_oil_car_title))
                .setContent(ResourcesUtils.getString(com.ds.iov.R.string.common_dialog_no_pin_tip))
                .setRightText(ResourcesUtils.getString(com.ds.iov.R.string.iov_base_confirm))
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setOutsideTouchDismiss(true)
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        ARouter.getInstance().build("/iov/pinSet").navigation();
                    }
                }).showDialog();
    }

    private void showPinDialog() {
        // Builds a new dialog on each call and stores it in pinDialog. The dialog is shown 300 ms
        // later on the UI thread, and onDismiss clears the field so showError and showEmpty skip a
        // dialog that is gone.
        pinDialog = new PinDialog(context, true, true);
        pinDialog.setListener(new PinDialog.OnPinDialogListener() {
            @Override
            public void onTextFinish(CharSequence text, int position) {
                // Each completed entry is verified using the mode from the latest checkPinCode
                // call.
                presenter.verifyPin(text.toString(), mode);
            }

            @Override
            public void onForgotClick() {
                ARouter.getInstance().build("/iov/pinReset").navigation();
            }

            @Override
            public void onSettingClick() {
                ARouter.getInstance().build("/iov/pinEffective").navigation();
            }

            @Override
            public void onDismiss() {
                pinDialog = null;
            }
        });
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.d(IovSdk.TAG, "显示pin码弹窗");
                pinDialog.showDialog();
            }
        }, 300);
    }

    @Override
    public void showPinStatus(Boolean statue) {
        // A false status needs no prompt, so the listener fires right away. A true status opens
        // the dialog instead.
        if (!statue) {
            if (checkListener != null) {
                checkListener.onSuccess();
            }
        } else {
            showPinDialog();
        }
    }

    @Override
    public void showError(String message) {
        // Leaves the dialog open and only clears its input, so the user can enter the PIN again.
        ToastUtils.showToastText(message);
        if (pinDialog != null) {
            pinDialog.clearInput();
        }
    }

    @Override
    public void showEmpty() {
        // Successful verification: the dialog is dismissed first, then the listener runs on the UI
        // thread after 300 ms.
        if (pinDialog != null) {
            pinDialog.dismiss();
            pinDialog = null;
        }
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.d(IovSdk.TAG, "pin码成功回调");
                if (checkListener != null) {
                    checkListener.onSuccess();
                }
            }
        }, 300);
    }

    @Override
    public void showFailure(String code, String message) {
        // Any failure builds and shows a fresh dialog. The code and message are not displayed.
        showPinDialog();
    }

    @Override
    public void showNoPinTip() {
        LogUtils.d(IovSdk.TAG, "onUnSetPinCode");
        showNoPinTipDialog();
    }

    /**
     * Fields are stored before branching because the presenter callbacks read them later. Modes 1
     * and 3 query the PIN state first; any other mode, for example 2, opens the dialog directly.
     */
    public void checkPinCode(Context context, int mode, OnPinCodeCheckListener checkListener) {
        this.context = context;
        this.mode = mode;
        this.checkListener = checkListener;
        if (mode == 1 || mode == 3) {
            presenter.queryPinState();
        } else {
            showPinDialog();
        }
    }

    public interface OnPinCodeCheckListener {

        void onSuccess();
    }
}
