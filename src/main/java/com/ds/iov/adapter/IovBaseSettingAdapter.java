/*
 * Binds read-only setting rows: settingType is used as the icon's drawable resource id, the key
 * and value fill the title and message, and enabled controls the right-hand icon.
 */
package com.ds.iov.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.iov.R;
import com.ds.iov.bean.IovSettingBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IovBaseSettingAdapter extends BaseQuickAdapter<IovSettingBean, BaseViewHolder> {
    public IovBaseSettingAdapter(int layoutResId, @Nullable List<IovSettingBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, IovSettingBean iovSettingBean) {
        baseViewHolder.setImageResource(R.id.iv_iov_base_icon, iovSettingBean.getSettingType());
        baseViewHolder.setText(R.id.tv_iov_base_title, iovSettingBean.getSettingKey());
        baseViewHolder.setText(R.id.tv_iov_base_msg, iovSettingBean.getSettingValue());
        // Rows with enabled false keep the icon's space, since setVisible hides it rather than
        // removing it.
        baseViewHolder.setVisible(R.id.iv_iov_base_right, iovSettingBean.getEnabled());
    }
}
