/*
 * Renders category items as radio buttons with at most one checked, remembering the choice by id
 * in selectedId. convert checks a row when its id matches selectedId. A user press on a button
 * goes through selectItem, which unchecks the other bound buttons, schedules a full rebind, stores
 * the new id and reports the pick to the TabListener. setSelectedId changes the choice from
 * outside and rebinds only when some loaded item carries that id.
 */
package com.ds.qa.adapter;

import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.qa.R;
import com.ds.qa.bean.res.QaCategoryResBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QaCategoryAdapter extends BaseQuickAdapter<QaCategoryResBean, BaseViewHolder> {
    /**
     * Null until a pick or setSelectedId; because isSameId treats two nulls as equal, an item
     * whose id is null shows as checked while this is null.
     */
    private Long selectedId;
    private TabListener tabListener;

    public QaCategoryAdapter(@Nullable List<QaCategoryResBean> data, TabListener listener) {
        super(R.layout.qa_item_qa_category_item, data);
        tabListener = listener;
    }

    /**
     * getViewByPosition finds only rows with a bound view, so rows off screen are corrected by the
     * posted rebind, which runs after selectedId is assigned below and so lets convert see the new
     * id.
     */
    private void selectItem(QaCategoryResBean item, int position) {
        for (int i = 0; i < getItemCount(); i++) {
            RadioButton rb = (RadioButton) getViewByPosition(i, R.id.rb_qa_category_item);
            if (i != position && rb != null) {
                rb.setChecked(false);
            }
        }
        notifyDataSetChangedOnMainThread();
        selectedId = item.getId();
        if (tabListener != null) {
            tabListener.onCategorySelected(item, position);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, QaCategoryResBean qaCategoryResBean) {
        holder.setText(R.id.rb_qa_category_item, qaCategoryResBean.getName());
        RadioButton rbQaCategoryItem = holder.getView(R.id.rb_qa_category_item);
        // A recycled view may still carry the previous row's listener here, but its isPressed
        // check ignores this programmatic change.
        rbQaCategoryItem.setChecked(isSameId(selectedId, qaCategoryResBean.getId()));
        rbQaCategoryItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed limits selection to user touches, so setChecked during binding never
                // starts a selection and reload.
                if (isChecked && buttonView.isPressed()) {
                    selectItem(qaCategoryResBean, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Null-safe comparison: (null, null) gives true, (null, 5) gives false, and (5, 5) gives true
     * by value, not by reference.
     */
    private boolean isSameId(Long id1, Long id2) {
        if (id1 == null && id2 == null) return true;
        if (id1 == null || id2 == null) return false;
        return id1.equals(id2);
    }

    /**
     * Posting to the main looper defers the rebind to a later main-thread turn, even when called
     * from the main thread, so it never runs inside the current check-change callback.
     */
    private void notifyDataSetChangedOnMainThread() {
        // 创建一个Handler，它将关联到主线程的Looper
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // 使用Handler提交一个任务，该任务将在主线程上执行
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // 在主线程上更新UI
                notifyDataSetChanged();
            }
        });
    }

    public Long getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
        for (QaCategoryResBean categoryResBean : this.getData()) {
            if (isSameId(categoryResBean.getId(), selectedId)) {
                notifyDataSetChangedOnMainThread();
                break;
            }
        }
    }

    /**
     * Called after a user pick with the item and its adapter position; QaFragment answers by
     * refreshing its list.
     */
    public interface TabListener {
        void onCategorySelected(QaCategoryResBean tab, int position);
    }
}
