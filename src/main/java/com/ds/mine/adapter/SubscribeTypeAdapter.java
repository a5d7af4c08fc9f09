/*
 * Binds each subscribe type item to a row whose container background comes from the item's icon
 * and whose text is the item's title.
 */
package com.ds.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.mine.R;
import com.ds.mine.bean.SubscribeTypeBean;

import org.jetbrains.annotations.NotNull;

public class SubscribeTypeAdapter extends BaseQuickAdapter<SubscribeTypeBean, BaseViewHolder> {

    private final String TAG = "SubscribeTypeBean";

    public SubscribeTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SubscribeTypeBean item) {

        // The icon is applied as the container's background resource, not to an image view.
        helper.setBackgroundResource(R.id.ll_mine_subscribe_type_bg, item.getIcon());
        helper.setText(R.id.tv_mine_subscribe_type_title, item.getTitle());
    }
}
