/*
 * Binds DynamicBean posts to the home_item_my_dynamic layout, showing the creation time, the text
 * and one thumbnail taken from the first attached file. A file whose extroInfo and thirdId are
 * both non-empty is treated as a video: extroInfo is parsed with Gson into VideoInfo, its cover
 * URL is loaded and the play icon is shown.
 */
package com.ds.home.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.complex.bean.DynamicBean;
import com.ds.complex.bean.req.VideoInfo;
import com.ds.home.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyDynamicAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {

    public MyDynamicAdapter() {
        super(R.layout.home_item_my_dynamic);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, DynamicBean item) {
        holder.setText(R.id.tv_home_time, item.getCreateTime());
        holder.setText(R.id.tv_home_content, item.getContent());
        List<DynamicBean.DynamicFileListBean> dynamicFileList = item.getDynamicFileList();

        // With no files, both the thumbnail and the play icon are hidden. Otherwise the thumbnail
        // is shown and only the first file is used.
        if (dynamicFileList != null && !dynamicFileList.isEmpty()) {
            holder.setGone(R.id.tv_home_img, false);

            DynamicBean.DynamicFileListBean tmpBean = dynamicFileList.get(0);

            // A file with extroInfo set but an empty thirdId loads filePath and hides the play
            // icon.
            if (TextUtils.isEmpty(tmpBean.getExtroInfo()) || TextUtils.isEmpty(tmpBean.getThirdId())) {
                holder.setGone(R.id.iv_home_play, true);
                ImageLoadUtils.loadWithDefaultPlaceholder(holder.itemView.getContext(), tmpBean.getFilePath(), holder.getView(R.id.tv_home_img));
            } else {
                holder.setGone(R.id.iv_home_play, false);
                Gson gson = new Gson();
                VideoInfo videoInfo = gson.fromJson(dynamicFileList.get(0).getExtroInfo(), new TypeToken<VideoInfo>() {}.getType());
                ImageLoadUtils.loadWithDefaultPlaceholder(holder.itemView.getContext(), videoInfo.getCoverURL(), holder.getView(R.id.tv_home_img));
            }
        } else {
            holder.setGone(R.id.tv_home_img, true);
            holder.setGone(R.id.iv_home_play, true);
        }
    }
}
