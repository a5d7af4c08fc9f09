/*
 * Bottom sheet that lets the user pick one car series from a wheel and hands it to a registered
 * callback on confirm. onCreate looks up the wheel, styles it and attaches listeners before
 * loading the list given to the constructor, so the adapter and style are in place when the data
 * arrives. The wheel's selection listener stores the bean at the chosen index of that list. The
 * confirm button passes the stored bean to the callback and then dismisses, while cancel only
 * dismisses.
 */
package com.ds.mine.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.bean.CarEnableSeriesDetailBean;
import com.ds.mine.R;
import com.ds.mine.adapter.CarSeriesWheelAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

public class CarSeriesChooseDialog extends BottomPopupView {

    private CarSeriesChoosCallBack callBack;
    /**
     * List given to the constructor; wheel positions reported by the selection listener are
     * indexes into this list.
     */
    private List<CarEnableSeriesDetailBean> dataList;
    private WheelView wheelView;
    /**
     * Last bean reported by the wheel; it stays null until a selection event fires.
     */
    private CarEnableSeriesDetailBean selectedBean;

    public CarSeriesChooseDialog(@NonNull Context context, List<CarEnableSeriesDetailBean> dataList) {
        super(context);
        this.dataList = dataList;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.mine_dialog_car_choose;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindWheelView();
        initWheel();
        bindListeners();
        setData(dataList);
    }

    private void bindWheelView() {
        wheelView = findViewById(R.id.wv_mine_wheelview);
    }


    /**
     * Five rows are visible, and the initial selection is index 2, the third item. Clicking a row
     * scrolls it to the centre, and the style sets a white background, dark grey text and a
     * separate colour for the selected row.
     */
    private void setupWheel() {
        CarSeriesWheelAdapter wheelAdapter = new CarSeriesWheelAdapter(getContext());
        wheelView.setWheelAdapter(wheelAdapter);
        wheelView.setWheelSize(5);
        wheelView.setSkin(WheelView.Skin.None);
        wheelView.setSelection(2);
        wheelView.setClickToPosition(true);
        //进行自定义样式相关设置
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = Color.WHITE;
        style.textColor = Color.DKGRAY;
        style.selectedTextColor = ResourcesUtils.getColor(R.color.c_303048);
        wheelView.setStyle(style);
    }

    private void initWheel() {
        setupWheel();
    }

    private void bindListeners() {
        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                // The position is used directly as an index into dataList, so the wheel data and
                // dataList must hold the same items in the same order.
                selectedBean = dataList.get(position);
            }
        });

        findViewById(R.id.tv_mine_dialog_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no selection event has fired, the callback is skipped, but the sheet still
                // closes.
                if (selectedBean != null) {
                    // Expects setCarSeriesChoosCallBack to have been called before the user can
                    // tap confirm.
                    callBack.getSelectCarSeriesBean(selectedBean);
                }
                dismiss();
            }
        });

        findViewById(R.id.tv_mine_dialog_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 设置回调
     */
    public void setCarSeriesChoosCallBack(CarSeriesChoosCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 获取回调
     */
    public CarSeriesChoosCallBack getCarSeriesChoosCallBack() {
        return this.callBack;
    }

    /**
     * 选择车辆系列的回调接口
     */
    public interface CarSeriesChoosCallBack {
        void getSelectCarSeriesBean(CarEnableSeriesDetailBean bean);
    }

    /**
     * 设置列表数据
     *
     * @param mDataList 车系详情列表
     */
    public void setData(List<CarEnableSeriesDetailBean> mDataList) {
        // Before onCreate the wheel is null and this call does nothing; the constructor list is
        // loaded later by onCreate. A null list is ignored.
        if (wheelView != null && mDataList != null) {
            wheelView.setWheelData(mDataList);
        }
    }

    /**
     * 设置选中监听
     *
     * @param listener 监听返回
     */
    public void setOnWheelItemSelectedListener(WheelView.OnWheelItemSelectedListener listener) {
        // Before onCreate the wheel is null and the listener is dropped.
        if (wheelView != null) {
            wheelView.setOnWheelItemSelectedListener(listener);
        }
    }
}
