/*
 * Renders a page block of view type 18 as one header topic with an image, a title and a
 * participant count, followed by a vertical list of the remaining topics. The first element of the
 * block's list is removed once and stored in an identity map keyed by the block. The block's flag
 * is then set, so later binds reuse that header. Tapping the header or a list row opens that
 * topic's app link.
 */
package com.ds.complex.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.util.LinkUtils;
import com.ds.complex.R;
import com.ds.complex.bean.DgModuleSpecBean;
import com.ds.complex.bean.PageLayoutBean;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DgCircuseeItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {
    @Override
    public int getItemViewType() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_dg_circusee;
    }

     /**
      * Holds the header split off most recently from any block, while rendering reads the header
      * from the map.
      */
     public DgModuleSpecBean  currentItem;
    /**
     * Identity keys keep one header per block object even when two blocks compare equal. Entries
     * are never removed, so they live as long as this provider does.
     */
    private final Map<PageLayoutBean, DgModuleSpecBean> headers = new IdentityHashMap<PageLayoutBean, DgModuleSpecBean>();
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder,
                  PageLayoutBean pageLayoutBean) {
        //绘画banner 大图
        ImageView  bannerView= (ImageView)baseViewHolder.getView(R.id.iv_item_dg_circusee);
        RecyclerView topicListView=(RecyclerView)baseViewHolder.getView(R.id.iv_item_dg_circusee_list);
        List listData= pageLayoutBean.getLists();

        // The first item is taken out once as the header, the rest are listed below it
        if(pageLayoutBean.getFlag()==0&&listData.size()>0){
            // The removal changes the block's own list, so the list later given to TopicAdapter no
            // longer holds the header. Setting the flag to 1 stops a rebind from stripping off
            // another topic.
            currentItem= (DgModuleSpecBean) listData.remove(0);
            headers.put(pageLayoutBean, currentItem);
            pageLayoutBean.setFlag(1);
        }
        final DgModuleSpecBean header = headers.get(pageLayoutBean);
        // A block whose list was empty on its first bind, or whose flag was already nonzero before
        // this provider saw it, has no header and is left unbound.
        if(header==null){return;}

        ImageLoadUtils.loadWithDefaultPlaceholder(context, header.getImgUrl() , bannerView);

        baseViewHolder.setText(R.id.tv_item_dg_circusee_title, "# "+header.getName()) ;
        // The participant count from the topic model fills the shared join placeholder string.
        baseViewHolder.setText(R.id.tv_item_dg_circusee_join,
                ResourcesUtils.getFormattedString(com.ds.common.R.string.common_ph_join, header.getTopicModel().getParticipant())
              //参与数
        );
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkUtils.openLink(header.getAppLinkUrl()) ;
            }
        });

        topicListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        TopicAdapter  topicAdapter= new TopicAdapter(listData);
        topicListView.setAdapter(topicAdapter);

    }




    public static class TopicAdapter extends BaseQuickAdapter<DgModuleSpecBean, BaseViewHolder> {
        public TopicAdapter(@Nullable List<DgModuleSpecBean> data) {
            super(R.layout.complex_item_dg_circusee_topic, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, DgModuleSpecBean item) {
            // Rows use the same hash prefix and join text as the header.
            baseViewHolder.setText(R.id.item_topic_title,"# "+item.getName()) ;
            baseViewHolder.setText(R.id.item_topic_join,
                    ResourcesUtils.getFormattedString(com.ds.common.R.string.common_ph_join, item.getTopicModel().getParticipant())
                    //参与数
            );
            // Clicks are taken on the root of the title's view hierarchy, not on the title alone.
            baseViewHolder.getView(R.id.item_topic_title).getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LinkUtils.openLink(item.getAppLinkUrl()) ;
                }
            });

        }
    }

}
