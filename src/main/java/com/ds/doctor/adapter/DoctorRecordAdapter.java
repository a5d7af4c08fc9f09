/*
 * Binds each RecordBean to one row of a list that BaseQuickAdapter builds from the layout passed
 * to the constructor. convert fills the record number, status, description, doctor note and time
 * views of the row. It hands the status and the doctor note to two helpers that also set the text
 * color or the visibility. Rows are reused, so each helper sets every state it touches on every
 * call, and a row never keeps the look of an earlier item.
 */
package com.ds.doctor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.doctor.R;
import com.ds.doctor.bean.RecordBean;

import org.jetbrains.annotations.NotNull;

public class DoctorRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {

    public DoctorRecordAdapter(int layoutResId ) {

        super( layoutResId);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RecordBean item) {

        //为空直接返回
        if (item == null)
            return;



        helper.setText(R.id.tv_doctor_record_number, ResourcesUtils.getFormattedString(R.string.doctor_record_number,item.getId()));

        bindStatus(helper,item.getStatus());

         helper.setText(R.id.tv_doctor_record_description, item.getDescription());

         bindDoctorDes(helper,item.getDoctorDes());

          helper.setText(R.id.tv_doctor_record_time, item.getTime());


    }

    private void bindDoctorDes(BaseViewHolder helper,String des) {
        TextView textView = helper.getView(R.id.tv_doctor_record_doctor);
        // Null or empty text hides the view; the branch below makes it visible again when a row
        // comes back from a hidden item.
        if(TextUtils.isEmpty(des)){
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(des);

    }

    private void bindStatus(BaseViewHolder helper,int resultCode) {
        TextView tv = helper.getView(R.id.tv_doctor_record_status);


        // Any code other than 1 or 2 falls through default into case 0, so a code of 5 shows the
        // closed text in the darker color.
        switch (resultCode) {
            default:
            case 0:
              tv.setText(ResourcesUtils.getString(R.string.doctor_record_close));
                tv.setTextColor(ResourcesUtils.getColor(R.color.c_2B303C));
                break;
            case 1:
                tv.setText(ResourcesUtils.getString(R.string.doctor_record_waiting));
                tv.setTextColor(ResourcesUtils.getColor(R.color.c_5D82A6));
                break;
            case 2:
                tv.setText(ResourcesUtils.getString(R.string.doctor_record_inquiring));
                tv.setTextColor(ResourcesUtils.getColor(R.color.c_5D82A6));
                break;
        }
    }
}
