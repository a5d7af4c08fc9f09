/*
 * Shows two Bluetooth profile switches for the vehicle vin and keeps them in step with the secure
 * key through the presenter. Each onResume reinitialises the secure-key user. When that init step
 * succeeds, the profiles are queried and the returned states tick the matching rows. Toggling a
 * row sends a map of profile types to their new state. On success selectedSetting flips, and on
 * failure the profiles are queried again so the rows show the stored states.
 */
package com.ds.iov.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.adapter.IovBaseGeSettingAdapter;
import com.ds.iov.bean.IovGeSettingBean;
import com.ds.iov.bean.enums.ConnectSecureKeyStepEnum;
import com.ds.iov.bean.res.BlueProfileBean;
import com.ds.iov.bluetooth.BluetoothUtils;
import com.ds.iov.presenter.BlueToothPresenter;
import com.ds.iov.presenter.contract.BlueToothContract;
import com.ds.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 蓝牙设置
 */
@Route(path = "/iov/bluetoothGeSetting")
public class BluetoothGeSettingActivity extends BaseActivity implements BlueToothContract.View, IovBaseGeSettingAdapter.OnCheckChangeListener {
    @BindView(R2.id.hv_iov_base_head)
    public TitleBar headView;
    @BindView(R2.id.rv_iov_base)
    public RecyclerView rvListView;
    @AutoPresenter
    public BlueToothPresenter blueToothPresenter;
    private IovBaseGeSettingAdapter settingAdapter;
    /**
     * Built once by getSettingList. Index 0 is type 1 and index 1 is type 5, and
     * onQueryProfilesSuccess depends on those positions.
     */
    private List<IovGeSettingBean> settingList;
    /**
     * The row whose change is in flight. It is set in onCheckChange and flipped in
     * onSetProfilesSuccess.
     */
    private IovGeSettingBean selectedSetting;
    @Autowired
    public String vin;

    /**
     * The adapter receives this same list, so setChecked on its items followed by
     * notifyDataSetChanged redraws the rows.
     */
    private List<IovGeSettingBean> getSettingList() {
        if (settingList == null) {
            settingList = new ArrayList<>();
            settingList.add(new IovGeSettingBean(1, ResourcesUtils.getString(R.string.iov_base_ge_title1), ResourcesUtils.getString(R.string.iov_base_ge_msg1), false));
            settingList.add(new IovGeSettingBean(5, ResourcesUtils.getString(R.string.iov_base_ge_title2), ResourcesUtils.getString(R.string.iov_base_ge_msg2), false));
        }
        return settingList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_bluetooth_ge_setting;
    }

    @Override
    public void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvListView.setLayoutManager(linearLayoutManager);
        settingAdapter = new IovBaseGeSettingAdapter(R.layout.iov_base_item_ge_setting , getSettingList());
        settingAdapter.setCheckChangeListener(this);
        rvListView.setAdapter(settingAdapter);
        BluetoothUtils.requestPermissions(this , null);
    }

    @Override
    public void onCheckChange(IovGeSettingBean blueProfileBean) {
        // Each value sent is the negation of the row's current checked state. For example, an
        // unchecked type-1 row produces {3=true, 4=true}, and a checked type-5 row produces
        // {5=false}.
        Map<Integer, Boolean> profileMap = new HashMap<>();
        if (blueProfileBean.getType() == 1) {
            //条目类型1同时设置配置类型3和4
            profileMap.put(3, !blueProfileBean.isChecked());
            profileMap.put(4, !blueProfileBean.isChecked());
        } else if (blueProfileBean.getType() == 5) {
            profileMap.put(5, !blueProfileBean.isChecked());
        }
        // A fast repeat tap is dropped before it replaces selectedSetting.
        if (FastClickUtils.isFastClick())
            return;
        selectedSetting = blueProfileBean;
        showLoading(false);
        if (TextUtils.isEmpty(vin)) {
            return;
        }
        // The result arrives in onSetProfilesSuccess or onSetProfilesFail.
        blueToothPresenter.setBluetoothProfiles(vin , profileMap);
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新初始化
        blueToothPresenter.initSecureKeyUserId(vin);
    }

    @Override
    public Boolean onConnectSecureKeySuccess(ConnectSecureKeyStepEnum step, String vin, Object data) {
        // Only the init step triggers the profile query and returns true. Every other step returns
        // false.
        if (step == ConnectSecureKeyStepEnum.REQ_SECURE_KEY_INIT) {
            toQueryProfiles();
            return true;
        }
        return false;
    }

    @Override
    public void onConnectSecureKeyFail(ConnectSecureKeyStepEnum step, String vin, String errorMessage) {
        ToastUtils.showToastText(errorMessage);
    }

    public void toQueryProfiles() {
        if (TextUtils.isEmpty(vin)) {
            return;
        }
        showLoading(false);
        blueToothPresenter.queryBluetoothProfiles(vin);
    }

    @Override
    public void onQueryProfilesSuccess(List<BlueProfileBean> blueProfileBeans) {
        dismissLoading();
        if (blueProfileBeans == null || blueProfileBeans.isEmpty()) {
            //查询不到profile配置 默认都关闭
            return;
        }
        for (BlueProfileBean blueProfileBean : blueProfileBeans) {
            LogUtils.d(IovSdk.TAG, "blueProfileBean=" + blueProfileBean.toString());
            //根据服务端返回配置设置item选中状态
            if (blueProfileBean.getType() == 1) {
                settingList.get(0).setChecked(blueProfileBean.getState());
            } else if (blueProfileBean.getType() == 5) {
                settingList.get(1).setChecked(blueProfileBean.getState());
            }
        }
        settingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onQueryProfilesFail(String errorMessage) {
        dismissLoading();
        ToastUtils.showToastText(errorMessage);
    }

    @Override
    public void onSetProfilesSuccess() {
        // The flip matches the value that onCheckChange sent, since that value was the negation of
        // this same state.
        selectedSetting.setChecked(!selectedSetting.isChecked());
        dismissLoading();
    }

    @Override
    public void onSetProfilesFail(String errorMessage) {
        dismissLoading();
        // The queried states replace the rows through onQueryProfilesSuccess, undoing whatever the
        // failed change showed.
        blueToothPresenter.queryBluetoothProfiles(vin);
        ToastUtils.showToastText(errorMessage);
    }

}
