/*
 * Binds driving-data rows from the single iov_base_item_driving_data layout, putting each bean's
 * primary value in the number text and its secondary value in the explanation text.
 */
package com.ds.iov.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.iov.R;
import com.ds.iov.bean.ItemOilCarDrivingDataBean;

public class OilCarDrivingDataAdapter extends BaseQuickAdapter<ItemOilCarDrivingDataBean, BaseViewHolder> {

    public OilCarDrivingDataAdapter() {
        super(R.layout.iov_base_item_driving_data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ItemOilCarDrivingDataBean info) {
        baseViewHolder.setText(R.id.tv_item_driving_data_num, info.getPrimaryValue());
        baseViewHolder.setText(R.id.tv_item_driving_data_explain, info.getSecondaryValue());
    }
}
