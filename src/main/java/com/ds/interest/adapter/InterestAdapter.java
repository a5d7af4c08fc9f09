/*
 * Shows interest items in a two-type list and tracks the ids the user has picked. convert reads
 * selectedIds to set each row's checkbox and check mark, and a tap runs toggleSelection and then
 * redraws every row. Each selection change and each addData call reports the current count to the
 * listener, which is called with no null check, so it must not be null.
 */
package com.ds.interest.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.interest.R;
import com.ds.interest.bean.ItemUniversalBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class InterestAdapter extends BaseMultiItemQuickAdapter<ItemUniversalBean, BaseViewHolder> {
    private boolean singleSelect;
    private List<Long> selectedIds = new ArrayList<>();
    public SelectListener listener;

    public interface SelectListener{
        void onSelectListener(int count);
    }

    public InterestAdapter(SelectListener listener) {
        super();
        // Type 0 uses the interest circle layout and type 1 the car series layout, picked by the
        // type each item reports.
        addItemType(0, R.layout.interest_item_interest_circle);
        addItemType(1, R.layout.interest_item_car_series);
        this.listener = listener;
    }

    @Override
    public void addData(@NonNull Collection<? extends ItemUniversalBean> newData) {
        super.addData(newData);
        listener.onSelectListener(selectedIds.size());
    }

    public void addSelectedIds(List<Long> ids){
        if (ids != null && !ids.isEmpty()){
            // Ids are appended without a duplicate check, so the count passed on includes any
            // repeats.
            selectedIds.addAll(ids);
            listener.onSelectListener(selectedIds.size());
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemUniversalBean item) {
        if (item == null){
            return;
        }
        ImageLoadUtils.loadWithPlaceholder(getContext(),item.getImgUrl(),helper.getView(R.id.iv_interest_item_image),R.mipmap.base_default_image);
        helper.setText(R.id.tv_interest_item_name,item.getName());
        if (selectedIds.contains(item.getId())){
            ((CheckBox) helper.findView(R.id.cb_interest_item_is_checked)).setChecked(true);
            helper.setVisible(R.id.interest_item_checked,true);
        }else {
            ((CheckBox) helper.findView(R.id.cb_interest_item_is_checked)).setChecked(false);
            helper.setVisible(R.id.interest_item_checked,false);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSelection(item.getId());
                // Redraws all rows so that, in single select mode, the row that lost its selection
                // is unchecked too.
                notifyDataSetChanged();
            }
        });
    }

    public List<Long> getSelectedIds() {
        // Returns the live list, so a caller's changes alter the selection with no listener call.
        return selectedIds;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
        // Switching mode drops the whole selection and reports a count of zero.
        selectedIds.clear();
        listener.onSelectListener(selectedIds.size());
    }

    public void toggleSelection(long id){
        if (selectedIds.contains(id)) {
            // Boxing to Long removes the matching value, not an entry by position.
            selectedIds.remove(Long.valueOf(id));
        } else {
            if (singleSelect) {
                // Single select keeps at most one id: picking B while A is selected leaves only B.
                selectedIds.clear();
            }
            selectedIds.add(id);
        }
        listener.onSelectListener(selectedIds.size());
    }
}
