/*
 * Renders a page block of view type 20 as a two-column vertical grid of DgModuleMaterialBean
 * entries. Each convert sets a new grid layout manager and a new nested TopicAdapter over the
 * block's list. Each cell shows the entry's name and a rounded main image, and opens the entry's
 * atlas app link when tapped.
 */
package com.ds.complex.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.common.util.LinkUtils;
import com.ds.complex.R;
import com.ds.complex.bean.DgModuleMaterialBean;
import com.ds.complex.bean.PageLayoutBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DgPhotoItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {
    @Override
    public int getItemViewType() {
        // 20 is the item type a PageLayoutBean must carry for a multi-provider adapter to route it
        // here.
        return 20;
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_dg_photo_list;
    }


        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder,
                      PageLayoutBean pageLayoutBean) {
            RecyclerView topicListView=(RecyclerView)baseViewHolder.getView(R.id.iv_item_dg_photo_list);
            // The untyped list goes straight into TopicAdapter, so its elements must be
            // DgModuleMaterialBean, or convert fails with a cast error.
            List listData= pageLayoutBean.getLists();
            // 2 is the span count, so entries fill each row left to right, two per row.
            topicListView.setLayoutManager(new GridLayoutManager(context, 2,RecyclerView.VERTICAL,false));
            TopicAdapter  topicAdapter= new TopicAdapter(listData);
            topicListView.setAdapter(topicAdapter);

        }




        public static class TopicAdapter extends BaseQuickAdapter<DgModuleMaterialBean, BaseViewHolder> {
            public TopicAdapter(@Nullable List<DgModuleMaterialBean> data) {
                super(R.layout.complex_item_dg_photo, data);
            }

            @Override
            public void convert(@NotNull BaseViewHolder baseViewHolder, DgModuleMaterialBean item) {
                baseViewHolder.setText(R.id.tv_item_dg_photo,item.getName()) ;

                ImageView  imageView= (ImageView)baseViewHolder.getView(R.id.iv_item_dg_photo);
                ImageLoadUtils.loadRoundedImage(getContext(), item.getMainUrl(), imageView, 2);
                // The click target is the root of the image's view hierarchy rather than the image
                // alone.
                imageView.getRootView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LinkUtils.openLink(item.getAtlasAppLinkUrl());
                    }
                });

            }
        }

    }
