/*
 * A multi-type list adapter for page blocks: it registers six item providers and picks one for
 * each row from the row bean's own item type. The overloaded constructors set showFlow to false
 * and tab to 0 by default, then call the full constructor, which passes view, showFlow and tab on
 * to the providers that take them.
 */
package com.ds.complex.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.ds.baselib.base.IBaseView;
import com.ds.complex.bean.PageLayoutBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DgPageBlockAdapter extends BaseProviderMultiAdapter<PageLayoutBean> {

    private Context context;

    public DgPageBlockAdapter(IBaseView view) {
        this(view, false);
    }

    public DgPageBlockAdapter(IBaseView view, boolean showFlow) {
        this(view, showFlow, 0);
    }

    public DgPageBlockAdapter(IBaseView view, int tab) {
        this(view, false, tab);
    }

    public DgPageBlockAdapter(IBaseView view, boolean showFlow, int tab) {
        this.addItemProvider(new DgBannerItemProviderAdapter());
        this.addItemProvider(new DgLingDistanceItemProviderAdapter());
        this.addItemProvider(new DgCircuseeItemProviderAdapter());
        this.addItemProvider(new DynamicItemProviderAdapter(view, showFlow, tab));
        this.addItemProvider(new DynamicCardItemProviderAdapter(view));
        this.addItemProvider(new HotGoodsItemProviderAdapter(tab));
    }

    @Override
    public int getItemType(@NotNull List<? extends PageLayoutBean> list, int i) {
        // The returned type must match a registered provider's getItemViewType, for example 16 for
        // the banner block.
        return list.get(i).getItemType();
    }
}
