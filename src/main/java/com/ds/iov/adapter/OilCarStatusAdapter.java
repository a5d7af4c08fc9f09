/*
 * Lists vehicle status items, each row showing the item's icon, name and state text from one
 * layout.
 */
package com.ds.iov.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.iov.R;
import com.ds.iov.bean.state.IOilCarStateItem;

public class OilCarStatusAdapter extends BaseQuickAdapter<IOilCarStateItem, BaseViewHolder> {

    public OilCarStatusAdapter() {
        super(R.layout.iov_base_item_oil_car_other_status);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, IOilCarStateItem iOilCarStateItem) {
        // The divider under a row is hidden only for the last item, so the list ends without a
        // trailing line; every other row sets it visible again, which matters when a recycled view
        // was last before.
        if (getItemPosition(iOilCarStateItem) == getItemCount() - 1) {
            baseViewHolder.setGone(R.id.view_iov_car_status_item_line, true);
        } else {
            baseViewHolder.setGone(R.id.view_iov_car_status_item_line, false);
        }

        baseViewHolder.setImageDrawable(R.id.iv_iov_car_status_item_left_icon, iOilCarStateItem.getIcon());

        baseViewHolder.setText(R.id.tv_iov_car_status_item_feature, iOilCarStateItem.getName());

        baseViewHolder.setText(R.id.tv_iov_car_status_item_status, iOilCarStateItem.getState());
    }
}
