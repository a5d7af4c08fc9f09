/*
 * Binds each config entry to a car_item_mycar_info row. The row shows a thumbnail loaded with the
 * default placeholder and a TagTextView holding the entry name, with the category name as a tag
 * when there is one.
 */
package com.ds.car.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.car.R;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.complex.widget.TagTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CarUserInfoAdapter extends BaseQuickAdapter<CommonPageConfigBean.ConfigInfo, BaseViewHolder> {

    public CarUserInfoAdapter(@Nullable List<CommonPageConfigBean.ConfigInfo> data) {
        super(R.layout.car_item_mycar_info,data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CommonPageConfigBean.ConfigInfo item) {
        ImageView ivEntryImage = (ImageView) holder.getView(R.id.iv_car_info_image);

        ImageLoadUtils.loadWithDefaultPlaceholder(
                holder.itemView.getContext(),
                item.getThumbnailImg(),
                ivEntryImage);

        TagTextView tagTextView= (TagTextView)holder.getView(R.id.tv_car_info_text);
        // The category name is shown as a tag in front of the name
        if (!TextUtils.isEmpty(item.getCategoryName())){
            // The leading space keeps the name apart from the tag text.
            tagTextView.setTagText(item.getCategoryName(), " " + item.getName());
        }else{
            // With no category, only the name is set, through plain setText.
            tagTextView.setText( item.getName());
        }

    }
}
