package com.ds.dialog.widget.wheelview.listener;

/**
 * Told the row a {@link com.ds.dialog.widget.wheelview.view.WheelView} settled on after a drag.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
