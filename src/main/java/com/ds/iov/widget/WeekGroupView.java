/*
 * Lets the user pick weekdays from seven inflated RadioButtons, with this view as the click
 * listener for all of them. onClick keeps selectedButtons in click order and enforces minSelect
 * and maxSelect (both 1 by default, giving single choice) by checking or unchecking the clicked
 * button itself. Results are read from the buttons' checked states, either as a seven-bit mask or
 * as the index of the first checked day.
 */
package com.ds.iov.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ds.iov.R;

import java.util.LinkedList;
import java.util.List;

public class WeekGroupView extends ConstraintLayout implements View.OnClickListener {

    public WeekGroupView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Read on every click; the setters act from the next click on and leave buttons that are
     * already checked as they are.
     */
    private int maxSelect = 1;
    private int minSelect = 1;

    /**
     * Holds only buttons checked through onClick; checks set in the layout or by setChecked from
     * outside are not counted against the limits.
     */
    private List<RadioButton> selectedButtons = new LinkedList<>();

    public WeekGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.iov_base_include_week_group, this);
        findViews();
        bindListeners();
    }

    private RadioButton mondayButton;
    private RadioButton tuesdayButton;
    private RadioButton wednesdayButton;
    private RadioButton thursdayButton;
    private RadioButton fridayButton;
    private RadioButton saturdayButton;
    private RadioButton sundayButton;

    private void findViews() {
        mondayButton = findViewById(R.id.rb_iov_week_monday);
        tuesdayButton = findViewById(R.id.rb_iov_week_tuesday);
        wednesdayButton = findViewById(R.id.rb_iov_week_wednesday);
        thursdayButton = findViewById(R.id.rb_iov_week_thursday);
        fridayButton = findViewById(R.id.rb_iov_week_friday);
        saturdayButton = findViewById(R.id.rb_iov_week_saturday);
        sundayButton = findViewById(R.id.rb_iov_week_sunday);
    }

    private void bindListeners() {
        mondayButton.setOnClickListener(this);
        tuesdayButton.setOnClickListener(this);
        wednesdayButton.setOnClickListener(this);
        thursdayButton.setOnClickListener(this);
        fridayButton.setOnClickListener(this);
        saturdayButton.setOnClickListener(this);
        sundayButton.setOnClickListener(this);
    }

    /**
     * 获取周一-周日指定的选择
     *
     * @return 一个二进制数，最低位（0x1）表示周一，依次往上排列
     */
    public int getSelection() {
        // Sunday goes in first and is shifted six more times, ending at bit 6, while Monday lands
        // in bit 0; the first shift on 0 changes nothing. Example: Monday and Wednesday checked
        // gives binary 101, which is 5; all seven give 127.
        int selection = 0;
        selection <<= 1;
        selection |= sundayButton.isChecked() ? 0x1 : 0x0;
        selection <<= 1;
        selection |= saturdayButton.isChecked() ? 0x1 : 0x0;
        selection <<= 1;
        selection |= fridayButton.isChecked() ? 0x1 : 0x0;
        selection <<= 1;
        selection |= thursdayButton.isChecked() ? 0x1 : 0x0;
        selection <<= 1;
        selection |= wednesdayButton.isChecked() ? 0x1 : 0x0;
        selection <<= 1;
        selection |= tuesdayButton.isChecked() ? 0x1 : 0x0;
        selection <<= 1;
        selection |= mondayButton.isChecked() ? 0x1 : 0x0;
        return selection;
    }

    /**
     * 获取只能选择一个情况的选择，同样也可以用于多选的情况，按周一到周日的顺序取第一个选中项。
     *
     * @return 选中项的序号（周一为0），没有选中时返回-1
     */
    public int getSingleSelection() {
        if (mondayButton.isChecked()) {
            return 0;
        } else if (tuesdayButton.isChecked()) {
            return 1;
        } else if (wednesdayButton.isChecked()) {
            return 2;
        } else if (thursdayButton.isChecked()) {
            return 3;
        } else if (fridayButton.isChecked()) {
            return 4;
        } else if (saturdayButton.isChecked()) {
            return 5;
        } else if (sundayButton.isChecked()) {
            return 6;
        }

        return -1;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setMinSelect(int minSelect) {
        this.minSelect = minSelect;
    }

    @Override
    public void onClick(View v) {
        // By the time this runs, the click has already checked the RadioButton, and clicking a
        // checked RadioButton does not uncheck it, so every branch sets the final state
        // explicitly.
        if (v instanceof RadioButton) {
            RadioButton selectButton = (RadioButton) v;
            //如果已经存在，且选中数多于minSelect，取消选择。
            if (selectedButtons.contains(selectButton)) {
                // Example with minSelect 1: if Monday is the only entry, clicking it keeps it
                // checked; with Monday and Friday listed, clicking Monday unchecks it and drops
                // it.
                if (selectedButtons.size() > minSelect) {
                    selectButton.setChecked(false);
                    selectedButtons.remove(selectButton);
                } else {
                    selectButton.setChecked(true);
                }
            } else if (maxSelect == 1) {
                //  如果是只能选择一个，那么可以做特殊处理。
                if (selectedButtons.size() == 1) {
                    // Single-choice mode: the earlier pick is unchecked and replaced by the
                    // clicked button, as in a radio group.
                    selectedButtons.get(0).setChecked(false);
                    selectedButtons.clear();
                }

                // 选中并添加。
                selectButton.setChecked(true);
                selectedButtons.add(selectButton);
            } else {
                //如果选中的小于maxSelect，可以继续选中。
                if (selectedButtons.size() < maxSelect) {
                    // Example with maxSelect 3 and three days listed: a fourth click falls to the
                    // else branch, which unchecks that day and does not add it.
                    selectButton.setChecked(true);
                    selectedButtons.add(selectButton);
                } else {
                    //如果选中的已经达到maxSelect，不再选中，防止超量选择。
                    selectButton.setChecked(false);
                }
            }
        }
    }
}
