/*
 * Shows the vehicle's battery and charging state and lets the user switch charge and battery-heat
 * reservations, unlock the AC charger and start immediate heating. Status arrives through the
 * presenter's callbacks, and onReqCarConditionSuccess fills the mileage, the voltage and current
 * panel, the charge hint and both reservation rows from the first result entry. Each user action
 * passes a confirmation dialog and then goes to the CarControlHelper singleton. pendingAction is
 * recorded first so that the shared ExecuteListener can reset the switches and rows when the
 * command ends. init registers that listener and onDestroy removes it.
 */
package com.ds.iov.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseRefreshActivity;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.TimeUtils;
import com.ds.dialog.CommonDialog;
import com.ds.dialog.listener.ClickListener;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.iov.base.CapabilityManager;
import com.ds.iov.bean.ReservationTimeInfo;
import com.ds.iov.bean.StatusBatteryInfo;
import com.ds.iov.bean.capability.BatteryPretreatmentCapability;
import com.ds.iov.bean.capability.ChargerCapability;
import com.ds.iov.bean.capability.ChargingCapability;
import com.ds.iov.bean.capabilityResult.VehicleCapability;
import com.ds.iov.bean.enums.ControlType;
import com.ds.iov.bean.enums.GradeEnum;
import com.ds.iov.bean.operation.BatteryPretreatmentOperationBean;
import com.ds.iov.bean.operation.ChargingOperationBean;
import com.ds.iov.bean.res.VehicleStatusAll;
import com.ds.iov.handler.ExecuteListener;
import com.ds.iov.helper.CarControlHelper;
import com.ds.iov.presenter.CarConditionPresenter;
import com.ds.iov.presenter.contract.CarConditionContract;
import com.ds.iov.util.BatteryConvertUtil;
import com.ds.iov.util.ChargingReservationUtils;
import com.ds.iov.util.IovDialogUtils;
import com.ds.iov.widget.MileageViewGroup;
import com.ds.log.LogUtils;

/**
 * 充电管理
 */
@Route(path = "/iov/chargeManage")
public class ChargeManageActivity extends BaseRefreshActivity implements CarConditionContract.View {
    /**
     * Views filled in by the binding class; they stay usable from bind until unbind sets them to
     * null.
     */
    @BindView(R.id.mv_iov_charge_manage_mileage_group)
    public MileageViewGroup mileageViewGroup;
    @BindView(R.id.sw_iov_charge_reserve_charge)
    public SwitchCompat swReserveCharge;
    @BindView(R.id.sw_iov_charge_reserve_heat)
    public SwitchCompat swReserveHeat;
    @BindView(R.id.tv_iov_charge_manage_refresh_time)
    public TextView tvRefreshTime;
    @BindView(R.id.cl_iov_charge_reserve_charge_time)
    public ConstraintLayout clReserveChargeTime;
    @BindView(R.id.cl_iov_charge_reserve_heat_time)
    public ConstraintLayout clReserveHeatTime;
    @BindView(R.id.ll_iov_voltage)
    public LinearLayout llVoltage;
    @BindView(R.id.ll_iov_electric)
    public LinearLayout llElectric;
    @BindView(R.id.tv_iov_voltage_num)
    public TextView tvVoltageNum;
    @BindView(R.id.tv_iov_electric_num)
    public TextView tvElectricNum;
    @BindView(R.id.tv_iov_charge_reserve_charge_hour)
    public TextView tvReserveChargeTime;
    @BindView(R.id.tv_iov_charge_reserve_charge_day)
    public TextView tvReserveChargeDay;
    @BindView(R.id.tv_iov_charge_reserve_heat_hour)
    public TextView tvReserveHeatTime;
    @BindView(R.id.tv_iov_charge_reserve_heat_day)
    public TextView tvReserveHeatDay;
    @BindView(R.id.cl_iov_charge_exchange)
    public ConstraintLayout clChargeExchange;
    @BindView(R.id.cl_iov_charge_heat)
    public ConstraintLayout clChargeHeat;
    @BindView(R.id.cl_iov_charge_reserve_charge)
    public ConstraintLayout clReserveCharge;
    @BindView(R.id.cl_iov_charge_reserve_heat)
    public ConstraintLayout clReserveHeat;
    @BindView(R.id.tv_iov_charge_manage_charge_hint)
    public TextView tvChargeHint;
    @BindView(R.id.ll_car_charge_loading)
    public LinearLayout llCarControlLoading;

    /**
     * Used by getData to request vehicle status, which comes back in onReqCarConditionSuccess or
     * onReqCarConditionFail.
     */
    @AutoPresenter
    private CarConditionPresenter presenter;

    /**
     * Makes only the first getData use cached status; every later call asks for real-time data.
     */
    private boolean firstLoad = true;

    /**
     * Current charging reservation settings. init seeds them from extractCharging(null), and each
     * successful refresh replaces them from the first result. They are formatted into the time row
     * and passed to the reservation dialog.
     */
    private ChargingOperationBean chargingOperation;
    private BatteryPretreatmentOperationBean heatOperation;

    /**
     * Distinct codes that are only compared against pendingAction inside the ExecuteListener.
     */
    private final int ACTION_NONE = -1;
    private final int ACTION_RESERVE_CHARGE_ON = 0;
    private final int ACTION_RESERVE_CHARGE_OFF = 1;
    private final int ACTION_RESERVE_HEAT_ON = 2;
    private final int ACTION_RESERVE_HEAT_OFF = 3;
    private final int ACTION_IMMEDIATE_HEAT = 4;

    // last requested control action, used to update the switches when the result arrives
    private int pendingAction = ACTION_NONE;

    /**
     * Kept so that onDestroy removes exactly the instance that was registered.
     */
    private ExecuteListener executeListener;


    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_charge_manage;
    }

    @Override
    public String getCustomTitle() {
        return ResourcesUtils.getString(R.string.iov_base_charge_manage_title);
    }

    @Override
    public void getData() {
        // A cached request gives a fast first fill; after that the flag stays false.
        if (firstLoad) {
            presenter.requestCarConditionByGrade(GradeEnum.CACHE_DATA);
            firstLoad = false;
        } else {
            presenter.requestCarConditionByGrade(GradeEnum.FORCE_REAL_TIME_DATA);
        }
    }

    @Override
    public void init() {
        // Starts from the failed state, so the page shows defaults until a successful refresh
        // overwrites them.
        showRefreshFailure();
        chargingOperation = BatteryConvertUtil.getInstance().extractCharging(null);
        heatOperation = BatteryConvertUtil.getInstance().extractPretreatment(null);
        // Replaces the failure text that showRefreshFailure just set.
        tvRefreshTime.setText("下拉可刷新");
        // Must come after the two extract calls, because the reservation views format
        // chargingOperation and heatOperation.
        refreshCapabilityVisibility();
        registerExecuteListener();
        super.init();
    }

    /**
     * Installs one listener on the CarControlHelper singleton. The helper keeps it beyond this
     * screen, which is why onDestroy removes it.
     */
    private void registerExecuteListener() {
        executeListener = new ExecuteListener() {
            // True from onStart until onFailure or onProgress runs; isRetryable reports this
            // value.
            private boolean cancelled = false;

            @Override
            public void onStart() {
                // While a command runs, the loading overlay shows and both pull-to-refresh and the
                // title bar's left view are disabled. setLoadTrue undoes all three.
                setLoadFalse();
                cancelled = true;
            }

            @Override
            public void onFailure(String message) {
                // pendingAction is not reset here. It keeps its value until the next action sets
                // it, and ACTION_NONE from the unlock flow leaves both rows untouched.
                cancelled = false;
                setLoadTrue();
                if (pendingAction == ACTION_RESERVE_CHARGE_ON) {
                    setReserveChargeVisible(true);
                } else if (pendingAction == ACTION_RESERVE_CHARGE_OFF) {
                    setReserveChargeVisible(false);
                }
                // A separate chain from the charge one. pendingAction holds one value, so at most
                // one branch runs across both chains. Immediate heat hides the heat reservation
                // row, as its confirmation text promises.
                if (pendingAction == ACTION_RESERVE_HEAT_ON) {
                    setReserveHeatVisible(true);
                } else if (pendingAction == ACTION_RESERVE_HEAT_OFF) {
                    setReserveHeatVisible(false);
                } else if (pendingAction == ACTION_IMMEDIATE_HEAT) {
                    setReserveHeatVisible(false);
                }
                IovDialogUtils.getInstance().showTimedToast(R.mipmap.iov_base_car_control_success, message, null, -1, null);
            }

            @Override
            public boolean isRetryable() {
                return cancelled;
            }

            @Override
            public void onProgress(final String message, final String errorMessage) {
                cancelled = false;
                setLoadTrue();
                // An empty errorMessage gives a plain toast. Otherwise the toast carries a link
                // that opens a dialog with the details.
                if (TextUtils.isEmpty(errorMessage)) {
                    IovDialogUtils.getInstance().showTimedToast(R.mipmap.iov_base_car_control_fail, message, null, -1, null);
                } else {
                    ClickListener clickListener = new ClickListener() {
                        @Override
                        public void onClick() {
                            IovDialogUtils.getInstance().showDialogWithTitle("执行失败", errorMessage);
                        }
                    };
                    IovDialogUtils.getInstance().showToastWithListener(R.mipmap.iov_base_car_control_fail,
                            message + ",\n查看错误详情", "查看错误详情", R.mipmap.iov_base_icon_dialog_close, clickListener);
                }
                // For OFF actions the user had unchecked the switch before sending, so it is
                // turned back on. ON actions need nothing, because the switch-on handlers already
                // unchecked it.
                if (pendingAction == ACTION_RESERVE_CHARGE_OFF) {
                    swReserveCharge.setChecked(true);
                } else if (pendingAction == ACTION_RESERVE_HEAT_OFF) {
                    swReserveHeat.setChecked(true);
                }
            }
        };
        CarControlHelper.getInstance().setExecuteListener(executeListener);
    }

    /**
     * A capability that is absent leaves each block at its layout visibility. This method only
     * ever makes blocks VISIBLE and never hides them.
     */
    private void refreshCapabilityVisibility() {
        VehicleCapability cap = CapabilityManager.getCapabilityData().getRemoteCapability();
        if (cap == null) {
            return;
        }
        if (ChargerCapability.supportChargerOperation(cap.getChargerCapability())) {
            clChargeExchange.setVisibility(View.VISIBLE);
        }
        if (BatteryPretreatmentCapability.supportImmediatePretreatmentOperation(cap.batteryPretreatmentCapabilities)) {
            clChargeHeat.setVisibility(View.VISIBLE);
        }
        if (ChargingCapability.supportChargingOperation(cap.chargingCapabilities)) {
            clReserveCharge.setVisibility(View.VISIBLE);
            // Fills the time text as soon as the row appears, using whatever operation init
            // extracted.
            refreshChargeReserveView();
        }
        if (BatteryPretreatmentCapability.supportBatteryPretreatmentOperation(cap.batteryPretreatmentCapabilities)) {
            clReserveHeat.setVisibility(View.VISIBLE);
            refreshHeatReservationView();
        }
    }

    /**
     * Exact inverse of setLoadFalse; the two are called in pairs around a control command.
     */
    private void setLoadTrue() {
        pullToRefresh.setEnableRefresh(true);
        llCarControlLoading.setVisibility(View.GONE);
        titleBar.getLeftView().setEnabled(true);
    }

    private void setLoadFalse() {
        pullToRefresh.setEnableRefresh(false);
        llCarControlLoading.setVisibility(View.VISIBLE);
        titleBar.getLeftView().setEnabled(false);
    }

    @Override
    public void onReqCarConditionSuccess(VehicleStatusAll vehicleStatus) {
        if (vehicleStatus != null) {
            // Shows the status update time in place of the failure or pull-hint text.
            tvRefreshTime.setText(ResourcesUtils.getFormattedString(R.string.iov_refresh_hint,
                    TimeUtils.formatTimestamp(vehicleStatus.getUpdateTime()))
            );
            StatusBatteryInfo batteryInfo = BatteryConvertUtil.getInstance().buildBatteryInfo(vehicleStatus);
            LogUtils.d(IovSdk.TAG, "StatusBatteryInfo = " + batteryInfo);
            // When no battery info can be derived, the voltage/current panel and the hint are both
            // hidden.
            if (batteryInfo != null) {
                if (batteryInfo.isCharging()) {
                    switchInfoPanel(true);
                    tvVoltageNum.setText(batteryInfo.getChargerVoltageStr());
                    tvElectricNum.setText(batteryInfo.getChargerCurrentStr());
                    Drawable drawable = getResources().getDrawable(R.mipmap.iov_base_ic_charging);
                    // setCompoundDrawables draws using the drawable's bounds, so the bounds are
                    // set to its intrinsic size first.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    tvChargeHint.setCompoundDrawables(drawable, null, null, null);
                } else {
                    switchInfoPanel(false);
                    tvChargeHint.setCompoundDrawables(null, null, null, null);
                }
                // An empty state text leaves the hint's previous text and visibility as they were.
                if (!TextUtils.isEmpty(batteryInfo.getChargingStateStr())) {
                    tvChargeHint.setText(batteryInfo.getChargingStateStr());
                    tvChargeHint.setVisibility(View.VISIBLE);
                }
            } else {
                switchInfoPanel(false);
                tvChargeHint.setVisibility(View.GONE);
            }
            if (batteryInfo != null) {
                double batteryLeftRatio = batteryInfo.getBatteryLeftRatio();
                mileageViewGroup.showMileage((float) batteryLeftRatio, (String) batteryInfo.getMileageLeftNumStr());
            }

            // Only the first result entry is used, for both operations. When an extract returns
            // null, that switch keeps its state, but both format calls below still run with the
            // new value.
            if (vehicleStatus.getResults() != null && !vehicleStatus.getResults().isEmpty()) {
                chargingOperation = BatteryConvertUtil.getInstance().extractCharging(vehicleStatus.getResults().get(0));
                heatOperation = BatteryConvertUtil.getInstance().extractPretreatment(vehicleStatus.getResults().get(0));

                if (chargingOperation != null) {
                    setReserveChargeVisible(chargingOperation.isActivated());
                }
                if (heatOperation != null) {
                    setReserveHeatVisible(heatOperation.isActivated());
                }
                refreshChargeReserveView();
                refreshHeatReservationView();
            }
        }
        // Runs for a null status as well, so the refresh indicator always stops.
        finishRefresh();
    }

    /**
     * Formats heatOperation into a time range and repeat-day text for the heat reservation row.
     */
    private void refreshHeatReservationView() {
        ReservationTimeInfo heatTimeInfo = BatteryConvertUtil.getInstance().buildPretreatmentReservation(heatOperation);
        String reservationHeatTime = ChargingReservationUtils.getInstance().formatTimeRange(heatTimeInfo);
        String reservationHeatDay = ChargingReservationUtils.getInstance().formatRepeatText(heatTimeInfo);
        tvReserveHeatTime.setText(reservationHeatTime);
        tvReserveHeatDay.setText(reservationHeatDay);
    }

    @Override
    public void onReqCarConditionFail(String errorMessage) {
        // Only stops the refresh indicator; the page keeps whatever it showed before.
        finishRefresh();
    }

    private void showRefreshFailure() {
        mileageViewGroup.resetMileage();
        tvRefreshTime.setText(R.string.iov_base_charge_manage_accquire_fail);
        switchInfoPanel(false);
    }

    /**
     * Voltage and current are always shown or hidden together.
     */
    private void switchInfoPanel(boolean showCharging) {
        llElectric.setVisibility(showCharging ? View.VISIBLE : View.GONE);
        llVoltage.setVisibility(showCharging ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while a command runs. This matches disabling the title bar's
        // back view in setLoadFalse.
        if (!CarControlHelper.getInstance().isExecuting()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the listener before teardown, so the singleton no longer calls into this
        // activity.
        CarControlHelper.getInstance().removeExecuteListener(executeListener);
        super.onDestroy();
    }

    @OnClick({R.id.sw_iov_charge_reserve_charge, R.id.sw_iov_charge_reserve_heat})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sw_iov_charge_reserve_charge) {
            if (swReserveCharge.isChecked()) {
                pendingAction = ACTION_RESERVE_CHARGE_ON;
                onReserveChargeSwitchOn(view);
            } else {
                pendingAction = ACTION_RESERVE_CHARGE_OFF;
                LogUtils.d(IovSdk.TAG, "TURN_OFF_RESERVE_CHARGE");
                CarControlHelper.getInstance().sendNoReservationCharge(ControlType.REMOTE);
            }
        }
        if (id == R.id.sw_iov_charge_reserve_heat) {
            if (swReserveHeat.isChecked()) {
                pendingAction = ACTION_RESERVE_HEAT_ON;
                onReserveHeatSwitchOn(view);
            } else {
                pendingAction = ACTION_RESERVE_HEAT_OFF;
                CarControlHelper.getInstance().cancelBatteryPretreatment(ControlType.REMOTE);
            }
        }
    }

    private void onReserveChargeSwitchOn(View view) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        // The switch stays off until a refresh or the listener reports the reservation as active
        // through setReserveChargeVisible.
        swReserveCharge.setChecked(false);

        CommonDialog.OnClickListener funListener = () -> executeReserveCharge(view);
        showConfirmDialog("开启预约充电后，在非预约时间段内将无法进行交流充电；" +
                "如需在非预约时间内进行交流充电，请先关闭预约充电功能！", funListener);
    }

    private void executeReserveCharge(View view) {
        // Opens the reservation dialog prefilled with the settings from the latest refresh.
        CarControlHelper.getInstance().showChargeReserveDialog(view.getContext(), chargingOperation, ControlType.REMOTE);
    }

    private void onReserveHeatSwitchOn(View view) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        // Same pattern as charging: the switch is unchecked here and only re-checked by
        // setReserveHeatVisible.
        swReserveHeat.setChecked(false);

        CommonDialog.OnClickListener funListener = () -> executeReserveHeat(view);
        showConfirmDialog("开启预约热车后，车辆将根据您设置的出行时间自动完成动力电池温度调节。", funListener);
    }

    private void executeReserveHeat(View view) {
        CarControlHelper.getInstance().showHeatReserveDialog(view.getContext(), heatOperation, ControlType.REMOTE);
    }

    @OnClick(R.id.cl_iov_charge_exchange)
    public void unLockExchange(View view) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        CommonDialog.OnClickListener funListener = () -> {
            // Set only after confirmation, so the listener changes no reservation row for this
            // command. Cancelling the dialog keeps the previous pendingAction.
            pendingAction = ACTION_NONE;
            CarControlHelper.getInstance().showUnlockExchangeDialog(view.getContext(), ControlType.REMOTE);
        };
        showConfirmDialog("解锁交流枪后，交流充电/放电功率将降低。本操作只能解锁交流慢充枪。", funListener);
    }

    @OnClick(R.id.cl_iov_charge_heat)
    public void heatCar(final View view) {
        if (FastClickUtils.isFastClick()) {
            return;
        }

        CommonDialog.OnClickListener funListener = () -> executeImmediateHeat(view);
        showConfirmDialog("开启立即热车后，\n将自动关闭预约热车功能。", funListener);
    }

    private void executeImmediateHeat(View view) {
        // Set only once the user confirms. onFailure then hides the heat reservation row for this
        // action.
        pendingAction = ACTION_IMMEDIATE_HEAT;
        CarControlHelper.getInstance().showBatteryHeatDialog(view.getContext(), ControlType.REMOTE);
    }

    private void showConfirmDialog(String message, CommonDialog.OnClickListener funListener) {
        // The dialog cannot be dismissed by touching outside. Both buttons close it, and only the
        // right button runs funListener.
        new CommonDialog.Builder(this)
                .setOutsideTouchDismiss(false)
                .setTitle("提示")
                .setContent(message)
                .setRightText("确定")
                .setLeftText("取消")
                .setRightListener(funListener)
                .setRightDismiss(true)
                .setLeftDismiss(true).showDialog();
    }

    /**
     * Keeps the row's visibility and the switch state in step. setChecked does not fire the click
     * listener, so no control command is sent from here.
     */
    private void setReserveChargeVisible(boolean visible) {
        if (visible) {
            clReserveChargeTime.setVisibility(View.VISIBLE);
            swReserveCharge.setChecked(true);
            refreshChargeReserveView();
        } else {
            clReserveChargeTime.setVisibility(View.GONE);
            swReserveCharge.setChecked(false);
        }
    }

    private void setReserveHeatVisible(boolean visible) {
        if (visible) {
            clReserveHeatTime.setVisibility(View.VISIBLE);
            swReserveHeat.setChecked(true);
            // The text is reformatted on showing because heatOperation may have changed since the
            // row was last shown.
            refreshHeatReservationView();
        } else {
            clReserveHeatTime.setVisibility(View.GONE);
            swReserveHeat.setChecked(false);
        }
    }

    private void refreshChargeReserveView() {
        // Formats chargingOperation into a time range and repeat-day text for the charge
        // reservation row.
        ReservationTimeInfo reservationTimeInfo = BatteryConvertUtil.getInstance().buildChargingReservation(chargingOperation);
        String reservationChargeTime = ChargingReservationUtils.getInstance().formatTimeRange(reservationTimeInfo);
        String reservationChargeDay = ChargingReservationUtils.getInstance().formatRepeatText(reservationTimeInfo);
        tvReserveChargeTime.setText(reservationChargeTime);
        tvReserveChargeDay.setText(reservationChargeDay);
    }
}
