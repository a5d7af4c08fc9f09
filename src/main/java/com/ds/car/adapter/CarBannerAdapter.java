/*
 * Banner adapter that shows each config entry as a car slide: a full image plus up to three link
 * buttons. Three flags on the entry decide which buttons appear and how they are styled. Each
 * button opens a path built from the entry's object id through LinkUtils. The static click helpers
 * route the order, detail and drive buttons to the optional, introduction and booking pages.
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
import com.ds.baselib.util.ResourcesUtils;
import com.ds.car.R;
import com.ds.car.R2;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.util.LinkUtils;
import com.youth.banner.adapter.BannerAdapter;

public class CarBannerAdapter extends BannerAdapter<CommonPageConfigBean.ConfigInfo, CarBannerAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;


    public CarBannerAdapter(Context context) {
        super(null);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public void onBindView(ViewHolder bannerViewHolder,CommonPageConfigBean.ConfigInfo configInfo, int position, int size) {

        ImageLoadUtils.loadWithDefaultPlaceholder(inflater.getContext(),
                configInfo.getThumbnailImg(),
                bannerViewHolder.ivCarBanner);

        // Visibility and colours are set on every bind, because holders are recycled between
        // entries.
        updateLinkButtons(configInfo, bannerViewHolder);

        // Listeners are replaced on every bind, so each one captures the configInfo of the entry
        // shown now.
        bannerViewHolder.tvCarToDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDetailClick(CarBannerAdapter.this, configInfo);
            }
        });
        bannerViewHolder.tvCarToDrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDriveClick(CarBannerAdapter.this, configInfo);
            }
        });
        bannerViewHolder.tvCarToOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOrderClick(CarBannerAdapter.this, configInfo);
            }
        });
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.car_banner_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A null entry returns early and leaves the buttons as the last bind set them.
     */
    private void updateLinkButtons(CommonPageConfigBean.ConfigInfo info, ViewHolder holder) {
        if (info == null) {
            return;
        }

        // link1Flag controls the order button, link2Flag the detail button and link3Flag the drive
        // button. Only the value 1 shows a button, and any other value hides it.
        boolean showOrder = info.getLink1Flag() == 1;
        holder.tvCarToOrder.setVisibility(showOrder ? View.VISIBLE: View.GONE);

        boolean showDetailed = info.getLink2Flag() == 1;
        holder.tvCarToDetail.setVisibility(showDetailed ? View.VISIBLE: View.GONE);

        boolean showDriver = info.getLink3Flag() == 1;
        holder.tvCarToDrive.setVisibility(showDriver ? View.VISIBLE: View.GONE);

        // Styling depends on which of order and drive are shown. With both, order gets the white
        // background with dark text and drive gets the stroked outline with white text. With order
        // alone, order gets the outline. Otherwise drive gets the outline. For example, flags
        // 1,0,1 give a filled order button beside an outlined drive button.
        if (showOrder && showDriver){
            holder.tvCarToOrder.setBackground(ResourcesUtils.getDrawable(R.drawable.car_shape_white_bg));
            holder.tvCarToOrder.setTextColor(ResourcesUtils.getColor(R.color.c_2B303C));

            holder.tvCarToDrive.setBackground(ResourcesUtils.getDrawable(R.drawable.car_shape_white_stroker_bg));
            holder.tvCarToDrive.setTextColor(ResourcesUtils.getColor(R.color.c_FFFFFF));
        }else if (showOrder){
            holder.tvCarToOrder.setBackground(ResourcesUtils.getDrawable(R.drawable.car_shape_white_stroker_bg));
            holder.tvCarToOrder.setTextColor(ResourcesUtils.getColor(R.color.c_FFFFFF));
        }else {
            holder.tvCarToDrive.setBackground(ResourcesUtils.getDrawable(R.drawable.car_shape_white_stroker_bg));
            holder.tvCarToDrive.setTextColor(ResourcesUtils.getColor(R.color.c_FFFFFF));
        }
    }

    private void linkToIntroduction(CommonPageConfigBean.ConfigInfo info) {

        // A null entry opens nothing.
        if (info != null) {
            // The object id fills the %1$d slot of the path, and LinkUtils.buildUrl turns that
            // path into the link that openLink opens.
            String url = LinkUtils.buildUrl(
                    "/drive/introduct?id=%1$d", info.getObjectId()
            );
            LinkUtils.openLink(url);
        }
    }

    private void linkToOptional(CommonPageConfigBean.ConfigInfo info) {

        if (info != null) {
            String url = LinkUtils.buildUrl(
                    "/drive/optional?carConfigId=%1$d", info.getObjectId()
            );
            LinkUtils.openLink(url);
        }
    }
    private void linkToBooking(CommonPageConfigBean.ConfigInfo info) {

        if (info != null) {
            // The same object id is used as carConfigId for the booking page.
            String url = LinkUtils.buildUrl(
                    "/drive/book?carConfigId=%1$s", info.getObjectId()
            );
            LinkUtils.openLink(url);
        }
    }

    /**
     * Static entry points used by the bound listeners. Each one forwards to the private link
     * method for its button.
     */
    public static void onDetailClick(CarBannerAdapter adapter, CommonPageConfigBean.ConfigInfo info) {
        adapter.linkToIntroduction(info);
    }

    public static void onDriveClick(CarBannerAdapter adapter, CommonPageConfigBean.ConfigInfo info) {
        adapter.linkToBooking(info);
    }

    public static void onOrderClick(CarBannerAdapter adapter, CommonPageConfigBean.ConfigInfo info) {
        adapter.linkToOptional(info);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private LayoutInflater inflater;

        @BindView(R2.id.iv_car_banner_img)
        public ImageView ivCarBanner;

        @BindView(R2.id.tv_car_mall_to_detail)
        public TextView tvCarToDetail;

        @BindView(R2.id.tv_car_mall_to_drive)
        public TextView tvCarToDrive;

        @BindView(R2.id.tv_car_mall_to_order)
        public TextView tvCarToOrder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
