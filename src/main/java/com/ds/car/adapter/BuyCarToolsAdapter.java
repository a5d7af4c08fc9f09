/*
 * Binds each buy-car tool config entry to a car_item_buy_car_tool row, showing a name shortened to
 * fit and a thumbnail loaded with the default placeholder.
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

public class BuyCarToolsAdapter extends BaseQuickAdapter<CommonPageConfigBean.ConfigInfo, BaseViewHolder> {
    public BuyCarToolsAdapter(List<CommonPageConfigBean.ConfigInfo> connection) {
        super(R.layout.car_item_buy_car_tool,connection);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CommonPageConfigBean.ConfigInfo item) {
        String name=item.getName();
        // An empty or null name clears the text view.
        if (!TextUtils.isEmpty(name)){
            // Names longer than six characters are cut and end with "..."
            if (name.length()>6){
                StringBuffer stringBuffer = new StringBuffer(name);
                // Keeps the first six characters and replaces the rest with the ellipsis. For
                // example, "ABCDEFGHIJ" (10 characters) becomes "ABCDEF...", while a name of
                // exactly six characters stays whole.
                stringBuffer.replace(6,name.length(),"...");
                helper.setText(R.id.tv_item_buy_car_tool,stringBuffer.toString());
            }else {
                helper.setText(R.id.tv_item_buy_car_tool, item.getName());
            }
        }else {
            // Setting empty text keeps a recycled row from showing the name of an earlier item.
            helper.setText(R.id.tv_item_buy_car_tool, "");
        }
        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(),
                item.getThumbnailImg(),
                (ImageView)helper.getView(R.id.iv_item_buy_car_tool));
    }
}
