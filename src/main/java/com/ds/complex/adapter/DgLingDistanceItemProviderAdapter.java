/*
 * Renders a page block of view type 17 as three fixed DgItemLingView slots, filled in order from
 * the block's list of DgModuleSpecBean entries. The three slot views are gathered into a list so
 * that one loop can pair slot i with element i.
 */
package com.ds.complex.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.complex.R;
import com.ds.complex.bean.DgModuleSpecBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.widget.DgItemLingView;

import java.util.ArrayList;
import java.util.List;

public class DgLingDistanceItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {
    @Override
    public int getItemViewType() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_dg_ling_distance;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder,
                  PageLayoutBean pageLayoutBean) {

        // The list exists only to index the three views, and its order decides which element each
        // view shows.
        List listViewList=new ArrayList();
        DgItemLingView  lingView1= (DgItemLingView)baseViewHolder.getView(R.id.cl_dg_lin_data1);
        DgItemLingView  lingView2= (DgItemLingView)baseViewHolder.getView(R.id.cl_dg_lin_data2);
        DgItemLingView  lingView3=(DgItemLingView)baseViewHolder.getView(R.id.cl_dg_lin_data3);
        listViewList.add(lingView1);
        listViewList.add(lingView2);
        listViewList.add(lingView3);
       // Example: a two-element list fills the first and second slots, and setData is not called
       // on the third, so it keeps its earlier state.
       List listData= pageLayoutBean.getLists();
        // Slot i takes list element i. Slots beyond the list's size are not filled,
        // and extra items are ignored.
        for (int i = 0; i < Math.min(listViewList.size(), listData.size()); i++) {
            ((DgItemLingView)(listViewList.get(i))).setData( (DgModuleSpecBean)listData.get(i));
        }

    }


}
