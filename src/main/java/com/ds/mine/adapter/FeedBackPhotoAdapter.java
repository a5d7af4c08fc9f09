/*
 * Lists feedback photos with two layouts chosen by each PhotoBean's item type: type 1 is the
 * add-photo cell showing a count, and type 2 shows one photo with rounded corners.
 */
package com.ds.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.mine.R;
import com.ds.mine.bean.req.PhotoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FeedBackPhotoAdapter extends BaseMultiItemQuickAdapter<PhotoBean, BaseViewHolder> {

    //添加图片 显示文字
    public static final int defaultPhotoType = 1;
    //图片展示
    public static final int photoType = 2;

    public FeedBackPhotoAdapter(@Nullable List<PhotoBean> data) {
        super(data);
        addItemType(defaultPhotoType,R.layout.mine_item_default_photo);
        addItemType(photoType,R.layout.mine_item_photo);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PhotoBean item) {
        int type = helper.getItemViewType();
        if (type == defaultPhotoType) {
            // The count passed to the format is getItemCount() minus one, e.g. four items give 3,
            // which equals the number of photos when exactly one add cell is present.
            helper.setText(R.id.tv_mine_photo_count, String.format(
                    ResourcesUtils.getString(R.string.mine_feedback_photo_max_size),
                    getItemCount() - 1));
        } else if (type == photoType) {
            ImageLoadUtils.loadRoundedImage(getContext(),
                    item.getImagePath(),
                    (ImageView) helper.getView(R.id.iv_mine_photo),
                    5);
        }
    }
}
