/*
 * Binds one ColumnBean to a card whose layout the caller supplies. It shows a rounded cover image,
 * the column name, and an article count formatted from a string resource.
 */
package com.ds.info.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.complex.bean.ColumnBean;
import com.ds.info.R;

import org.jetbrains.annotations.NotNull;

public class AllColumnsAdapter extends BaseQuickAdapter<ColumnBean, BaseViewHolder> {


    public AllColumnsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper,ColumnBean data) {
       // Null items are skipped, so a recycled holder keeps whatever it showed before.
       if(data == null){
           return;
       }
        ImageLoadUtils.loadRoundedImage(getContext(),data.getUrl(),(ImageView) helper.getView(R.id.iv_info_item_columns_pic),6);
        helper.setText(R.id.tv_info_item_columns_title,data.getName());
        // The count is inserted into the info_columns_count format string.
        helper.setText(R.id.tv_info_item_columns_count,ResourcesUtils.getFormattedString(R.string.info_columns_count, data.getCount()));
    }
}
