/*
 * Shows which car device the account is logged into and lets the user log it out. init asks the
 * presenter for the login info, and the presenter reports back through the contract callbacks,
 * which switch between the data panel and the no-data panel. deviceInfo holds the last logged-in
 * record, and the logout dialog needs it. Confirming the dialog calls the presenter's logout; on
 * success the record is cleared and the info is queried again.
 */
package com.ds.iov.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.dialog.CommonDialog;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.bean.CarDeviceInfoBean;
import com.ds.iov.presenter.CarDevicePresenter;
import com.ds.iov.presenter.contract.CarDeviceContract;

@Route(path = "/iov/carDeviceManage")
public class CarDeviceManageActivity extends BaseActivity implements CarDeviceContract.View {

    @AutoPresenter
    public CarDevicePresenter presenter;

    @BindView(R2.id.tv_car_device_login_time)
    public TextView tvCarDeviceLoginTime;

    @BindView(R2.id.tv_car_device_sn)
    public TextView tvCarDeviceSn;

    @BindView(R2.id.tv_car_vin)
    public TextView tvCarVin;

    @BindView(R2.id.cl_car_device_data)
    public ConstraintLayout clCarDeviceData;

    @BindView(R2.id.rl_car_device_no_data)
    public RelativeLayout rlCarDeviceNoData;

    /**
     * Set only for a logged-in record and reset after a successful logout; while it is null, the
     * logout dialog is not shown.
     */
    private CarDeviceInfoBean deviceInfo;

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_car_device_manage;
    }

    @Override
    public void init() {
        getData();
    }

    private void showLogoutDialog() {
        if (deviceInfo == null) {
            return;
        }
        // The content passes the account through StringUtils.maskMiddle with 3 and 4, then fills
        // it, the VIN and a confirmation line into a formatted resource string. Both buttons
        // dismiss the dialog, and only the right one triggers logout.
        new CommonDialog.Builder(this).setTitle("温馨提示")
                .setContent("       " + ResourcesUtils.getFormattedString(R.string.iov_base_logout_device_tips, StringUtils.maskMiddle(deviceInfo.getAccount(), 3, 4), deviceInfo.getVin(), "      请确认是否退出？"))
                .setContentAlignment(2)
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setLeftText("取消", R.color.c_999999)
                .setRightText("确认")
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        presenter.logoutCarDevice();
                    }
                }).showDialog();
    }

    @OnClick({4550})
    public void onClick() {
        showLogoutDialog();
    }

    @Override
    public void onGetDeviceLoginInfoFail(String msg) {
        // A failed query hides the data panel, shows the no-data panel and shows the message as a
        // toast; deviceInfo is left unchanged.
        clCarDeviceData.setVisibility(android.view.View.GONE);
        rlCarDeviceNoData.setVisibility(android.view.View.VISIBLE);
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onGetDeviceLoginInfoSuccess(CarDeviceInfoBean bean) {
        // A null result leaves both panels as they were.
        if (bean == null) {
            return;
        }

        //登录状态 1=已登录
        if (bean.getLogStatus() == 1) {
            deviceInfo = bean;
            rlCarDeviceNoData.setVisibility(android.view.View.GONE);
            clCarDeviceData.setVisibility(android.view.View.VISIBLE);
            //车辆车架号   车机序列号
            tvCarVin.setText(bean.getVin());
            tvCarDeviceSn.setText(bean.getSerialNumber());
            tvCarDeviceLoginTime.setText(bean.getLastLoginTime());
        } else {
            // Any status other than 1 shows the no-data panel and keeps the previous deviceInfo.
            clCarDeviceData.setVisibility(android.view.View.GONE);
            rlCarDeviceNoData.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void onLogoutCarDeviceFail(String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onLogoutCarDeviceSuccess() {
        // Cleared before the new query, so the dialog cannot open for the logged-out device even
        // if the refresh fails.
        deviceInfo = null;
        getData();
    }

    private void getData() {
        presenter.queryDeviceLoginInfo();
    }
}
