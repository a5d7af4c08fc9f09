/*
 * Screen with one switch for a vehicle's automatic battery top-up setting, with the vehicle picked
 * by the injected VIN. init asks the presenter for the current value. The presenter answers
 * through the query and save callbacks here. Each tap sends the switch's new state as 1 or 0.
 */
package com.ds.iov.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ToastUtils;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.bean.res.BatteryChargeResBean;
import com.ds.iov.presenter.BatteryChargePresenter;
import com.ds.iov.presenter.contract.BatteryChargeContract;
import com.ds.log.LogUtils;

@Route(path = "/iov/batteryAutoCharge")
public class BatteryAutoChargeSetActivity extends BaseActivity implements BatteryChargeContract.View {

    @Autowired
    public String vin;
    @AutoPresenter
    public BatteryChargePresenter presenter;

    @BindView(R2.id.sw_iov_auto_charge)
    public SwitchCompat swAutoCharge;

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_battery_auto_charge;
    }

    @Override
    public void init() {
        presenter.queryBatteryAutoCharge(vin);
        swAutoCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click listener runs after the switch has already toggled, so isChecked gives
                // the new state: turning it on sends 1.
                int confValue = swAutoCharge.isChecked() ? 1 : 0;
                presenter.saveBatteryAutoCharge(confValue, vin);
            }
        });
    }

    @Override
    public void queryBatteryAutoChargeFail(String msg, String code) {
        LogUtils.e(tag, "msg:" + msg + " code:" + code);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToastText(msg);
        }
    }

    @Override
    public void queryBatteryAutoChargeSuccess(BatteryChargeResBean entity) {
        if (entity != null) {
            // Only a conf value of 1 counts as on; any other value turns the switch off.
            swAutoCharge.setChecked(entity.getConfValue() == 1);
        }
    }

    @Override
    public void saveBatteryAutoChargeFail(String msg, String code) {
        LogUtils.e(tag, "msg:" + msg + " code:" + code);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToastText(msg);
        }
        // Flipping the switch back undoes the failed tap: off to on that fails returns to off.
        // setChecked does not fire the click listener, so this sends no second save.
        swAutoCharge.setChecked(!swAutoCharge.isChecked());
    }

    @Override
    public void saveBatteryAutoChargeSuccess() {
        ToastUtils.showToastText("自动补电设置成功");
    }
}
