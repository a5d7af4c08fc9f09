/*
 * No-argument callback that WheelSeries invokes whenever its wheel reports a selected item.
 */
package com.ds.dialog.listener;

public interface ISelectSeriesCallback
{
    void onSeriesSelected();
}
