/*
 * Receives the chosen picker bean when an option is confirmed, and with the clicked View when one
 * is clicked.
 */
package com.ds.dialog.listener;

import android.view.View;

import com.ds.dialog.bean.BottomPickerBean;

public interface SeriesPickerListener
{

    /**
     *
     * 当用户选定选项
     */
    void onSeriesPicked(BottomPickerBean series);


    /**
     *
     * 当用户点击选项
     */
    void onSeriesClick(BottomPickerBean series, View v);
}
