/*
 * Binds one user circle per row: avatar, name, joined count, and a checkbox whose state and label
 * show the user's audit status in that circle.
 */
package com.ds.home.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.common.bean.CirCleBean;
import com.ds.home.R;

public class CircleAdapter extends BaseQuickAdapter<CirCleBean.CirCleItemBean, BaseViewHolder> {

    public CircleAdapter() {
        super(R.layout.home_item_my_circle);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CirCleBean.CirCleItemBean cirCleBean) {

        ImageView imageView= (ImageView) baseViewHolder.getView(R.id.iv_home_circle_avatar);
        ImageLoadUtils.loadCircleImage(getContext(), cirCleBean.getThumb(), imageView, R.mipmap.base_default_avatar);
        baseViewHolder.setText(R.id.tv_home_circle_name, cirCleBean.getName());
        // Appends the fixed suffix meaning "people have joined", so a count of 8 shows as 8人已加入.
        baseViewHolder.setText(R.id.tv_home_circle_participants_num,cirCleBean.getJoinedCount()+"人已加入");


        CheckBox ct_home_circle_join_state =(CheckBox) baseViewHolder.getView(R.id.ct_home_circle_join_state);
        // The box is checked when the status is 0 (under review) or 1 (joined), and unchecked for
        // anything else, such as -1.
        ct_home_circle_join_state.setChecked(!(cirCleBean.getAuditStatus()!=1&&cirCleBean.getAuditStatus()!=0));

        // Any status other than -1, 0 or 1 keeps this default "not joined" label.
        String text="未加入";
        switch (cirCleBean.getAuditStatus()) {
            case -1:
                text = "未加入";
                break;
            case 0:
                text = "审核中";
                break;
            case 1:
                text = "已加入";
                break;
        }
        ct_home_circle_join_state.setText(text);

    }

}
