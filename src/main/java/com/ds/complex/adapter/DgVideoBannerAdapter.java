/*
 * Supplies pages to a banner for DgModuleMaterialBean entries. onCreateHolder inflates the video
 * item layout into a holder whose views ButterKnife binds, and onBindView loads the entry's main
 * image with a placeholder and sets its name. It adds no blur and takes its context from the
 * inflater.
 */
package com.ds.complex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.widget.RoundImageView;
import com.ds.complex.R;
import com.ds.complex.R2;
import com.ds.complex.bean.DgModuleMaterialBean;
import com.youth.banner.adapter.BannerAdapter;

public class DgVideoBannerAdapter extends BannerAdapter<DgModuleMaterialBean, DgVideoBannerAdapter.ViewHolder> {
    private LayoutInflater inflater;

    public DgVideoBannerAdapter(Context context) {
        // Starts with no data. DgVideoBannerItemProviderAdapter supplies the list through setDatas
        // before attaching the adapter.
        super(null);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindView(ViewHolder holder, DgModuleMaterialBean data, int position, int size) {
        ImageLoadUtils.loadWithDefaultPlaceholder(inflater.getContext(), data.getMainUrl(), holder.ivItemDgVideo);
        holder.tvItemDgVideoName.setText(data.getName());

    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.complex_item_dg_video_data, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LayoutInflater inflater;
        /**
         * The annotations use R2 ids, while the binding class looks the views up by the matching R
         * ids.
         */
        @BindView(R2.id.iv_item_dg_video)
        public RoundImageView  ivItemDgVideo;
        @BindView(R2.id.tv_item_dg_video_name)
        public TextView  tvItemDgVideoName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
