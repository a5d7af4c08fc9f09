/*
 * Supplies the rows of a wheel picker that lists car series, with one text view per row showing
 * the series title. Inflated views are reused through a ViewHolder stored in each view's tag.
 */
package com.ds.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ds.common.bean.CarEnableSeriesDetailBean;
import com.ds.mine.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class CarSeriesWheelAdapter extends BaseWheelAdapter<CarEnableSeriesDetailBean> {
    private Context context;

    public CarSeriesWheelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View bindView(final int position, View convertView, final ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // A new view is inflated only when there is none to reuse. A recycled view gets its
        // ViewHolder back from the tag, so findViewById runs once per view.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // The view is inflated with a null parent, so it is not attached here.
            view = LayoutInflater.from(context).inflate(R.layout.mine_item_car_series, null);
            viewHolder.seriesName = view.findViewById(R.id.tv_mine_car_series_name);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // mList comes from the base adapter, and position must fall inside it.
        viewHolder.seriesName.setText(mList.get(position).getSeriesTitle());
        return view;
    }

    public static class ViewHolder {
        public TextView seriesName;
    }
}
