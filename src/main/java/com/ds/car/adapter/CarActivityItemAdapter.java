/*
 * Banner adapter that shows each config entry as a preferential card: a rounded thumbnail above
 * its name. Holders inflate car_item_mall_preferential, and ButterKnife fills their views when
 * each holder is built.
 */
package com.ds.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ds.baselib.util.ImageLoadUtils;
import com.ds.car.R;
import com.ds.car.R2;
import com.ds.common.bean.CommonPageConfigBean;
import com.youth.banner.adapter.BannerAdapter;

public class CarActivityItemAdapter extends
        BannerAdapter<CommonPageConfigBean.ConfigInfo, CarActivityItemAdapter.ViewHolder> {
    private LayoutInflater inflater;

    public CarActivityItemAdapter(Context context) {
        super(null);
        // The inflater keeps the given context, and onBindView also uses that context for image
        // loading.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindView(ViewHolder carActivityViewHolder, CommonPageConfigBean.ConfigInfo configInfo, int position, int size) {

        ImageLoadUtils.loadRoundedImage(inflater.getContext(),
                configInfo.getThumbnailImg(),
                carActivityViewHolder.ivCarPreferential,
                2);
        carActivityViewHolder.tvCarPreferential.setText(configInfo.getName());
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int position) {
        // attachToRoot is false because the recycler adds the view itself, so parent only supplies
        // the layout params.
        View view = inflater.inflate(R.layout.car_item_mall_preferential, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * The annotations use R2 ids, which are compile-time constants, while lookups at runtime
         * use R.
         */
        @BindView(R2.id.iv_car_mall_preferential_photo)
        public ImageView ivCarPreferential;

        @BindView(R2.id.tv_car_mall_preferential_name)
        public TextView tvCarPreferential;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs the matching _ViewBinding constructor, which assigns both fields or fails if
            // the layout lacks them.
            ButterKnife.bind(this,itemView);
        }
    }
}
