/*
 * Edits a list of vote options, one text row per option, and writes each keystroke straight back
 * into the adapter's data. Adding, removing or replacing options keeps row deletability and the
 * add button in step with the count: rows become deletable above two options, and the add button
 * hides at ten. After every change it counts the non-empty options and tells the listener whether
 * at least two are filled and whether all are filled. The listener must be set before any data
 * call, because each of these paths calls it without a null check.
 */
package com.ds.home.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.widget.OnTextChangedListener;
import com.ds.common.widget.PasteDelKeyEditText;
import com.ds.home.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.Collection;

public class VoteOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Used only for the length label; this adapter does not limit input to it.
     */
    public int maxLength = 40;

    public OnDataChanged dataChangedListener;

    public interface OnDataChanged {
        void setAddBtnVisible(boolean visible);

        void isItemsAllInputed(boolean inputed);

        void onOptionsDataReady(boolean yes);

    }

    public VoteOptionAdapter() {
        super(R.layout.home_item_vote);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        PasteDelKeyEditText etInput = (PasteDelKeyEditText) holder.findView(R.id.tv_home_item_vote_option);
        TextView tvLen = (TextView) holder.findView(R.id.tv_home_option_input_show);
        // The watcher is kept in the view's tag. Without removing it, the setText below would fire
        // the previous watcher, and each rebind would stack one more.
        Object oldWatcher = etInput.getTag(R.id.tv_home_item_vote_option);
        if (oldWatcher instanceof TextWatcher) {
            etInput.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        etInput.setText(item);
        tvLen.setText(ResourcesUtils.getFormattedString(R.string.home_ph_input_len,
                item.length(), maxLength));
        OnTextChangedListener watcher = new OnTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String curInput = s.toString();
                tvLen.setText(ResourcesUtils.getFormattedString(R.string.home_ph_input_len,
                        curInput.length(), maxLength));
                // The edit is stored at the holder's current position without notifying, so the
                // row is not rebound while the user types.
                getData().set(holder.getAdapterPosition(), curInput);
                refreshInputState();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

            }
        };
        etInput.addTextChangedListener(watcher);
        etInput.setTag(R.id.tv_home_item_vote_option, watcher);

        int id = R.id.iv_home_delete_vote_option;
        // Delete icons show only while deletable is set, which happens when there are more than
        // two options.
        holder.setGone(id, !deletable);
        ImageView iv = (ImageView) holder.findView(id);
        if (null != iv) {
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it reflects any earlier inserts or
                    // removals.
                    showDeleteDialog(holder.getAdapterPosition());
                }
            });
        }
    }

    /**
     * Going from 2 to 3 options makes every row deletable, and the full refresh shows the icons on
     * rows that are already bound. Reaching 10 hides the add button.
     */
    @Override
    public void addData(@NonNull String data) {
        super.addData(data);
        if (getData().size() == 3) {
            setDeletable(true);
            notifyDataSetChanged();
        }
        if (getData().size() == 10) {
            dataChangedListener.setAddBtnVisible(false);
        }
        refreshInputState();
    }

    /**
     * This mirrors addData: dropping to 2 hides every delete icon, and dropping to 9 shows the add
     * button again.
     */
    @Override
    public void removeAt(int position) {
        super.removeAt(position);
        if (getData().size() == 2) {
            setDeletable(false);
            notifyDataSetChanged();
        }
        if (getData().size() == 9) {
            dataChangedListener.setAddBtnVisible(true);
        }
        refreshInputState();
    }


    @Override
    public void setList(@Nullable Collection<? extends String> newData) {
        // deletable is set before super.setList so the rows rebound by it read the new value.
        this.setDeletable(newData.size() > 2);
        if (newData.size() == 10) {
            dataChangedListener.setAddBtnVisible(false);
        } else {
            dataChangedListener.setAddBtnVisible(true);
        }
        super.setList(newData);
        refreshInputState();
    }

    /**
     * For example, options "a", "" and "b" count as 2 filled, so the options are ready but not all
     * filled.
     */
    private void refreshInputState() {
        int inputed = 0;
        for (String str : getData()) {
            if (!TextUtils.isEmpty(str)) {
                ++inputed;
            }
        }
        if (inputed < 2) {
            dataChangedListener.onOptionsDataReady(false);
        } else {
            dataChangedListener.onOptionsDataReady(true);
        }
        dataChangedListener.isItemsAllInputed(inputed == getData().size());
    }

    public void setOnDataChangedListener(OnDataChanged listener) {
        this.dataChangedListener = listener;
    }

    public boolean deletable;

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    /**
     * On confirm, the option is deleted through removeAt, so the count rules for the icons and add
     * button still apply; cancel does nothing.
     */
    public void showDeleteDialog(int position) {
        new XPopup.Builder(getContext())
                .asConfirm("", ResourcesUtils.getString(R.string.home_detete_option),
                        ResourcesUtils.getString(R.string.home_cancel),
                        ResourcesUtils.getString(R.string.home_yes),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                removeAt(position);//deleted option
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        }, false)
                .show();
    }

}
