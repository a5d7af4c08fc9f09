/*
 * Connects ChargeManageActivity's view fields and click handlers to the layout, and disconnects
 * them again. The constructor looks up each view by id under the source root, casts it to the
 * field's type and assigns it. Four of these views also get debouncing click listeners that
 * forward to onClick, unLockExchange or heatCar. unbind clears the fields and listeners and may
 * run only once; a second call throws.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.base.BaseRefreshActivity_ViewBinding;
import com.ds.iov.R;
import com.ds.iov.widget.MileageViewGroup;

/**
 * Extends the base binding, so the constructor binds the base fields first and unbind releases
 * them last.
 */
public class ChargeManageActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
    /**
     * The bound activity. Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ChargeManageActivity target12;

    /**
     * Views holding click listeners are kept so unbind can detach those listeners.
     */
    private View reserveChargeSwitchView;

    private View reserveHeatSwitchView;

    private View exchangeView;

    private View heatView;

    /**
     * Uses the window's decor view as the root, so every id is searched in the whole window.
     */
    @UiThread
    public ChargeManageActivity_ViewBinding(ChargeManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChargeManageActivity_ViewBinding(final ChargeManageActivity target, View source) {
        // Binds the base activity's fields before this class's own.
        super(target, source);

        target12 = target;

        View view;
        // A required lookup throws with the given description if the id is missing or the view has
        // another type.
        target.mileageViewGroup = Utils.findRequiredViewAsType(source, R.id.mv_iov_charge_manage_mileage_group, "field 'mileageViewGroup'", MileageViewGroup.class);
        view = Utils.findRequiredView(source, R.id.sw_iov_charge_reserve_charge, "field 'swReserveCharge' and method 'onClick'");
        target.swReserveCharge = Utils.castView(view, R.id.sw_iov_charge_reserve_charge, "field 'swReserveCharge'", SwitchCompat.class);
        reserveChargeSwitchView = view;
        // Both switches forward to the same onClick, which branches on the view id. The debouncing
        // listener drops rapid repeat clicks before forwarding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sw_iov_charge_reserve_heat, "field 'swReserveHeat' and method 'onClick'");
        target.swReserveHeat = Utils.castView(view, R.id.sw_iov_charge_reserve_heat, "field 'swReserveHeat'", SwitchCompat.class);
        reserveHeatSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_iov_charge_manage_refresh_time, "field 'tvRefreshTime'", TextView.class);
        target.clReserveChargeTime = Utils.findRequiredViewAsType(source, R.id.cl_iov_charge_reserve_charge_time, "field 'clReserveChargeTime'", ConstraintLayout.class);
        target.clReserveHeatTime = Utils.findRequiredViewAsType(source, R.id.cl_iov_charge_reserve_heat_time, "field 'clReserveHeatTime'", ConstraintLayout.class);
        target.llVoltage = Utils.findRequiredViewAsType(source, R.id.ll_iov_voltage, "field 'llVoltage'", LinearLayout.class);
        target.llElectric = Utils.findRequiredViewAsType(source, R.id.ll_iov_electric, "field 'llElectric'", LinearLayout.class);
        target.tvVoltageNum = Utils.findRequiredViewAsType(source, R.id.tv_iov_voltage_num, "field 'tvVoltageNum'", TextView.class);
        target.tvElectricNum = Utils.findRequiredViewAsType(source, R.id.tv_iov_electric_num, "field 'tvElectricNum'", TextView.class);
        target.tvReserveChargeTime = Utils.findRequiredViewAsType(source, R.id.tv_iov_charge_reserve_charge_hour, "field 'tvReserveChargeTime'", TextView.class);
        target.tvReserveChargeDay = Utils.findRequiredViewAsType(source, R.id.tv_iov_charge_reserve_charge_day, "field 'tvReserveChargeDay'", TextView.class);
        target.tvReserveHeatTime = Utils.findRequiredViewAsType(source, R.id.tv_iov_charge_reserve_heat_hour, "field 'tvReserveHeatTime'", TextView.class);
        target.tvReserveHeatDay = Utils.findRequiredViewAsType(source, R.id.tv_iov_charge_reserve_heat_day, "field 'tvReserveHeatDay'", TextView.class);
        // The same view is stored as a field and is also the click source for unLockExchange.
        view = Utils.findRequiredView(source, R.id.cl_iov_charge_exchange, "field 'clChargeExchange' and method 'unLockExchange'");
        target.clChargeExchange = Utils.castView(view, R.id.cl_iov_charge_exchange, "field 'clChargeExchange'", ConstraintLayout.class);
        exchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unLockExchange(p0);
            }
        });
        // The same view is stored as a field and is also the click source for heatCar.
        view = Utils.findRequiredView(source, R.id.cl_iov_charge_heat, "field 'clChargeHeat' and method 'heatCar'");
        target.clChargeHeat = Utils.castView(view, R.id.cl_iov_charge_heat, "field 'clChargeHeat'", ConstraintLayout.class);
        heatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.heatCar(p0);
            }
        });
        target.clReserveCharge = Utils.findRequiredViewAsType(source, R.id.cl_iov_charge_reserve_charge, "field 'clReserveCharge'", ConstraintLayout.class);
        target.clReserveHeat = Utils.findRequiredViewAsType(source, R.id.cl_iov_charge_reserve_heat, "field 'clReserveHeat'", ConstraintLayout.class);
        target.tvChargeHint = Utils.findRequiredViewAsType(source, R.id.tv_iov_charge_manage_charge_hint, "field 'tvChargeHint'", TextView.class);
        target.llCarControlLoading = Utils.findRequiredViewAsType(source, R.id.ll_car_charge_loading, "field 'llCarControlLoading'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChargeManageActivity target = target12;
        // Reading and clearing target12 first makes a second unbind fail instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target12 = null;

        // Nulling every field stops the activity from holding its views after unbind.
        target.mileageViewGroup = null;
        target.swReserveCharge = null;
        target.swReserveHeat = null;
        target.tvRefreshTime = null;
        target.clReserveChargeTime = null;
        target.clReserveHeatTime = null;
        target.llVoltage = null;
        target.llElectric = null;
        target.tvVoltageNum = null;
        target.tvElectricNum = null;
        target.tvReserveChargeTime = null;
        target.tvReserveChargeDay = null;
        target.tvReserveHeatTime = null;
        target.tvReserveHeatDay = null;
        target.clChargeExchange = null;
        target.clChargeHeat = null;
        target.clReserveCharge = null;
        target.clReserveHeat = null;
        target.tvChargeHint = null;
        target.llCarControlLoading = null;

        // Detaching the listeners removes the views' references back to the activity through the
        // listener objects.
        reserveChargeSwitchView.setOnClickListener(null);
        reserveChargeSwitchView = null;
        reserveHeatSwitchView.setOnClickListener(null);
        reserveHeatSwitchView = null;
        exchangeView.setOnClickListener(null);
        exchangeView = null;
        heatView.setOnClickListener(null);
        heatView = null;

        super.unbind();
    }
}
