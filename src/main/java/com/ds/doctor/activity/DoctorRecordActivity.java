/*
 * Paged list of consultation records loaded through recordPresenter. It reloads the current page
 * on each resume once init has run. Tapping a record opens its consultation.
 */
package com.ds.doctor.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.doctor.R;
import com.ds.doctor.adapter.DoctorRecordAdapter;
import com.ds.doctor.bean.RecordBean;
import com.ds.doctor.presenter.RecordPresenter;
import com.ds.doctor.presenter.contract.RecordContract;

/**
 * Description: 问诊记录
 */
@Route(path = "/doctor/doctorRecord")
public class DoctorRecordActivity extends BaseListActivity implements RecordContract.View {

    @AutoPresenter
    public RecordPresenter recordPresenter;

    /**
     * Set by init; if onResume runs before init, it only sets the flag and skips that reload.
     */
    private boolean initialized=false;

    @Override
    public void init() {
        super.init();
        initialized=true;
    }

    @Override
    public String getPageTitle() {
        return ResourcesUtils.getString(R.string.doctor_record_title);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new DoctorRecordAdapter(R.layout.doctor_item_record);
    }

    @Override
    public void getData() {
        // Uses the base list's page and pageSize, so any load requests whatever page is current.
        recordPresenter.loadRecords(page,pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(initialized){
            recordPresenter.loadRecords(page,pageSize);
        }else{
            initialized=true;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The tapped record's id becomes the problemId string and its status is passed on; a null
        // entry is ignored.
        RecordBean data = (RecordBean) adapter.getData().get(position);
        if(data==null){
            return;
        }
        ARouter.getInstance().build("/doctor/doctorConsultation")
                .withString("problemId", String.valueOf(data.getId()))
                .withInt("status",data.getStatus()).navigation();
    }

    @Override
    public void showError(String code, String message) {
        // Load errors are shown only as a toast of the message; the code is not used.
        ToastUtils.showToastText(message);
    }
}
