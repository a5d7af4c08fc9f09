/*
 * Lists trips in sections, with header rows showing a date and trip rows showing start and end
 * time with address, mileage and a delete icon. Deleting takes two steps: a tap on the icon
 * records the row in selectedPosition and passes the trip to the TravelDeleteListener, then the
 * caller runs deleteSelectedItem, which removes that row, drops the date header when no trip of
 * that date remains, and refreshes the list.
 */
package com.ds.iov.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.TimeUtils;
import com.ds.iov.R;
import com.ds.iov.bean.ItemTravelBean;
import com.ds.iov.bean.ItemTravelDayBean;

import java.util.List;

public class OilCarTravelAdapter extends BaseSectionQuickAdapter<ItemTravelDayBean, BaseViewHolder> {

    public TravelDeleteListener deleteListener;
    public int selectedPosition;

    public OilCarTravelAdapter(TravelDeleteListener deleteListener) {
        super(R.layout.iov_base_item_header_travel, R.layout.iov_base_item_travel, null);
        this.deleteListener = deleteListener;
    }

    @Override
    public void convertHeader(@NonNull BaseViewHolder baseViewHolder, @NonNull ItemTravelDayBean itemTravelDayBean) {

        baseViewHolder.setText(R.id.tv_iov_item_travel_time, itemTravelDayBean.getDate());

        baseViewHolder.setGone(R.id.view_line, !itemTravelDayBean.isExpanded());
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ItemTravelDayBean dayBean) {

        ItemTravelBean info = dayBean.getTravel();

        // 设置行程起点
        String sTime = TimeUtils.convertDateFormat(info.getStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String startText = sTime + " " + info.getStartAddress();
        baseViewHolder.setText(R.id.tv_item_travel_start, startText);

        // 设置行程终点
        String eTime = TimeUtils.convertDateFormat(info.getEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String endText = eTime + " " + info.getEndAddress();
        baseViewHolder.setText(R.id.tv_item_travel_end, endText);

        // 设置行驶里程
        if (dayBean.getPosition() == 4) {
            baseViewHolder.setText(R.id.tv_item_travel_mileage, " " );
        } else {
            baseViewHolder.setText(R.id.tv_item_travel_mileage, info.getMileage() + "km");
        }

        // 删除行程
        baseViewHolder.getView(R.id.iv_item_travel_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener == null) {
                    return;
                }

                // The index is looked up at tap time rather than bind time, so it matches the data
                // as it is then.
                selectedPosition = getItemPosition(dayBean);
                deleteListener.onTravelDeleteListener(info);
            }
        });
    }

    public void deleteSelectedItem() {
        List<ItemTravelDayBean> data = getData();
        ItemTravelDayBean travelDayBean = data.remove(selectedPosition);
        ItemTravelBean itemTravelBean = travelDayBean.getTravel();

        if (itemTravelBean == null) return;

        // Keeps the date with a trailing space, the form matched against header dates below.
        String originData = TimeUtils.convertDateFormat(itemTravelBean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd ");
        int removeIndex = -1;

        // 该日期已无其他行程时，同时移除该日期的头部
        for(int i = 0; i< data.size(); i++) {
            ItemTravelDayBean dayBean = data.get(i);

            // The first header with this date is marked for removal, but any remaining trip of the
            // same date sets -2 and ends the scan, keeping the header; for a date with a header
            // and one trip, deleting the trip also removes the header.
            if (originData.equals(dayBean.getDate()) && removeIndex == -1) {
                removeIndex = i;
            }

            if (dayBean.getTravel() != null && originData.equals(TimeUtils.convertDateFormat(dayBean.getTravel().getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd "))) {
                removeIndex = -2;
                break;
            }
        }

        if (removeIndex > -1) {
            data.remove(removeIndex);
        }

        if (!data.isEmpty()) {
            data.get(0).setExpanded(false);
        }
        notifyDataSetChanged();
    }

    public interface TravelDeleteListener {
        void onTravelDeleteListener(ItemTravelBean info);
    }
}
