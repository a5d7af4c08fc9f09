/*
 * Shows one vehicle warning passed in through the route. For a recent low-battery warning on a car
 * whose capability allows it, the code asks the battery-charge presenter whether auto charge is
 * configured, and a success with value 0 reveals the auto-charge button and the single-charge
 * link. init fills the message, starts that check, and registers a loading listener on the shared
 * car-control helper, which onDestroy removes. A click either opens the auto-charge page with the
 * car's VIN or shows the remote charge dialog.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.iov.R;
import com.ds.iov.base.CapabilityManager;
import com.ds.iov.bean.capabilityResult.VehicleCapability;
import com.ds.iov.bean.enums.AlarmReasonEnum;
import com.ds.iov.bean.enums.ControlType;
import com.ds.iov.bean.res.BatteryChargeResBean;
import com.ds.iov.bean.warn.WarnDataBean;
import com.ds.iov.handler.DefaultExecuteListener;
import com.ds.iov.helper.CarControlHelper;
import com.ds.iov.presenter.BatteryChargePresenter;
import com.ds.iov.presenter.CarMsgPresenter;
import com.ds.iov.presenter.contract.BatteryChargeContract;
import com.ds.iov.presenter.contract.CarMsgContract;
import com.ds.log.LogUtils;

import java.util.Date;

/**
* 车辆告警详情
*/
@Route(path = "/iov/carWarnDetail")
public class CarWarnDetailActivity extends BaseActivity implements CarMsgContract.View, BatteryChargeContract.View {
    @BindView(4559)
    public Button btnIovAutoChargeControlStart;
    @BindView(5552)
    public TextView tvIovBaseWarnContent;
    @BindView(5536)
    public TextView tvIovAutoChargeControlSingle;
    @BindView(4881)
    public LinearLayout llLoading;

    @AutoPresenter
    private CarMsgPresenter carMsgPresenter;
    @AutoPresenter
    private BatteryChargePresenter batteryChargePresenter;
    /**
     * Must be set by the time init runs, since init reads it with no null check.
     */
    @Autowired
    public WarnDataBean warnData;
    private DefaultExecuteListener executeListener;

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_warn_detail;
    }

    @Override
    public void init() {
        tvIovBaseWarnContent.setText(warnData.getAlarmMessage());
        showLowBatteryButton(warnData);
        // Kept in a field so onDestroy can remove this same instance from the singleton helper.
        executeListener = new DefaultExecuteListener(null, llLoading);
        CarControlHelper.getInstance().setExecuteListener(executeListener);
    }

    @Override
    public void onDestroy() {
        CarControlHelper.getInstance().removeExecuteListener(executeListener);
        super.onDestroy();
    }

    @Override
    public void queryBatteryAutoChargeSuccess(BatteryChargeResBean batteryChargeResBean) {
        // Both controls appear only for a non-null result with confValue 0; any other value leaves
        // their visibility as it was.
        if (batteryChargeResBean != null && batteryChargeResBean.getConfValue() == 0) {
            //满足该条件轨展示按钮
            btnIovAutoChargeControlStart.setVisibility(View.VISIBLE);
            tvIovAutoChargeControlSingle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void queryBatteryAutoChargeFail(String errorMsg, String errorCode) {
        ToastUtils.showToastText(errorMsg);
    }

    @OnClick({4559, 5536})
    public void onClick(View view) {
        // Taps that come too soon after the previous one are dropped.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.btn_iov_auto_charge_control_start) {
            ARouter.getInstance().build("/iov/batteryAutoCharge").withString("vin", warnData.getVin()).navigation();

        } else if (i == R.id.tv_iov_auto_charge_control_single) {
            CarControlHelper.getInstance().showChargeDialog(CarWarnDetailActivity.this, ControlType.REMOTE);
        }
    }

    /**
     *  车辆告警详情判断是否需要展示电池一键热控
     *  1.低电量告警时需要展示
     *  2.车辆能力开通的时候才支持
     *  3.告警时间不应该超过一天
     */
    private boolean showLowBatteryButton(WarnDataBean data) {
        LogUtils.log(tag, "showLowBatteryButton data=" + data);
        if (!AlarmReasonEnum.isLowBatteryAlarm(data)) {
            LogUtils.log(tag, "not isLowBatteryAlarm");
            return false;
        }
        VehicleCapability carCapability = CapabilityManager.getCapabilityData().getRemoteCapability();
        //车辆是否开通能力
        if (carCapability == null || !carCapability.supportBatteryAlarm()) {
            // Without the capability, the message is replaced by the generic low-battery detail
            // text and no query is sent.
            tvIovBaseWarnContent.setText(getString(R.string.iov_alert_low_battery_detail));
            return false;
        }
        //车辆更新值是否超过一天
        if (data == null || data.getUpdateTime() == 0 || isUpdateTimeExpired(data.getUpdateTime())) {
            // A missing or zero update time, or one more than a day old, skips the query, so the
            // controls are never shown.
            return false;
        }
        batteryChargePresenter.queryBatteryAutoCharge(data.getVin());
        return true;
    }

    private boolean isUpdateTimeExpired(long updateTime) {
        //告警信号值更新时间在1天以前不展示控件
        if (new Date().getTime() > updateTime + 24 * 60 * 60 * 1000) {
            // The window is 24*60*60*1000 = 86,400,000 ms. For example, an update at 1,000,000,000
            // ms counts as expired only once now passes 1,086,400,000 ms, not at that exact
            // instant.
            return true;
        } else {
            return false;
        }
    }



}
