/*
 * Receives the chosen Date, either alone or together with the View that was clicked.
 */
package com.ds.dialog.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener
{

    /**
     *
     * 当用户选定时间
     */
    void onTimePicked(Date date);


    /**
     *
     * 当用户选定时间
     */
    void onTimeClick(Date date, View v);
}
