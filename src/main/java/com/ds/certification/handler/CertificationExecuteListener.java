/*
 * Shows a view with an unbind-in-progress message when a vehicle unbind request starts, hides it
 * when the request ends, and reports the outcome as a timed toast. The loading flag is set in
 * onStart and cleared in onFailure and onProgress, and isRetryable returns it, so it is true only
 * while a request is running.
 */
package com.ds.certification.handler;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ds.certification.R;
import com.ds.certification.bean.req.ReqUnbindCarBean;
import com.ds.iov.handler.ExecuteListener;
import com.ds.iov.util.IovDialogUtils;

public class CertificationExecuteListener implements ExecuteListener<ReqUnbindCarBean> {
    private View view;
    private boolean loading;

    public CertificationExecuteListener(View view) {
        this.view = view;
    }

    /**
     * Passing false makes the view visible and true hides it. The message text is set again on
     * each call, and nothing happens when the listener was built with a null view.
     */
    private void updateLoadingState(boolean state) {
        if (view != null) {
            ((TextView) view.findViewById(R.id.tv_common_toast_dialog)).setText("车辆解绑中...");
            view.setVisibility(state ? View.GONE : View.VISIBLE);
        }
    }


    @Override
    public void onStart() {
        loading = true;
        updateLoadingState(false);
    }

    @Override
    public void onFailure(String msg) {
        loading = false;
        updateLoadingState(true);
        IovDialogUtils.getInstance().showTimedToast(com.ds.iov.R.mipmap.iov_base_car_control_success, msg, null, -1, null);
    }

    @Override
    public boolean isRetryable() {
        return loading;
    }

    @Override
    public void onProgress(String msg, String tips) {
        loading = false;
        updateLoadingState(true);
        // The toast appears only when tips is null or empty; with non-empty tips the view is just
        // hidden.
        if (TextUtils.isEmpty(tips)) {
            //失败
            IovDialogUtils.getInstance().showTimedToast(com.ds.iov.R.mipmap.iov_base_car_control_fail, msg, null, -1, null);
        }
    }
}
