/*
 * Shows the vehicle's vin and, on submit, asks CarUnTiePresenter to remove the real-name binding
 * for recordId and vin, passing isNewSim along. A loading overlay appears when the request is sent
 * and is hidden again in both result callbacks. On success it shows a timed toast and asks
 * ActivityUtils to finish the top two activities.
 */
package com.ds.certification.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ActivityUtils;
import com.ds.certification.R;
import com.ds.certification.R2;
import com.ds.certification.presenter.CarUnTiePresenter;
import com.ds.certification.presenter.contract.CarUnTieContract;
import com.ds.iov.util.IovDialogUtils;

/**
 * 实名解绑
 */
@Route(path = "/certification/unbind_sim")
public class CarUnbindSimActivity extends BaseActivity implements CarUnTieContract.View {
    @AutoPresenter
    public CarUnTiePresenter carUnTiePresenter;

    @Autowired
    public long recordId;
    @Autowired
    public String vin;
    //true: 新用户实名 false:原用户实名
    @Autowired
    public boolean isNewSim;

    @BindView(R2.id.tv_unbind_sim_car_vin)
    public TextView tvUnbindSimCarVin;

    @BindView(R2.id.ll_unbind_loading)
    public LinearLayout llUnbindLoading;

    @Override
    public int getLayoutResId() {
        return R.layout.certification_activity_unbind_sim;
    }

    @Override
    public void init() {
        // vin is null when the extra was absent, and the text then stays as the layout sets it.
        if (vin != null) {
            tvUnbindSimCarVin.setText(vin);
        }
    }

    @OnClick(R2.id.tv_unbind_sim_submit)
    public void onClick() {
        // The request goes out first. Passing false to setUntieLoading then shows the overlay.
        carUnTiePresenter.unbindSimRealName(recordId, vin, isNewSim);
        setUntieLoading(false);
    }


    @Override
    public void onUntieSuccess() {
        setUntieLoading(true);
        IovDialogUtils.getInstance().showTimedToast(com.ds.iov.R.mipmap.iov_base_car_control_success, "实名解绑成功", null, -1, null);
        ActivityUtils.getInstance().finishTopActivities(2);
    }

    @Override
    public void onUntieFail(String showMessage, String errorMsg) {
        setUntieLoading(true);
        // With a null or empty errorMsg the overlay is hidden and no message appears.
        if (!TextUtils.isEmpty(errorMsg)) {
            IovDialogUtils.getInstance().showTimedToast(com.ds.iov.R.mipmap.iov_base_car_control_fail, errorMsg, null, -1, null);
        }
    }

    /**
     * The flag is inverted: true hides the overlay (GONE) and false shows it (VISIBLE). The null
     * check covers calls made after the views are unbound.
     */
    private void setUntieLoading(boolean isShow) {
        if (llUnbindLoading != null) {
            // Relabels the overlay's shared toast text on every call, whether it is being shown or
            // hidden.
            TextView loadTxt = llUnbindLoading.findViewById(R.id.tv_common_toast_dialog);
            loadTxt.setText("实名解绑中...");
            llUnbindLoading.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }
}
