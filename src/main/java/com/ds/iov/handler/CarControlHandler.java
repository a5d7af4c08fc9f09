/*
 * Turns a tap on a car-control grid item into the matching control action. The handler keeps the
 * context, item list and control type it was built with. onClickItem looks up the tapped item's
 * status and calls the corresponding CarControlHelper method, passing the control type through
 * unchanged.
 */
package com.ds.iov.handler;

import android.content.Context;
import android.view.View;

import com.ds.baselib.util.FastClickUtils;
import com.ds.iov.bean.ControlItemBean;
import com.ds.iov.bean.enums.ControlType;
import com.ds.iov.helper.CarControlHelper;
import com.ds.iov.widget.IovBaseCarControlView;

import java.util.List;

/**
 * 车控点击事件监听器
 */
public class CarControlHandler implements IovBaseCarControlView.OnClickItemListener {
    /**
     * This is the list reference the handler was given, and position indexes straight into it, so
     * it must stay in step with the displayed items.
     */
    private List<ControlItemBean> listData;
    private Context context;
    private ControlType controlType;

    public CarControlHandler(Context context, List<ControlItemBean> listData, ControlType controlType) {
        this.context = context;
        this.listData = listData;
        this.controlType = controlType;
    }

    @Override
    public void onClickItem(View view, int position) {
        // Taps that FastClickUtils reports as too fast are dropped before any lookup.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        ControlItemBean itemBean = listData.get(position);

        // Eleven of the twelve handled statuses open a dialog; HATCH opens the trunk dialog and
        // HORN the whistle dialog. LOCATOR opens the seek-car map instead, and any other status
        // does nothing.
        switch (itemBean.getStatus()) {
            case LOCK:
                CarControlHelper.getInstance().showLockDialog(context, controlType);
                break;
            case WINDOW:
                CarControlHelper.getInstance().showWindowDialog(context, controlType);
                break;
            case SUNROOF:
                CarControlHelper.getInstance().showSunroofDialog(context, controlType);
                break;
            case LIGHT:
                CarControlHelper.getInstance().showLightDialog(context, controlType);
                break;
            case HATCH:
                CarControlHelper.getInstance().showTrunkDialog(context, controlType);
                break;
            case HORN:
                CarControlHelper.getInstance().showWhistleDialog(context, controlType);
                break;
            case AIR:
                CarControlHelper.getInstance().showTemperatureDialog(context, controlType);
                break;
            case ENGINE:
                CarControlHelper.getInstance().showEngineDialog(context, controlType);
                break;
            case LOCATOR:
                CarControlHelper.getInstance().openSeekCarMap(context, controlType);
                break;
            case DISINFECT:
                CarControlHelper.getInstance().showAntivirusDialog(context, controlType);
                break;
            case SEAT_HEAT:
                CarControlHelper.getInstance().showSeatHeatDialog(context, controlType);
                break;
            case SEAT_VENTILATION:
                CarControlHelper.getInstance().showSeatWindDialog(context, controlType);
                break;
            default:
                break;
        }
    }
}
