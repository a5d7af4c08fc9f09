/*
 * Feeds temperature strings to a wheel view, drawing the selected entry with a highlighted
 * background and a unit sign, and the other entries as bare text.
 */
package com.ds.iov.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class TemperatureWheelAdapter extends BaseWheelAdapter<String> {
    private Context context;
    /**
     * Starts at 2, so the third entry is highlighted until setSelectedPosition changes it; -1
     * means none is selected.
     */
    private int selectedPosition = 2;
    private boolean isCelsius = true;


    public TemperatureWheelAdapter(Context context, boolean isCelsius) {
        this.context = context;
        this.isCelsius = isCelsius;
    }

    @Override
    public View bindView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.iov_base_item_temperature, null);
            holder.textView = view.findViewById(R.id.tv_mine_car_series_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // An entry is highlighted when it is the selected one, or when the list holds a single
        // entry whatever the selection; with entries 20, 21, 22 and selection 2, only the last
        // shows as 22℃ in Celsius mode or 22℉ otherwise.
        if ((selectedPosition != -1 && i == selectedPosition) || mList.size() == 1) {
            Drawable drawable = ResourcesUtils.getDrawable(R.drawable.iov_base_select_car_control_left_btn_bg);
            holder.textView.setBackground(drawable);
            holder.textView.setText(mList.get(i) + (isCelsius ? "℃" : "℉"));
        } else {
            // The background is cleared because a recycled view may have been the highlighted one.
            holder.textView.setBackground(null);
            holder.textView.setText(mList.get(i));
        }
        return view;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public static class ViewHolder {
        public TextView textView;
    }
}
