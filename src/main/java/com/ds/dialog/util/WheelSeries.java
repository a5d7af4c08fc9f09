/*
 * Turns a multi-wheel layout into a single-column picker over a list of picker beans. The
 * constructor finds the wheel with id wv_timer_year in rootView and hides the month, day, hour,
 * minute and second wheels. It then binds the list through SeriesWheelAdapter and starts at the
 * middle entry. Selection changes go to the callback set with setSelectCallback, and getSelected
 * maps the wheel position back to the bean in the same list.
 */
package com.ds.dialog.util;

import android.view.View;

import com.ds.dialog.R;
import com.ds.dialog.adapter.SeriesWheelAdapter;
import com.ds.dialog.bean.BottomPickerBean;
import com.ds.dialog.listener.ISelectSeriesCallback;
import com.ds.dialog.widget.wheelview.listener.OnItemSelectedListener;
import com.ds.dialog.widget.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单列选择滚轮，只显示一个滚轮，隐藏其它滚轮
 * 其他指导：setTextColorOut  设置外侧文字颜色
 * setTextColorCenter 设置选中文字颜色
 * setCyclic 设置是否循环
 * setLineSpacing 设置文字间距
 * setVisibleItemCount 设置可见条目数
 * setDividerType(DividerType.WRAP)  设置分割线样式
 */
public class WheelSeries {

    private int textSize;
    private int gravity;
    private View rootView;
    private WheelView wheelView;
    private boolean[] flags;

    private  List<BottomPickerBean> seriesList;

    public WheelSeries(View rootView, boolean[] flags, int gravity, int textSize, List<BottomPickerBean> seriesList) {
        this.rootView = rootView;
        this.flags = flags;
        this.gravity = gravity;
        this.textSize = textSize;
        this.seriesList = seriesList;
        // init runs inside the constructor, so rootView must already contain all six wheel ids; a
        // null from findViewById would make setup throw.
        init();
    }

    private ISelectSeriesCallback selectCallback;

    private void init() {
        // A null list becomes an empty one so the adapter and later lookups always have a list to
        // use.
        if(seriesList ==null){
            seriesList = new ArrayList<>();
        }
        setupWheel();
    }

    public static ISelectSeriesCallback getSelectCallback(WheelSeries wheelSeries) {
        return wheelSeries.selectCallback;
    }


    private void setupWheel() {
        wheelView = (WheelView) rootView.findViewById(R.id.wv_timer_year);
        // Must follow the lookup above, since hideOtherWheels makes wheelView visible before
        // hiding the rest.
        hideOtherWheels();
        wheelView.setAdapter(new SeriesWheelAdapter(seriesList));
        // Integer division picks the middle entry: 5 items start at index 2, 4 items at index 2,
        // an empty list at 0.
        wheelView.setCurrentItem(seriesList.size() / 2);
        wheelView.setGravity(gravity);
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The callback is read when a selection fires, not when this listener is built, so
                // setSelectCallback may be called after construction.
                if (getSelectCallback(WheelSeries.this) != null) {
                    getSelectCallback(WheelSeries.this).onSeriesSelected();
                }
            }
        });
        wheelView.setTextSize(textSize);
    }
    private void hideOtherWheels() {
        wheelView.setVisibility(View.VISIBLE);
        WheelView wv_month = (WheelView) rootView.findViewById(R.id.wv_timer_month);
        WheelView wv_day = (WheelView) rootView.findViewById(R.id.wv_timer_day);
        WheelView wv_hours = (WheelView) rootView.findViewById(R.id.wv_timer_hour);
        WheelView wv_mins = (WheelView) rootView.findViewById(R.id.wv_timer_min);
        WheelView wv_seconds = (WheelView) rootView.findViewById(R.id.wv_timer_second);
        wv_month.setVisibility(View.GONE);
        wv_day.setVisibility(View.GONE);
        wv_hours.setVisibility(View.GONE);
        wv_mins.setVisibility(View.GONE);
        wv_seconds.setVisibility(View.GONE);
    }

    public BottomPickerBean getSelected() {
        int seriesPos = wheelView.getCurrentItem();
        // The list must not be empty; the wheel position indexes the same list the adapter shows.
        return seriesList.get(seriesPos);

    }

    public void setLoopEnabled(boolean enabled) {
        wheelView.setLoopEnabled(enabled);
    }
    public void setAlphaGradient(boolean enabled) {
        wheelView.setAlphaGradient(enabled);
    }

    public void setCurrentItem(int nIndex) {
        // Out-of-range indexes are ignored, leaving the current selection unchanged.
        if (nIndex >= 0 && nIndex < seriesList.size()) {
            wheelView.setCurrentItem(nIndex);
        }
    }


    public void selectByName(String seriesName) {
        // The first entry whose name equals seriesName is selected; seriesName must not be null,
        // and with no match the wheel stays where it was.
        for (BottomPickerBean series : seriesList) {
            if (seriesName.equals(series.getItemName())) {
                wheelView.setCurrentItem(seriesList.indexOf(series));
                break;
            }
        }
    }

    public void setCyclic(boolean cyclic) {
        wheelView.setCyclic(cyclic);
    }

    public void setDividerColor(int dividerColor) {
        wheelView.setDividerColor(dividerColor);
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        wheelView.setDividerType(dividerType);
    }

    public void setVisibleItemCount(int itemsVisibleCount) {
        wheelView.setItemsVisibleCount(itemsVisibleCount);
    }

    public void setLineSpacing(float lineSpacingMultiplier) {
        wheelView.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    public void setSelectCallback(ISelectSeriesCallback callback) {
        this.selectCallback = callback;
    }

    public void setTextColorCenter(int centerTextColor) {
        wheelView.setTextColorCenter(centerTextColor);
    }

    public void setTextColorOut(int outTextColor) {
        wheelView.setTextColorOut(outTextColor);
    }


}
