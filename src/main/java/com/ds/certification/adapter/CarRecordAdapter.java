/*
 * Binds vehicle operation records to rows showing the action, the control time formatted as
 * yyyy-MM-dd HH:mm:ss, and a status line. updateStatus picks the text and colour: success gets the
 * dark colour. Failures get the red colour, with a timeout message when the code equals
 * OperationStatusEnum.TIMEOUT's code and a general failure message otherwise. Each row works out
 * from its own position whether to hide its divider.
 */
package com.ds.certification.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.TimeUtils;
import com.ds.certification.R;
import com.ds.iov.bean.VehicleOperationRecordItem;
import com.ds.iov.bean.enums.OperationStatusEnum;

import org.jetbrains.annotations.NotNull;

public class CarRecordAdapter extends BaseQuickAdapter<VehicleOperationRecordItem, BaseViewHolder> {

    /**
     * Overwritten on every bind, so it holds only the last computed value.
     */
    private boolean firstItem = true;

    public CarRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    private void updateStatus(BaseViewHolder helper, VehicleOperationRecordItem item) {
        String value = "";
        int color;
        if (item.isOperateSuccess()) {
            color = R.color.c_2B303C;
            value = "执行成功";
        } else {
            color = R.color.c_FA837D;
            // The timeout text is chosen only when isOperateSuccess is false. Any other code gives
            // the general failure text.
            if (item.getCode() == OperationStatusEnum.TIMEOUT.code) {
                value = "执行超时";
            } else {
                value = "执行失败";
            }
        }
        TextView statusView = helper.getView(R.id.tv_certification_record_status);
        // color is a resource id, turned into an actual colour value here.
        statusView.setTextColor(ContextCompat.getColor(getContext(),color));
        statusView.setText(value);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, VehicleOperationRecordItem item) {
        if (item == null) {
            return;
        }
        // Set on every bind, so only the row at the first data position hides its divider.
        firstItem = helper.getLayoutPosition() - getHeaderLayoutCount() == 0;
        helper.setGone(R.id.v_certification_record_divider, firstItem);
        helper.setText(R.id.tv_certification_record_title, item.getOperationAction());
        helper.setText(R.id.tv_certification_record_time, TimeUtils.formatMillis(item.getControlTime(), "yyyy-MM-dd HH:mm:ss"));
        updateStatus(helper, item);
    }
}
