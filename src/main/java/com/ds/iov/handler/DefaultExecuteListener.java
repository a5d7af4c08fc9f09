/*
 * Reflects a car-control command's lifecycle on screen. onStart marks the command as executing and
 * locks the page: pull-to-refresh is turned off, the overlay view is shown and the title bar's
 * left view is disabled. onFailure and onProgress both end execution and unlock the page.
 * onFailure shows a success-icon toast with its message, while onProgress shows a failure-icon
 * toast whose form depends on the error detail and on Bluetooth control. The selected flag lets a
 * tap on the overlay unlock the page early.
 */
package com.ds.iov.handler;

import android.text.TextUtils;
import android.view.View;

import com.ds.baselib.widget.TitleBar;
import com.ds.dialog.listener.ClickListener;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.iov.bean.res.CarControlResultResBean;
import com.ds.iov.helper.CarControlHelper;
import com.ds.iov.util.IovDialogUtils;
import com.ds.log.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 车控执行监听
 */
public class DefaultExecuteListener implements ExecuteListener<CarControlResultResBean> {
    /**
     * True from onStart until onFailure or onProgress, and reported by isRetryable.
     */
    private boolean executing = false;
    private SmartRefreshLayout refreshLayout;
    private TitleBar titleBar;
    private View view;
    private boolean selected = false;

    public DefaultExecuteListener() {
    }

    public DefaultExecuteListener(SmartRefreshLayout refreshLayout, View view) {
        this.refreshLayout = refreshLayout;
        this.view = view;
        if (view != null) {
            // A tap on the overlay unlocks the page only after setSelected(true); otherwise it
            // just re-applies the locked state.
            view.setOnClickListener(v -> setFinished(selected));
        }
    }

    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }

    public DefaultExecuteListener(SmartRefreshLayout refreshLayout, View view, TitleBar titleBar) {
        this(refreshLayout, view);
        this.titleBar = titleBar;
    }

    /**
     * True unlocks the page: refresh on, overlay gone, back view enabled. False does the reverse.
     * Each view is optional and is skipped when null.
     */
    private void setFinished(boolean isFinished) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(isFinished);
        }
        if (view != null) {
            view.setVisibility(isFinished ? View.GONE : View.VISIBLE);
        }
        if (titleBar != null) {
            titleBar.getLeftView().setEnabled(isFinished);
        }
    }

    @Override
    public void onStart() {
        LogUtils.info(IovSdk.TAG, "executing");
        executing = true;
        setFinished(false);
    }

    @Override
    public boolean isCancelled() {
        return selected;
    }

    @Override
    public void onFailure(String successMsg) {
        LogUtils.info(IovSdk.TAG, "executeSuccess");
        executing = false;
        setFinished(true);
        IovDialogUtils.getInstance().showTimedToast(R.mipmap.iov_base_car_control_success, successMsg, null, -1, null);
    }

    @Override
    public boolean isRetryable() {
        return executing;
    }

    @Override
    public void onProgress(String failMsg, String errDetail) {
        LogUtils.info(IovSdk.TAG, "executeFail");
        executing = false;
        setFinished(true);

        // With no detail, a plain failure toast is shown. Otherwise, non-Bluetooth control shows a
        // toast whose button opens a dialog with the full detail, and Bluetooth control appends
        // the detail directly after the message.
        if (TextUtils.isEmpty(errDetail)) {
            IovDialogUtils.getInstance().showTimedToast(R.mipmap.iov_base_car_control_fail, failMsg, null, -1, null);
        } else {
                if (!CarControlHelper.getInstance().isBluetoothControl()) {
                    //非蓝牙车控时展示错误详情
                    ClickListener clickListener = new ClickListener() {
                        @Override
                        public void onClick() {
                        IovDialogUtils.getInstance().showDialogWithTitle("执行失败", errDetail);
                        }
                    };
                    IovDialogUtils.getInstance().showToastWithListener(R.mipmap.iov_base_car_control_fail, failMsg + ",\n查看错误详情",
                            "查看错误详情", R.mipmap.iov_base_icon_dialog_close, clickListener);
                } else {
                    IovDialogUtils.getInstance().showTimedToast(R.mipmap.iov_base_car_control_fail, failMsg + "," + errDetail, null, -1, null);
                }
        }
    }
}
