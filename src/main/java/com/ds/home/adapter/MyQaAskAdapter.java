/*
 * Binds QaListBean rows to the shared home_item_my_qa layout in the same way as the answer list:
 * the time, the text and the first picture, with the delete view registered for child clicks.
 */
package com.ds.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.complex.bean.QaListBean;
import com.ds.home.R;

import org.jetbrains.annotations.NotNull;

public class MyQaAskAdapter extends BaseQuickAdapter<QaListBean, BaseViewHolder> {

    public MyQaAskAdapter() {
        super(R.layout.home_item_my_qa);
        addChildClickViewIds(R.id.tv_home_qa_del);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, QaListBean item) {
        holder.setText(R.id.tv_home_qa_time, item.getCreateTime());
        holder.setText(R.id.tv_home_qa_content, item.getContent());
        // Only the first picture's filePath is loaded. With no pictures the image view is set
        // gone, so it takes no space in the row.
        if(item.getPicList() != null && !item.getPicList().isEmpty()) {
            holder.setVisible(R.id.tv_home_qa_img, true);
            ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), item.getPicList().get(0).getFilePath(), holder.getView(R.id.tv_home_qa_img));
        } else {
            holder.setGone(R.id.tv_home_qa_img,true);
        }
    }
}
