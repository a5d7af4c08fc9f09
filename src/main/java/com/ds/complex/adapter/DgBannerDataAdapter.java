/*
 * Feeds pages to a banner: each page is inflated from a layout and shows an image loaded with a
 * placeholder, a name taken from the bean, and a blur view set up over the title. The views come
 * from the nested holder, which ButterKnife binds when the holder is built. onCreateHolder
 * supplies the holders and onBindView fills them for each position from the data list set on the
 * adapter.
 */
package com.ds.complex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ds.baselib.util.ImageLoadUtils;
import com.ds.complex.R;
import com.ds.complex.R2;
import com.ds.complex.bean.DgModuleSpecBean;
import com.youth.banner.adapter.BannerAdapter;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

public class DgBannerDataAdapter  extends BannerAdapter<DgModuleSpecBean, DgBannerDataAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    public DgBannerDataAdapter(Context context) {
        // The data list starts as null, and callers fill it later through setDatas, as
        // DgBannerItemProviderAdapter does before attaching the adapter.
        super(null);
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    @Override
    public void onBindView(ViewHolder holder, DgModuleSpecBean data, int position, int size) {
        ImageLoadUtils.loadWithDefaultPlaceholder(inflater.getContext(), data.getImgUrl(), holder.ivDgBanner);
        holder.ivDgBannerTitle.setText(data.getName());

        // Blur the banner behind the title using the current image as frame background
        Drawable drawable = holder.ivDgBanner.getDrawable();
        // getRootView returns the topmost view of the hierarchy that holds the title. The cast
        // requires that root to be a RelativeLayout, or the bind throws ClassCastException.
        RelativeLayout vRootView=(RelativeLayout)holder.ivDgBannerTitle.getRootView();
        // The drawable read from the image view fills the blurred frame before the root is drawn
        // into it. 25 is the blur radius handed to the blur view.
        holder.bvFgBanner.setupWith(vRootView,new RenderScriptBlur(context)).
                setFrameClearDrawable(drawable).
                setBlurRadius(25f);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.complex_dg_banner_data, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LayoutInflater inflater;
        @BindView(R2.id.bv_fg_banner)
        public BlurView bvFgBanner;
        @BindView(R2.id.iv_dg_banner)
        public ImageView ivDgBanner;
        @BindView(R2.id.iv_dg_banner_title)
        public TextView  ivDgBannerTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
