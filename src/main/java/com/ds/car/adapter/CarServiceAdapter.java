/*
 * Binds each service config entry to a car_item_myservice row, showing its name and its thumbnail
 * loaded with the default placeholder.
 */
package com.ds.car.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.car.R;
import com.ds.common.bean.CommonPageConfigBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CarServiceAdapter extends BaseQuickAdapter<CommonPageConfigBean.ConfigInfo, BaseViewHolder> {
    public CarServiceAdapter(List<CommonPageConfigBean.ConfigInfo> s) {
        super(R.layout.car_item_myservice, s);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CommonPageConfigBean.ConfigInfo item) {
        // An empty or null name clears the text, so a recycled view shows no earlier name.
        if (!TextUtils.isEmpty(item.getName())){
            helper.setText(R.id.tv_car_mycar_item_service_name,item.getName());
        } else {
            helper.setText(R.id.tv_car_mycar_item_service_name, "");
        }
        // The image load runs for every entry, including entries with no name.
        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(),
                item.getThumbnailImg(),
                (ImageView) helper.getView(R.id.img_car_mycar_item_service));
    }
}
