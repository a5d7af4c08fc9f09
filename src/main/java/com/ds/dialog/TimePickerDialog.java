package com.ds.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ds.dialog.listener.TimePickerListener;

import java.util.Calendar;

/**
 * A date picker dialog: opens at the given date (today by default); confirming hands the picked date
 * to the listener.
 */
public class TimePickerDialog {
    private final Context context;
    private TimePickerListener timePickerListener;
    private int themeColorRes;
    private Calendar date = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private String titleText;

    /** The fields picked: year, month, day. */
    public enum Mode {
        YMD
    }

    public TimePickerDialog(Context context) {
        this.context = context;
    }

    public TimePickerDialog setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    public TimePickerDialog setThemeColor(int colorRes) {
        this.themeColorRes = colorRes;
        return this;
    }

    public TimePickerDialog setMode(Mode mode) {
        return this;
    }

    public TimePickerDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /** The first and last dates that can be picked. */
    public TimePickerDialog setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public void showDialog() {
        show();
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        DatePicker picker = new DatePicker(context);
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) picker.setMinDate(startDate.getTimeInMillis());
        if (endDate != null) picker.setMaxDate(endDate.getTimeInMillis());
        if (titleText != null) dialog.setTitle(titleText);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        if (themeColorRes != 0) confirm.setTextColor(ContextCompat.getColor(context, themeColorRes));
        confirm.setOnClickListener((View v) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            if (timePickerListener != null) {
                timePickerListener.onTimePicked(picked.getTime());
                timePickerListener.onTimeClick(picked.getTime(), v);
            }
            dialog.dismiss();
        });
        root.addView(picker);
        root.addView(confirm);
        dialog.setContentView(root);
        dialog.show();
    }
}
