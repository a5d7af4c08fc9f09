/*
 * Binds the editable text rows of an appraisal. Each row shows a summary label and an EditText
 * whose edits are written back into the row's bean. After every edit the adapter rebuilds the
 * whole text with joinAppraiseText and passes it to the listener, so the listener always gets all
 * rows, not just the changed one.
 */
package com.ds.mall.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.mall.R;
import com.ds.mall.bean.AppraiseItemBean;

import org.jetbrains.annotations.NotNull;

/**
 * The evaluation's text rows: one per chosen dimension ("外观：" ...) or a single free row; each edit
 * reports the joined text to the listener.
 */
public class AppraiseAdapter extends BaseQuickAdapter<AppraiseItemBean, BaseViewHolder> {
    private int type;
    private AppraiseListener appraiseListener;

    public AppraiseAdapter() {
        super(R.layout.mall_item_appraise_edit);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAppraiseListener(AppraiseListener appraiseListener) {
        this.appraiseListener = appraiseListener;
    }

    /** Each row's summary and detail, rows joined by line breaks. */
    public String joinAppraiseText() {
        StringBuilder text = new StringBuilder();
        for (AppraiseItemBean item : getData()) {
            // Nulls count as empty. For example, summary 外观： with detail 好看 gives the row 外观：好看.
            // Rows that stay empty are skipped, and line breaks go only between kept rows.
            String row = (item.getSummary() == null ? "" : item.getSummary()) + (item.getDetail() == null ? "" : item.getDetail());
            if (TextUtils.isEmpty(row)) continue;
            if (text.length() > 0) text.append("\n");
            text.append(row);
        }
        return text.toString();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AppraiseItemBean item) {
        helper.setText(R.id.tv_mall_appraise_summary, item.getSummary());
        EditText detail = helper.getView(R.id.et_mall_appraise_detail);
        // Views are recycled, so the watcher from the last binding, kept in the tag, is removed
        // first. Otherwise setText below would write this text into the old item's detail.
        if (detail.getTag() instanceof TextWatcher) detail.removeTextChangedListener((TextWatcher) detail.getTag());
        detail.setText(item.getDetail());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes into the bound bean, so joinAppraiseText sees the edit at once.
                item.setDetail(s.toString());
                // The listener is optional; without one, edits still update the beans.
                if (appraiseListener != null) appraiseListener.onAppraiseChanged(joinAppraiseText());
            }
        };
        detail.addTextChangedListener(watcher);
        // The tag holds the watcher so the next binding of this view can remove it.
        detail.setTag(watcher);
    }

    public interface AppraiseListener {
        void onAppraiseChanged(String content);
    }
}
