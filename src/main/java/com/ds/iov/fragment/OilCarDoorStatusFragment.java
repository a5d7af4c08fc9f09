/*
 * Shows the car's open left doors, bonnet and trunk lid and its lit lamps. init passes the routed
 * OilCarAllStatusBean to OilCarStatusDataConvertUtil.dispatchStatus, which calls back onDoorState
 * and onLightState. Each callback walks the state's accessors, and for each one switched ON it
 * marks the matching label checked or makes the matching overlay image visible. Nothing here hides
 * a view or unchecks a label again.
 */
package com.ds.iov.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseFragment;
import com.ds.iov.R;
import com.ds.iov.bean.OilCarAllStatusBean;
import com.ds.iov.bean.accessor.OilCarDoorAccessorsBean;
import com.ds.iov.bean.accessor.OilCarLightAccessorsBean;
import com.ds.iov.bean.enums.OilCarDoorEnum;
import com.ds.iov.bean.enums.OilCarLightEnum;
import com.ds.iov.bean.enums.SwitchStatusEnum;
import com.ds.iov.bean.state.state.OilCarDoorState;
import com.ds.iov.bean.state.state.OilCarLightState;
import com.ds.iov.util.OilCarStatusDataConvertUtil;

/**
 * @desc: 油车车况状态列表
 */
@Route(path = "/iov/oilCarDoorStatus")
public class OilCarDoorStatusFragment extends BaseFragment
        implements OilCarStatusDataConvertUtil.OnStatusConvertListener {

    @BindView(R.id.iv_iov_left_front_door_open)
    public ImageView ivIovLeftFrontDoorOpen;
    @BindView(R.id.iv_iov_left_back_door_open)
    public ImageView ivIovLeftBackDoorOpen;
    @BindView(R.id.iv_iov_bonnet_open)
    public ImageView ivIovBonnetOpen;
    @BindView(R.id.iv_iov_trunk_lid_open)
    public ImageView ivIovTrunkLidOpen;
    @BindView(R.id.iv_iov_front_light_on)
    public ImageView ivIovFrontLightOn;
    @BindView(R.id.iv_iov_back_light_on)
    public ImageView ivIovBackLightOn;
    @BindView(R.id.ct_iov_car_left_front_door_status)
    public CheckedTextView ctIovCarLeftFrontDoorStatus;
    @BindView(R.id.ct_iov_car_left_back_door_status)
    public CheckedTextView ctIovCarLeftBackDoorStatus;
    @BindView(R.id.ct_iov_car_bonnet_status)
    public CheckedTextView ctIovCarBonnetStatus;
    @BindView(R.id.ct_iov_car_trunk_lid_status)
    public CheckedTextView ctIovCarTrunkLidStatus;
    @BindView(R.id.tv_iov_oil_car_status_offline_time)
    public TextView tvIovOilCarStatusOfflineTime;

    @Autowired
    public OilCarAllStatusBean oilCarAllStatus;

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_fragment_oil_car_left_status;
    }

    @Override
    public void init() {
        super.init();

        // With no status bean, neither callback is triggered from here and every view keeps its
        // layout default.
        if (oilCarAllStatus != null) {
            OilCarStatusDataConvertUtil.getInstance().dispatchStatus(oilCarAllStatus, this);
        }
    }

    @Override
    public void onLightState(OilCarLightState lightState) {
        // A state that is not open skips the loop, so accessors are read only when isOpen() is
        // true.
        if (lightState == null) return;
        if (lightState.isOpen()) {
            for (OilCarLightAccessorsBean oilCarLightAccessor : lightState.getAccessors()) {
                if (oilCarLightAccessor.getSwitchStatus() == SwitchStatusEnum.ON) {
                    updateLightStatus(oilCarLightAccessor.getLight());
                }
            }
        }
    }

    @Override
    public void onDoorState(OilCarDoorState doorState) {
        // Same rule as for lights: accessors are walked only when the door state reports open, and
        // only those switched ON change the views.
        if (doorState == null) return;
        if (doorState.isOpen()) {
            for (OilCarDoorAccessorsBean oilCarDoorAccessor : doorState.getAccessors()) {
                if (oilCarDoorAccessor.getSwitchStatus() == SwitchStatusEnum.ON) {
                    updateDoorStatus(oilCarDoorAccessor.getDoor());
                }
            }
        }
    }

    /**
     * Right-side doors change nothing: RB is listed but empty and RF falls to default, because
     * only left-side door views are bound here. A null ocde would throw when the switch runs.
     */
    private void updateDoorStatus(OilCarDoorEnum ocde) {
        switch (ocde) {
            case LF:
                ctIovCarLeftFrontDoorStatus.setChecked(true);
                //左前车门
                ivIovLeftFrontDoorOpen.setVisibility(View.VISIBLE);
                break;
            case LB:
                ctIovCarLeftBackDoorStatus.setChecked(true);
                //左后车门
                ivIovLeftBackDoorOpen.setVisibility(View.VISIBLE);
                break;
            case FRONT_COVER:
                ctIovCarBonnetStatus.setChecked(true);
                //引擎盖
                ivIovBonnetOpen.setVisibility(View.VISIBLE);
                break;
            case RB:
                break;
            case TRUNK_COVER:
                ctIovCarTrunkLidStatus.setChecked(true);
                //行李箱盖
                ivIovTrunkLidOpen.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Front fog, low beam and high beam share the single front lamp image, so any one of them
     * being ON shows it. Rear fog shows the back lamp image, and other values are ignored. Lamps
     * have images but no labels, and a null ocle would throw when the switch runs.
     */
    private void updateLightStatus(OilCarLightEnum ocle) {
        switch (ocle) {
            case FOG_FRONT:
            case LOW_BEAM:
            case HIGH_BEAM:
                //近光灯/远光灯/前雾灯
                ivIovFrontLightOn.setVisibility(View.VISIBLE);
                break;
            case FOG_REAR:
                //后雾灯
                ivIovBackLightOn.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
