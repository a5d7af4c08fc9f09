/*
 * Lists report reasons as rows with a checkbox and allows a single choice. selectedPosition and
 * selectedBox hold that choice. convert restores each row's check state as views are recycled. The
 * row click and the checkbox's own listener both update the choice and tell
 * HasChooseReportListener whether anything is chosen. getSelectedType maps the choice back to its
 * item's type, or -1 when none.
 */
package com.ds.common.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.common.R;
import com.ds.common.bean.ReportTypeBean;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>
 * 描述：举报 <p>
 */
public class ReportAdapter extends BaseQuickAdapter<ReportTypeBean.ReportMainType , BaseViewHolder> {

    private CheckBox selectedBox = null;
    private int selectionMode = 1;
    /**
     * -1 means nothing is chosen; otherwise it is the chosen item's index in the data.
     */
    private int selectedPosition = -1;

    private HasChooseReportListener chooseListener;

    public interface HasChooseReportListener {
        public void onChooseChanged(boolean isHasChoose);
    }

    public ReportAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void setList(@Nullable Collection<? extends ReportTypeBean.ReportMainType> data) {
        super.setList(data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ReportTypeBean.ReportMainType item) {
        holder.setText(R.id.tv_common_report_item, item.getDesc());
        CheckBox checkBox = holder.getView(R.id.rb_common_report_item);
        int position = getItemPosition(item);
        // Clearing the listener first stops the state restore on a recycled box from running the
        // selection logic.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(position == selectedPosition);
        // selectedBox follows recycled views: if the box that showed the chosen row now shows
        // another row, the reference is dropped.
        if (position == selectedPosition) {
            selectedBox = checkBox;
        } else if (checkBox == selectedBox) {
            selectedBox = null;
        }
        bindCheckListener(checkBox, getItemPosition(item));
        setupRowClick(holder.getView(R.id.cl_common_report_item), checkBox, getItemPosition(item));
    }


    private void setupRowClick(ConstraintLayout view, final CheckBox checkBox,  final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // a row other than the selected one gets checked, the selected one toggles
                if (checkBox != selectedBox) {
                    // Checking an unchecked box also fires the handler from bindCheckListener,
                    // which unchecks the previous box and records this position.
                    checkBox.setChecked(true);
                    selectedPosition = position;
                } else {
                    // The position is cleared before unchecking so the listener call below reports
                    // no choice.
                    if (checkBox.isChecked()){
                        selectedPosition = -1;
                    }
                    checkBox.setChecked(!checkBox.isChecked());
                }

                if (chooseListener != null) {
                    chooseListener.onChooseChanged(selectedPosition == -1 ? false : true);
                }
            }
        });
    }

    /**
     * add listener, update data
     */
    private void bindCheckListener(CheckBox checkBox, final int position) {
        checkBox.setTag(position);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
                // The tag holds the row position, so comparing tags tells whether the changed box
                // is the chosen one.
                int tag = (int) checkBox.getTag();
                if (selectedBox == null) {
                    selectedBox = (CheckBox) checkBox;
                    selectedPosition = position;
                } else if (tag == (int) selectedBox.getTag()) {
                    // The chosen box changed again, so the choice is cleared.
                    selectedBox.setChecked(false);
                    selectedBox = null;
                    selectedPosition = -1;
                } else if (tag != (int) selectedBox.getTag()) {
                    selectedBox.setChecked(false);
                    selectedBox = (CheckBox) checkBox;
                    selectedPosition = position;
                }
                if (chooseListener != null) {
                    chooseListener.onChooseChanged(selectedPosition == -1 ? false : true);
                }
            }
        });
    }

    public int getSelectedType(){
        if (selectedPosition != -1){
            // Looks up the item at the stored index and returns its type.
            return getItem(selectedPosition).getType();
        }
        return -1;
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    public void setChooseListener(HasChooseReportListener chooseListener){
        this.chooseListener = chooseListener;
    }
}
