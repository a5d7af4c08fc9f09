/*
 * Shows campaign categories as single-choice radio buttons and reports the user's pick to a
 * TabListener. The selection is stored as the chosen item's Integer value, not its position, and
 * convert() checks a row when its value equals selectedValue, with null matching null. A user tap
 * goes through onItemChecked and selectItem, which update selectedValue, refresh the list on the
 * main thread and notify the listener. setSelectedValue changes the selection from outside without
 * notifying the listener.
 */
package com.ds.campaign.adapter;

import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.campaign.R;
import com.ds.complex.bean.CampaignCategoryResBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 类目实现适配器
 */
public class CategoryAdapter extends BaseQuickAdapter<CampaignCategoryResBean, BaseViewHolder> {
    /**
     * May be null; selectItem then just updates the selection with no callback.
     */
    private TabListener tabListener;

    public interface TabListener {
        void onTabSelected(CampaignCategoryResBean tab, int position);
    }

    public CategoryAdapter(@Nullable List<CampaignCategoryResBean> data, TabListener tabListener) {
        super(R.layout.campaign_item_campaign_category_item, data);
        this.tabListener = tabListener;
    }

    private void selectItem(CampaignCategoryResBean item, int position) {
        // 取消其他位置的选中状态
        for (int i = 0; i < getItemCount(); i++) {
            // getViewByPosition returns null for rows that are not attached, so only visible rows
            // are unchecked here; off-screen rows pick up the right state from convert() when
            // rebound.
            RadioButton previousSelectedRadioButton = (RadioButton) getViewByPosition(i, R.id.rb_home_campaign_category_item);
            if (i != position && previousSelectedRadioButton != null) {
                previousSelectedRadioButton.setChecked(false); // 取消旧的选中
            }
        }
        // 更新数据和UI
        notifyDataSetChangedOnMain();

        // selectedValue is assigned before the posted refresh runs, so the rebind checks only the
        // newly chosen row.
        selectedValue = item.getValue(); // 使用 getValue()
        if (tabListener != null) {
            tabListener.onTabSelected(item, position);
        }
    }

    private boolean valuesEqual(Integer a, Integer b) {
        if (a == null && b == null) return true;
        if (a == null || b == null) return false;
        return a.equals(b);
    }

    // 确保在主线程中调用notifyDataSetChanged
    private void notifyDataSetChangedOnMain() {
        // Posting defers the refresh until after the current check-change callback returns,
        // instead of rebinding rows while a RadioButton is still handling its own event.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CampaignCategoryResBean item) {
        // 获取RadioButton
        final RadioButton rb_home_campaign_category_item = holder.setText(R.id.rb_home_campaign_category_item, item.getLabel())
                .getView(R.id.rb_home_campaign_category_item); // 注意：BaseViewHolder的setText链式调用后，返回的是BaseViewHolder本身

        // 设置选中状态
        rb_home_campaign_category_item.setChecked(valuesEqual(selectedValue, item.getValue()));

        rb_home_campaign_category_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 只有当用户主动点击并导致选中时才处理
                if (isChecked && buttonView.isPressed()) {
                    // The position is read at click time; it can be RecyclerView.NO_POSITION (-1)
                    // if the holder is no longer bound to an item.
                    onItemChecked(CategoryAdapter.this, item, holder.getAdapterPosition());
                }
            }
        });
    }

    public static void onItemChecked(CategoryAdapter adapter, CampaignCategoryResBean item, int position) {
        // 调用 selectItem 方法处理选择逻辑，并通知监听器
        adapter.selectItem(item, position);
    }

    /**
     * Null means no category is selected, and convert() then checks only items whose own value is
     * null.
     */
    private Integer selectedValue;

    public Integer getSelectedValue() {
        return selectedValue;
    }

    // 添加用于外部设置选中项的方法
    public void setSelectedValue(Integer value) {
        // 更新selectedValue
        Integer oldValue = selectedValue;
        selectedValue = value;
        // 新值或旧值存在对应项时刷新列表
        for (CampaignCategoryResBean item : getData()) {
            // Example: with item values 1, 2 and 3, changing from 2 to 5 refreshes because the old
            // value 2 matches, while changing from 7 to 9 matches no item and refreshes nothing.
            if (valuesEqual(item.getValue(), value) || valuesEqual(item.getValue(), oldValue)) {
                notifyDataSetChangedOnMain();
                break; // 找到后跳出循环
            }
        }
    }
}
