package com.ds.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ds.dialog.listener.TimePickerListener;

import java.util.Calendar;

/**
 * Date picker: preselects a date, and hands the picked one to the listener (onTimeClick with the
 * confirm button, then onTimePicked).
 */
public class TimePickerDialog {

    private final Context context;
    private TimePickerListener listener;
    private Calendar selected = Calendar.getInstance();
    private int themeColor;

    public TimePickerDialog(Context context) {
        this.context = context;
    }

    public TimePickerDialog setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    public TimePickerDialog setThemeColor(int colorRes) {
        this.themeColor = colorRes;
        return this;
    }

    public TimePickerDialog setSelectedDate(Calendar calendar) {
        this.selected = calendar;
        return this;
    }

    public DatePickerDialog showPicker() {
        DatePickerDialog dialog = new DatePickerDialog(context, null, selected.get(Calendar.YEAR),
                selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (d, which) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(dialog.getDatePicker().getYear(), dialog.getDatePicker().getMonth(), dialog.getDatePicker().getDayOfMonth());
            if (listener != null) {
                listener.onTimeClick(picked.getTime(), dialog.getButton(which));
                listener.onTimePicked(picked.getTime());
            }
        });
        dialog.show();
        if (themeColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(themeColor));
        }
        return dialog;
    }
}
