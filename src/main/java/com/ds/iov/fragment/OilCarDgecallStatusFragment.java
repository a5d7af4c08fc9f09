/*
 * Marks which of the car's four doors are open, using a checked label and an open-door image per
 * door. On init, the routed OilCarAllStatusBean is passed to
 * OilCarStatusDataConvertUtil.dispatchStatus, which calls back into this listener; only
 * onDoorState is overridden here. Each door accessor reporting ON makes its door's label checked
 * and its image visible.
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
import com.ds.iov.bean.OilCarAllStatusBean;
import com.ds.iov.bean.accessor.OilCarDoorAccessorsBean;
import com.ds.iov.bean.enums.OilCarDoorEnum;
import com.ds.iov.bean.enums.SwitchStatusEnum;
import com.ds.iov.bean.state.state.OilCarDoorState;
import com.ds.iov.util.OilCarStatusDataConvertUtil;

/**
 * @desc: 油车车况状态列表
 */
@Route(path = "/iov/oilCarDgecallStatusList")
public class OilCarDgecallStatusFragment extends BaseFragment
        implements OilCarStatusDataConvertUtil.OnStatusConvertListener {

    @BindView(R.id.iv_iov_left_front_door_open)
    public ImageView ivIovLeftFrontDoorOpen;
    @BindView(R.id.iv_iov_right_front_door_open)
    public ImageView ivIovRightFrontDoorOpen;
    @BindView(R.id.iv_iov_left_back_door_open)
    public ImageView ivIovLeftBackDoorOpen;
    @BindView(R.id.iv_iov_right_back_door_open)
    public ImageView ivIovRightBackDoorOpen;
    @BindView(R.id.ct_iov_car_left_front_door_status)
    public CheckedTextView ctIovCarLeftFrontDoorStatus;
    @BindView(R.id.ct_iov_car_left_back_door_status)
    public CheckedTextView ctIovCarLeftBackDoorStatus;
    @BindView(R.id.ct_iov_car_right_front_door_status)
    public CheckedTextView ctIovCarRightFrontDoorStatus;
    @BindView(R.id.ct_iov_car_right_back_door_status)
    public CheckedTextView ctIovCarRightBackDoorStatus;

    @Autowired
    public OilCarAllStatusBean oilCarAllStatus;

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_fragment_dgecall_car_status;
    }

    @Override
    public void init() {
        super.init();

        // With no status bean, the door views keep their layout defaults.
        if (oilCarAllStatus != null) {
            OilCarStatusDataConvertUtil.getInstance().dispatchStatus(oilCarAllStatus,this);
        }
    }

    @Override
    public void onDoorState(OilCarDoorState doorState) {
        // Nothing is unchecked or hidden when the state is closed or an accessor is off, so a door
        // only ever goes from the closed look to the open look here.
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
     * FRONT_COVER, TRUNK_COVER and any other value change nothing, because no views for them are
     * bound here. A null ocde would throw when the switch runs.
     */
    private void updateDoorStatus(OilCarDoorEnum ocde) {
        switch (ocde) {
            case LF:
                ctIovCarLeftFrontDoorStatus.setChecked(true);
                //左前车门
                ivIovLeftFrontDoorOpen.setVisibility(View.VISIBLE);
                break;
            case RF:
                ctIovCarRightFrontDoorStatus.setChecked(true);
                //右前车门
                ivIovRightFrontDoorOpen.setVisibility(View.VISIBLE);
                break;
            case LB:
                ctIovCarLeftBackDoorStatus.setChecked(true);
                //左后车门
                ivIovLeftBackDoorOpen.setVisibility(View.VISIBLE);
                break;
            case FRONT_COVER:
            	break;
            case RB:
                ctIovCarRightBackDoorStatus.setChecked(true);
                //右后车门
                ivIovRightBackDoorOpen.setVisibility(View.VISIBLE);
                break;
            case TRUNK_COVER:
                break;
            default:
                break;
        }
    }


}
