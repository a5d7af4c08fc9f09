/*
 * Binds setting rows with a title, a description and a switch whose checked state comes from the
 * bean. A click on the switch passes that row's bean to the listener given through
 * setCheckChangeListener; the adapter itself never writes the bean's checked value.
 */
package com.ds.iov.adapter;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.iov.R;
import com.ds.iov.bean.IovGeSettingBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 通用设置 adapter
public class IovBaseGeSettingAdapter extends BaseQuickAdapter<IovGeSettingBean, BaseViewHolder> {

    /**
     * Null until setCheckChangeListener is called; clicks are dropped while it is null.
     */
    private OnCheckChangeListener listener;

    public IovBaseGeSettingAdapter(int layoutResId, @Nullable List<IovGeSettingBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, final IovGeSettingBean iovGeSettingBean) {
        baseViewHolder.setText(R.id.tv_iov_base_title, iovGeSettingBean.getTitle());
        baseViewHolder.setText(R.id.tv_iov_base_msg, iovGeSettingBean.getDescription());

        SwitchCompat switchView = baseViewHolder.getView(R.id.sc_iov_base_switch);
        switchView.setChecked(iovGeSettingBean.isChecked());
        switchView.setTag(iovGeSettingBean);
        // A click listener rather than a checked-change listener, so the setChecked call above
        // during binding reports no change.
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IovBaseGeSettingAdapter.this.listener != null) {
                    IovBaseGeSettingAdapter.this.listener.onCheckChange(iovGeSettingBean);
                }
            }
        });
    }

    public static interface OnCheckChangeListener {
        public void onCheckChange(IovGeSettingBean settingBean);
    }

    public void setCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }
}
