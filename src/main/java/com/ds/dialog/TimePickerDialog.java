/*
 * Builds a new platform Dialog in code each time show runs, holding either a DatePicker or a
 * 24-hour TimePicker plus a confirm text. show reads the mode, date, range, title and theme colour
 * only at that moment, so the chained setters must be called before it. On confirm, the picked
 * moment goes to both onTimePicked and onTimeClick, and then the dialog closes.
 */
package com.ds.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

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
    /**
     * Zero means no theme colour, and the confirm text keeps its default colour.
     */
    private int themeColorRes;
    /**
     * Defaults to the moment this object was created, so HM mode with no start date opens at that
     * hour and minute.
     */
    private Calendar date = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private String titleText;

    private Mode mode = Mode.YMD;

    /** The fields picked: year, month, day; or hour, minute. */
    public enum Mode {
        YMD, HM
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
        this.mode = mode;
        return this;
    }

    public TimePickerDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public TimePickerDialog setTitle(String titleText) {
        return setTitleText(titleText);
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

    /**
     * Unlike the other setters this returns nothing and cannot be chained; it must be called
     * before show to take effect.
     */
    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Time mode builds its own content and shows the dialog itself, so none of the date code
        // below runs for it.
        if (mode == Mode.HM) {
            showTime(dialog, root);
            return;
        }
        DatePicker picker = new DatePicker(context);
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // The bounds are passed as epoch milliseconds, which limits the days the picker lets the
        // user select.
        if (startDate != null) picker.setMinDate(startDate.getTimeInMillis());
        if (endDate != null) picker.setMaxDate(endDate.getTimeInMillis());
        if (titleText != null) dialog.setTitle(titleText);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        if (themeColorRes != 0) confirm.setTextColor(ContextCompat.getColor(context, themeColorRes));
        confirm.setOnClickListener((View v) -> {
            Calendar picked = Calendar.getInstance();
            // clear resets the time fields, so the result is midnight of the picked day.
            // DatePicker and Calendar both count months from zero, so month index 2 with day 5
            // becomes that day at 00:00:00.000.
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            if (timePickerListener != null) {
                timePickerListener.onTimePicked(picked.getTime());
                // Both callbacks receive the same instant; onTimeClick also receives the confirm
                // view.
                timePickerListener.onTimeClick(picked.getTime(), v);
            }
            // Dismisses even when no listener is set.
            dialog.dismiss();
        });
        root.addView(picker);
        root.addView(confirm);
        dialog.setContentView(root);
        dialog.show();
    }

    /** Hour and minute on the range's first day; a time outside the range is not taken. */
    private void showTime(Dialog dialog, LinearLayout root) {
        TimePicker picker = new TimePicker(context);
        picker.setIs24HourView(true);
        // This is a shared reference, not a copy; the confirm handler clones it, so startDate
        // itself is never changed.
        Calendar base = startDate != null ? startDate : date;
        // The picker opens at the base time, so a range starting at 09:30 opens at 09:30.
        picker.setHour(base.get(Calendar.HOUR_OF_DAY));
        picker.setMinute(base.get(Calendar.MINUTE));
        if (titleText != null) dialog.setTitle(titleText);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        if (themeColorRes != 0) confirm.setTextColor(ContextCompat.getColor(context, themeColorRes));
        confirm.setOnClickListener((View v) -> {
            // Keeps the base's date, seconds and milliseconds, and replaces only the hour and
            // minute.
            Calendar picked = (Calendar) base.clone();
            picked.set(Calendar.HOUR_OF_DAY, picker.getHour());
            picked.set(Calendar.MINUTE, picker.getMinute());
            // && binds tighter than ||, so this means before the start or after the end. For
            // example, with a range of 09:00 to 18:00 on the same day, picking 18:30 is after
            // endDate, so the click returns with no callback and the dialog stays open.
            if (startDate != null && picked.before(startDate) || endDate != null && picked.after(endDate)) {
                return;
            }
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
