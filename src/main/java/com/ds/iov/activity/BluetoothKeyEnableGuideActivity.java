/*
 * Guides the user through activating the Bluetooth secure key for vin. It shows two fixed guide
 * rows and the vehicle image. The start button activates at once when isDefaultCar is set, and
 * otherwise offers to switch the default car first. Activation shows a loading dialog and asks the
 * presenter to init and connect. Connect results for the same vin, success of the
 * REQ_ENABLE_SECURE_KEY step, or any secure-key failure each dismiss it with a toast. The static
 * call* helpers run the private actions on a given instance, and the dialog and default-car
 * callbacks use them.
 */
package com.ds.iov.activity;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.dialog.CommonDialog;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.adapter.IovBaseSettingAdapter;
import com.ds.iov.bean.IovSettingBean;
import com.ds.iov.bean.enums.ConnectSecureKeyStepEnum;
import com.ds.iov.bluetooth.SecureKeyManager;
import com.ds.iov.handler.OnChangeDefaultCarListener;
import com.ds.iov.presenter.BlueToothPresenter;
import com.ds.iov.presenter.contract.BlueToothContract;
import com.ds.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 蓝牙激活指引
 */
@Route(path = "/iov/bluetoothEnableGuide")
public class BluetoothKeyEnableGuideActivity extends BaseActivity implements BlueToothContract.View {
    @BindView(R2.id.hv_iov_base_head)
    public TitleBar headView;
    @BindView(5295)
    public RecyclerView rvMsgList;
    @BindView(R2.id.iv_iov_base_car_icon)
    public ImageView ivCarIcon;
    @BindView(R2.id.b_iov_start_enable)
    public Button bStartEnable;
    @AutoPresenter
    private BlueToothPresenter blueToothPresenter;
    @Autowired
    public String vin;
    @Autowired
    public boolean isDefaultCar;
    @Autowired
    public String vehicleImageUrl;

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_bluetooth_key_enable_guide;
    }

    @Override
    public void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvMsgList.setLayoutManager(linearLayoutManager);
        // The adapter is not kept because the two guide rows never change after this point.
        IovBaseSettingAdapter iovMSettingAdapter = new IovBaseSettingAdapter(R.layout.iov_base_item_meg, buildGuideSettings());
        rvMsgList.setAdapter(iovMSettingAdapter);
        // The image is loaded only for a non-empty URL. Otherwise the ImageView keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(vehicleImageUrl)) {
            ImageLoadUtils.loadWithPlaceholder(this, vehicleImageUrl, ivCarIcon, R.mipmap.iov_base_default_car);
        }
    }

    @OnClick(R2.id.b_iov_start_enable)
    public void onClick(View view) {
        if(view.getId() == R.id.b_iov_start_enable) {
            if(isDefaultCar) {
                startActiveBlueTooth();
            } else {
                showSwitchDefaultDialog();
            }
        }
    }

    private List<IovSettingBean> buildGuideSettings() {
        Resources resources = getResources();
        List<IovSettingBean> iovMSettingBeans = new ArrayList<>();
        iovMSettingBeans.add(new IovSettingBean(R.mipmap.iov_base_icon_phone, resources.getString(R.string.iov_base_guide_title1), resources.getString(R.string.iov_base_guide_msg1), false));
        iovMSettingBeans.add(new IovSettingBean(R.mipmap.iov_base_icon_car, resources.getString(R.string.iov_base_guide_title2), resources.getString(R.string.iov_base_guide_msg2), false));
        return iovMSettingBeans;
    }

    private void startActiveBlueTooth() {
        LogUtils.d(tag, "startActiveBlueTooth");
        // An empty vin is only logged: no loading dialog is shown and the user gets no message.
        if (!TextUtils.isEmpty(vin)) {
            showLoading("蓝牙激活中...", false);
            blueToothPresenter.initAndConnectSecureKey(this, vin);
        } else {
            LogUtils.e(IovSdk.TAG, "startActiveBlueTooth vin is empty");
        }
    }

    @Override
    public void onConnected(String vin) {
        // Results for a different vehicle are ignored. Checking this.vin first avoids calling
        // equals on null.
        if(!TextUtils.isEmpty(this.vin) && this.vin.equals(vin)) {
            dismissLoading();
            ToastUtils.showToastText("蓝牙激活成功");
        }
    }

    @Override
    public void onConnectFail(String vin, String errorMessage) {
        if(!TextUtils.isEmpty(this.vin) && this.vin.equals(vin)) {
            dismissLoading();
            ToastUtils.showToastText("蓝牙激活失败");
        }
    }

    @Override
    public Boolean onConnectSecureKeySuccess(ConnectSecureKeyStepEnum step, String vin, Object data) {
        // Success of any other step leaves the loading dialog up. Every step returns false.
        if (step == ConnectSecureKeyStepEnum.REQ_ENABLE_SECURE_KEY) {
            dismissLoading();
            ToastUtils.showToastText("蓝牙激活成功");
        }
        return false;
    }

    /**
     * Unlike the connect callbacks, this one does not compare vin, so any failure dismisses the
     * loading dialog.
     */
    @Override
    public void onConnectSecureKeyFail(ConnectSecureKeyStepEnum step, String vin, String errorMessage) {
        //激活钥匙失败
        dismissLoading();
        ToastUtils.showToastText(errorMessage);
    }

    public static void callStartActiveBlueTooth(BluetoothKeyEnableGuideActivity activity) {
        activity.startActiveBlueTooth();
    }

    public static void callSwitchDefaultCar(BluetoothKeyEnableGuideActivity activity) {
        activity.switchDefaultCar();
    }

    private void showSwitchDefaultDialog() {
        new CommonDialog.Builder(this)
                .setTitle("提示")
                .setContent("是否切换为默认车辆")
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setLeftText("取消")
                .setRightText("确定")
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        callSwitchDefaultCar(BluetoothKeyEnableGuideActivity.this);
                    }
                })
                .showDialog();
    }

    private void switchDefaultCar() {
        // Only onDefaultCarCleared leads on to activation. onDefaultCarChanged shows the
        // switch-failed toast and does nothing else.
        SecureKeyManager.getInstance().notifyChangeDefaultCar(vin, new OnChangeDefaultCarListener() {
            @Override
            public void onDefaultCarChanged(String oldVin, String newVin) {
                ToastUtils.showToastText("切换默认车辆失败");
            }

            @Override
            public void onDefaultCarCleared(String newVin) {
                // vin is replaced with the vin from the callback before activation, so init and
                // connect, and the vin checks in later callbacks, use newVin.
                vin = newVin;
                callStartActiveBlueTooth(BluetoothKeyEnableGuideActivity.this);
            }
        });
    }
}
