/*
 * Binds a row (view type 1100) holding a three-column vertical grid of entry icons taken from the
 * row's lists. Each bind logs a debug line, sets a new grid manager and a new EntryAdapter on the
 * nested RecyclerView. Tapping an icon opens its link through LinkUtils, passing the entry's
 * minimum version and upgrade prompt. EntryAdapter loads each entry's image and sets its text.
 */
package com.ds.complex.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.common.util.LinkUtils;
import com.ds.complex.R;
import com.ds.complex.bean.EntryBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.log.LogUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EntryItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, PageLayoutBean pageLayoutBean) {
        LogUtils.d("EntryItemProviderAdapter","EntryItemProviderAdapter====");
        List<EntryBean> item = pageLayoutBean.getLists();
        //获取子布局id
        RecyclerView recyclerView = baseViewHolder.getView(R.id.ry_home_item_entry);
        //配置每行三列布局方式
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3,RecyclerView.VERTICAL, false);
        // A new manager is created on every bind, which replaces the one left from any earlier row
        // this view showed.
        recyclerView.setLayoutManager(gridLayoutManager);

        //适配
        BaseQuickAdapter<EntryBean, BaseViewHolder> listAdapter = new EntryAdapter(item);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The item is read from the clicked adapter's data at position i; a null entry
                // does nothing.
                EntryBean entryBean = (EntryBean) baseQuickAdapter.getData().get(i);
                if(entryBean == null) {
                    return;
                }
                LinkUtils.openLinkWithVersion(entryBean.getLink(),entryBean.getMinVersion(),entryBean.getUpgradePrompt());
            }
        });
        // A fresh adapter is set on every bind, so a recycled view shows only the current row's
        // entries.
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_entry_list;
    }

    @Override
    public int getItemViewType() {
        // This value selects this provider for rows of type 1100 in the host multi-type adapter.
        return 1100;
    }
    public static class EntryAdapter extends BaseQuickAdapter<EntryBean, BaseViewHolder> {
        public EntryAdapter(@Nullable List<EntryBean> data) {
            super(R.layout.complex_item_page_entry, data);
        }


        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, EntryBean item) {
            ImageView imageView = baseViewHolder.getView(R.id.iv_home_entry_image);
            ImageLoadUtils.loadWithDefaultPlaceholder(baseViewHolder.itemView.getContext(), item.getImg(), imageView);
            baseViewHolder.setText(R.id.tv_home_entry_text, item.getText());
        }
    }


}
