/*
 * Column-card adapter on a shared common layout. Each card shows a background image, the column
 * name, a "共N篇" article count, and a BlurView over the card. The adapter registers its own item
 * click handler, so any host gets navigation to the tapped column's detail page without extra
 * setup.
 */
package com.ds.info.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.common.R;
import com.ds.common.util.LinkUtils;
import com.ds.complex.bean.ColumnBean;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InfoColumnAdapter extends BaseQuickAdapter<ColumnBean, BaseViewHolder> implements OnItemClickListener {

    public InfoColumnAdapter(@Nullable List<ColumnBean> data) {
        super(R.layout.common_item_page_column_detail, data);
        // Registered in the constructor, so taps open the column detail even when the host adds no
        // listener.
        setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ColumnBean data) {
        if(data == null){
            return;
        }

        ImageView ivBackground = helper.getView(R.id.iv_common_column_background);
        String columnName = data.getName();

        // Made visible on every bind, so the background view is shown for each bound card.
        ivBackground.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(),data.getUrl(),ivBackground);
        helper.setText(R.id.tv_common_column_name,columnName);
        // A count of 8, for example, renders as "共8篇".
        helper.setText(R.id.tv_common_column_nums,"共" + data.getCount() + "篇");

        // Reads the drawable the ImageView holds right after the load call; it is passed below as
        // the blur's frame clear drawable.
        Drawable source = ivBackground.getDrawable();
        // Casts the root view of the name text to RelativeLayout; any other root type throws
        // ClassCastException.
        RelativeLayout decorView = (RelativeLayout) helper.getView(R.id.tv_common_column_name).getRootView();
        BlurView bvInfoColumnCover = helper.getView(R.id.bv_common_column);

        // Blur the item's root view behind the cover, using the background image as frame clear drawable
        bvInfoColumnCover.setupWith(decorView,new RenderScriptBlur((getContext())))
                .setFrameClearDrawable(source);

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads the item directly from the adapter's data; null entries are ignored.
        ColumnBean columnBean = (ColumnBean) adapter.getData().get(position);
        if(columnBean == null){
            return;
        }
        // Same detail URL pattern as AllColumnsActivity, filled with the column's categoryId.
        LinkUtils.openLink(LinkUtils.buildUrl("/info/column-detail?categoryId=%1$d",columnBean.getCategoryId()));
    }

}
