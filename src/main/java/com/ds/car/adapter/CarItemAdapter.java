/*
 * Binds each enabled car series to a car_item_car_model row. It shows the series' large image,
 * loaded with the default placeholder, then its series title and remarks.
 */
package com.ds.car.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.car.R;
import com.ds.common.bean.CarEnableSeriesDetailBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CarItemAdapter extends BaseQuickAdapter<CarEnableSeriesDetailBean, BaseViewHolder> {

    public CarItemAdapter(@Nullable List<CarEnableSeriesDetailBean> data) {
        super(R.layout.car_item_car_model,data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CarEnableSeriesDetailBean item) {

        ImageView ivEntryImage = (ImageView) holder.getView(R.id.iv_home_entry_image);
        // Uses the row view's own context rather than the adapter's context.
        ImageLoadUtils.loadWithDefaultPlaceholder(
                holder.itemView.getContext(),
                item.getBigImgUrl(),
                ivEntryImage);

        // Text is set on every bind, so recycled rows show only the current series.
        holder.setText(R.id.tv_home_entry_text, item.getSeriesTitle());
        holder.setText(R.id.tv_home_car_remarks, item.getRemarks());

    }
}
