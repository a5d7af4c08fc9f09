package com.ds.dialog.widget.wheelview.adapter;

/**
 * The rows a {@link com.ds.dialog.widget.wheelview.view.WheelView} shows.
 */
public interface WheelAdapter {

    int getItemsCount();

    Object getItem(int index);

    int indexOf(Object o);
}
