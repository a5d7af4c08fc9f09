/*
 * No-argument callback for a time selection; the chosen value is not passed.
 */
package com.ds.dialog.listener;

public interface ISelectTimeCallback
{
    void onTimeSelected();
}
