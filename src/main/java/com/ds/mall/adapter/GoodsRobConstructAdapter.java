/*
 * Supplies the flash-sale banner's pages, each a full-size, center-cropped ImageView showing one
 * goods picture. The holder wraps the image view itself, which onBindView loads using the context
 * given at construction.
 */
package com.ds.mall.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.baselib.util.ImageLoadUtils;
import com.ds.mall.bean.GoodsBean;
import com.youth.banner.adapter.BannerAdapter;

/**
 * The flash-sale banner's pages: one goods picture each.
 */
public class GoodsRobConstructAdapter extends BannerAdapter<GoodsBean, GoodsRobConstructAdapter.Holder> {
    private final Context context;

    public GoodsRobConstructAdapter(Context context) {
        // No initial list is passed; the data is supplied after construction.
        super(null);
        this.context = context;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // -1 is MATCH_PARENT in both directions, so each image fills its banner page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(imageView);
    }

    @Override
    public void onBindView(Holder holder, GoodsBean data, int position, int size) {
        // itemView is the ImageView made in onCreateHolder, so this cast always holds.
        ImageLoadUtils.loadWithDefaultPlaceholder(context, data.getIndexPic(), (ImageView) holder.itemView);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(ImageView view) {
            super(view);
        }
    }
}
