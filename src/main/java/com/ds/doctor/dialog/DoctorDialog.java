/*
 * Centered XPopup dialog that shows one doctor's avatar, name, clinic with title, and hospital
 * grade and name from a DoctorBean, with a close icon that dismisses it. Views are looked up and
 * filled only in onCreate, after the layout from getImplLayoutId is inflated, so the bean given to
 * the constructor is read then and not at construction.
 */
package com.ds.doctor.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.baselib.util.ImageLoadUtils;
import com.ds.doctor.R;
import com.ds.doctor.bean.resp.DoctorBean;
import com.lxj.xpopup.core.CenterPopupView;

public class DoctorDialog extends CenterPopupView {

    private ImageView avatarView;
    private TextView hospitalNameView;
    private TextView hospitalTypeView;
    private TextView clinicView;
    private TextView nameView;
    private DoctorBean bean;

    public DoctorDialog(@NonNull Context context, DoctorBean bean) {
        super(context);
        this.bean = bean;
    }

    /**
     * Must run after initViews, since each setter writes into a view field that initViews assigns.
     */
    private void bindData() {
        setAvatar(bean.getImage());
        setName(bean.getName());
        setClinic(bean.getClinic_name(), bean.getTitle());
        setHospital(bean.getHospital_grade(), bean.getHospital());
    }

    private void initViews() {
        ImageView closeView = findViewById(R.id.iv_doctor_dialog_info_close);
        avatarView = findViewById(R.id.iv_doctor_dialog_info_avatar);
        nameView = findViewById(R.id.tv_doctor_dialog_info_name);
        clinicView = findViewById(R.id.tv_doctor_dialog_info_clinic);
        hospitalTypeView = findViewById(R.id.tv_doctor_dialog_info_hospital_type);
        hospitalNameView = findViewById(R.id.tv_doctor_dialog_info_hospital_name);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Null parts become empty strings so the text never reads "null"; with clinic "Cardiology" and
     * a null title the text is "Cardiology " with a trailing space.
     */
    private void setClinic(String clinic, String title) {
        if (clinic == null) {
            clinic = "";
        }
        if (title == null) {
            title = "";
        }
        String text = clinic + " " + title;
        clinicView.setText(text);
    }

    /**
     * Each part is set on its own; an empty or null value leaves that view with whatever text the
     * layout gives it.
     */
    private void setHospital(String hospitalType, String name) {
        if (!TextUtils.isEmpty(hospitalType)) {
            hospitalTypeView.setText(hospitalType);
        }
        if (!TextUtils.isEmpty(name)) {
            hospitalNameView.setText(name);
        }
    }

    private void setAvatar(String avatar) {
        if (!TextUtils.isEmpty(avatar)){
            ImageLoadUtils.loadAvatar(getContext(),avatar,avatarView,true);
        }
    }

    private void setName(String name) {
        if (!TextUtils.isEmpty(name)) {
            nameView.setText(name);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.doctor_dialog_info;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        bindData();
    }
}
