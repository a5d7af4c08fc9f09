/*
 * Shows community tabs as radio buttons in a list, with one selected tab type shared by all rows.
 * A user press runs selectItem, which unchecks the other visible buttons, records the tab type,
 * schedules a rebind and notifies the TabListener. setSelectedTabType changes the selection from
 * code. convert checks each button by comparing its row's tab type with the stored one.
 */
package com.ds.home.adapter;

import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.complex.bean.CommunityTabBean;
import com.ds.home.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommunityTabAdapter extends BaseQuickAdapter<CommunityTabBean, BaseViewHolder> {
    private TabListener tabListener;
    /**
     * Starts at 0. isSameTabType treats 0 as matching only 0, so before any selection the rows
     * whose type is 0 render checked.
     */
    private int selectedTabType;

    public CommunityTabAdapter(@Nullable List<CommunityTabBean> data, TabListener tabListener) {
        super(R.layout.home_item_category_item, data);
        this.tabListener = tabListener;
    }

    private void selectItem(CommunityTabBean data, int position) {
        for (int i = 0; i < getItemCount(); i++) {
            RadioButton radioButton= (RadioButton)getViewByPosition(i,R.id.rb_category_item);
            // Rows with no bound view return null here and are skipped; they get the right state
            // when convert rebinds them.
            if(i==position||radioButton==null){
                continue;
            }else{
                radioButton.setChecked(false);
            }
        }
        // Posting defers the rebind to a later main-thread pass instead of running it inside the
        // checked-change callback.
        postNotifyDataSetChanged();
        //监听外部
        selectedTabType = data.getCommunityTabType();
        if (null != tabListener)
            tabListener.onTabSelected(data, position);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CommunityTabBean data) {
        int viewId = R.id.rb_category_item;
        baseViewHolder.setText(viewId, data.getName());
        RadioButton radioButton = baseViewHolder.getView(viewId);
        radioButton.setChecked(isSameTabType(selectedTabType, data.getCommunityTabType()));

        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed limits selection to touches. setChecked in convert runs while a
                // recycled holder still has its previous listener, and without this check a rebind
                // would select that row again.
                if(isChecked&&buttonView.isPressed()){
                    selectItem(data, baseViewHolder.getAdapterPosition());
                }
            }
        });

    }

    public int getSelectedTabType() {
        return selectedTabType;
    }

    /**
     * The stored value changes even when nothing matches. A rebind is posted only if some item has
     * a matching type, so an unmatched type leaves no row checked the next time rows are bound.
     */
    public void setSelectedTabType(int tabType) {
        selectedTabType = tabType;
        List<CommunityTabBean> items = getData();
        for (CommunityTabBean item : items) {
            int itemTabType = item.getCommunityTabType();
            if (isSameTabType(itemTabType, tabType)) {
                postNotifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 0 matches only 0, and any other pair compares by value: (2, 2) is true and (0, 2) is false.
     */
    private boolean isSameTabType(int tabType1, int tabType2) {
        if (tabType1 == 0 && tabType2 == 0) return true;
        if ((tabType1 == 0 || tabType2 == 0)) return false;
        return tabType1 == tabType2;
    }

    private void postNotifyDataSetChanged() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public interface TabListener {
        void onTabSelected(CommunityTabBean data, int position);
    }
}
