/*
 * Shows which right-side doors, covers and lights of the car are open or on. On init the injected
 * allStatusBean is handed to OilCarStatusDataConvertUtil with this fragment as listener. For each
 * accessor whose switch status is ON, the door and light callbacks then turn on the matching
 * checked text and indicator image. Views are only ever switched on here, so anything not reported
 * keeps the state it was inflated with.
 */
package com.ds.iov.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseFragment;
import com.ds.iov.R;
import com.ds.iov.R2;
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
 * Registered under this path so the fragment can be obtained through ARouter, and its arguments
 * carry the bean read by the injector.
 */
@Route(path = "/iov/oilCarLightStatus")
public class OilCarLightStatusFragment extends BaseFragment implements OilCarStatusDataConvertUtil.OnStatusConvertListener {
    /**
     * Bound with R2 ids because annotation values must be constants, while the binding class looks
     * up the same views by R id.
     */
    @BindView(R2.id.ct_iov_car_back_fog_light_status)
    public CheckedTextView ctIovCarBackFogLightStatus;
    @BindView(R2.id.ct_iov_car_dipped_head_light_status)
    public CheckedTextView ctIovCarDippedHeadLightStatus;
    @BindView(R2.id.ct_iov_car_front_fog_light_status)
    public CheckedTextView ctIovCarFrontFogLightStatus;
    @BindView(R2.id.ct_iov_car_high_head_light_status)
    public CheckedTextView ctIovCarHighHeadLightStatus;
    @BindView(R2.id.ct_iov_car_right_back_door_status)
    public CheckedTextView ctIovCarRightBackDoorStatus;
    @BindView(R2.id.ct_iov_car_right_front_door_status)
    public CheckedTextView ctIovCarRightFrontDoorStatus;
    @BindView(R2.id.iv_iov_back_light_on)
    public ImageView ivIovBackLightOn;
    @BindView(R2.id.iv_iov_bonnet_open)
    public ImageView ivIovBonnetOpen;
    @BindView(R2.id.iv_iov_front_light_on)
    public ImageView ivIovFrontLightOn;
    @BindView(R2.id.iv_iov_right_back_door_open)
    public ImageView ivIovRightBackDoorOpen;
    @BindView(R2.id.iv_iov_right_front_door_open)
    public ImageView ivIovRightFrontDoorOpen;
    @BindView(R2.id.iv_iov_trunk_lid_open)
    public ImageView ivIovTrunkLidOpen;

    /**
     * Set by ARouter injection from the arguments key oilCarAllStatusBean, and left null when
     * nothing was supplied.
     */
    @Autowired
    public OilCarAllStatusBean allStatusBean;

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_fragment_oil_car_right_status;
    }

    @Override
    public void init() {
        super.init();
        // Without a bean nothing is dispatched, so every status view stays as inflated.
        if (allStatusBean != null) {
            //分发数据
            OilCarStatusDataConvertUtil.getInstance().dispatchStatus(allStatusBean, this);
        }
    }

    @Override
    public void onDoorState(final OilCarDoorState doorState) {
        if (doorState == null)
            return;
        // Accessors are examined only when the door state as a whole reports open. A closed state
        // leaves all door views untouched, even if one of its accessors is ON.
        if (doorState.isOpen()) {
            for (OilCarDoorAccessorsBean accessorsBean : doorState.getAccessors()) {
                // Each ON accessor is applied separately, so several doors can show open at once,
                // and a repeated door just sets the same views again.
                if (accessorsBean.getSwitchStatus() == SwitchStatusEnum.ON) {
                    updateDoorStatus(accessorsBean.getDoor());
                }
            }
        }
    }

    private void updateDoorStatus(OilCarDoorEnum oilCarDoorEnum) {
        // Only the right-front, right-back, trunk and front-cover values have views here, and any
        // other door value falls to default and changes nothing. The two covers get an image but
        // no checked text, because this layout binds none for them.
        switch (oilCarDoorEnum) {
            case RF:
                ctIovCarRightFrontDoorStatus.setChecked(true);
                ivIovRightFrontDoorOpen.setVisibility(View.VISIBLE);
                break;
            case RB:
                ctIovCarRightBackDoorStatus.setChecked(true);
                ivIovRightBackDoorOpen.setVisibility(View.VISIBLE);
                break;
            case TRUNK_COVER://车尾盖
                ivIovTrunkLidOpen.setVisibility(View.VISIBLE);
                break;
            case FRONT_COVER://发动机盖车头盖
                ivIovBonnetOpen.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLightState(final OilCarLightState lightState) {
        if (lightState == null)
            return;
        // As with doors, the individual light accessors count only while the light state as a
        // whole is open.
        if (lightState.isOpen()) {
            for (OilCarLightAccessorsBean bean : lightState.getAccessors()) {
                if (bean.getSwitchStatus() == SwitchStatusEnum.ON) {
                    updateLightStatus(bean.getLight());
                }
            }
        }
    }

    private void updateLightStatus(OilCarLightEnum lightEnum) {
        // High beam, low beam and front fog share one front indicator image, so it becomes visible
        // if any of them is ON. Rear fog alone drives the back image, and other light values are
        // ignored.
        switch (lightEnum) {
            case HIGH_BEAM: //远光灯
                ctIovCarHighHeadLightStatus.setChecked(true);
                ivIovFrontLightOn.setVisibility(View.VISIBLE);
                break;
            case LOW_BEAM: //近光灯
                ctIovCarDippedHeadLightStatus.setChecked(true);
                ivIovFrontLightOn.setVisibility(View.VISIBLE);
                break;
            case FOG_FRONT: //前雾灯
                ctIovCarFrontFogLightStatus.setChecked(true);
                ivIovFrontLightOn.setVisibility(View.VISIBLE);
                break;
            case FOG_REAR: //后雾灯
                ctIovCarBackFogLightStatus.setChecked(true);
                ivIovBackLightOn.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
