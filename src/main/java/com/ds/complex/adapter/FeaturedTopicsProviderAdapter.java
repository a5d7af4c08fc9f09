/*
 * Binds one featured-topic section of a multi-type page list. It treats the layout item as a
 * FeatureTopicBean and, when the bean has topic entries, fills a vertical inner RecyclerView with
 * at most three of them through the nested FeatureTopicAdapter. Tapping an entry builds a topic
 * link from its object id and opens it through LinkUtils.
 */
package com.ds.complex.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.util.LinkUtils;
import com.ds.complex.R;
import com.ds.complex.bean.FeatureTopicBean;
import com.ds.complex.bean.PageLayoutBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FeaturedTopicsProviderAdapter extends BaseItemProvider<PageLayoutBean> {

    /**
     * Layout items whose type is 15 are routed to this provider by the page adapter.
     */
    @Override
    public int getItemViewType() {
        return 15;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PageLayoutBean item) {
        // A null item casts without error and then returns here, so nothing in the row is touched.
        FeatureTopicBean data = (FeatureTopicBean) item;
        if(data == null) return;

        // Null and empty lists both collapse the whole section; the else branch has to un-hide it
        // because the holder may be reused from a row that was hidden.
        if (data.getSpecList() == null || data.getSpecList().isEmpty()) {
            helper.setGone(R.id.cl_complex_feature_topic, true);
        } else {
            helper.setGone(R.id.cl_complex_feature_topic, false);
            RecyclerView recyclerView = helper.getView(R.id.rv_complex_feature_topic);
            // A new layout manager and adapter are built on each bind, replacing whatever the
            // recycled inner list held.
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(manager);
            int availableTopicCount = data.getSpecList().size();
            List<CommonPageConfigBean.AdSpecInfo> adSpecInfos = data.getSpecList();
            // Caps the list at three: with five entries, subList(0, 3) keeps indexes 0, 1 and 2.
            // subList is a view backed by the bean's list, not a copy.
            if (availableTopicCount > 3) {
                adSpecInfos = adSpecInfos.subList(0, 3);
            }
            FeatureTopicAdapter featureTopicAdapter = new FeatureTopicAdapter(adSpecInfos);
            featureTopicAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Reads the tapped entry from the adapter's own data, which is the capped
                    // list.
                    CommonPageConfigBean.AdSpecInfo adSpecInfo = (CommonPageConfigBean.AdSpecInfo) baseQuickAdapter.getData().get(i);
                    if (adSpecInfo == null) {
                        return;
                    }
                    // The object id is passed as the argument for the %1$d placeholder in the
                    // topic path.
                    LinkUtils.openLink(LinkUtils.buildUrl("/topics/topic?topicId=%1$d", adSpecInfo.getObjectId()));
                }
            });
            recyclerView.setAdapter(featureTopicAdapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_dynamic_feature_topic;
    }

    public static class FeatureTopicAdapter extends BaseQuickAdapter<CommonPageConfigBean.AdSpecInfo, BaseViewHolder> {
        public FeatureTopicAdapter(@Nullable List<CommonPageConfigBean.AdSpecInfo> adSpecInfos) {
            super(R.layout.complex_item_dynamic_feature_topic, adSpecInfos);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, CommonPageConfigBean.AdSpecInfo item) {
            // TextUtils.isEmpty is true for null as well as empty names, so both hide the label;
            // the visible branch clears a GONE left by a recycled row.
            if (!TextUtils.isEmpty(item.getName())) {
                helper.setGone(R.id.tv_complex_feature_topic, false);
                helper.setText(R.id.tv_complex_feature_topic,
                        ResourcesUtils.getFormattedString(R.string.complex_dynamic_topic_format, item.getName()));
            } else {
                helper.setGone(R.id.tv_complex_feature_topic, true);
            }
        }
    }
}
