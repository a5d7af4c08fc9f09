/*
 * Exposes a caller-supplied list to a wheel by position, returning each element unchanged and
 * searching it with the list's own indexOf.
 */
package com.ds.dialog.adapter;

import com.ds.dialog.widget.wheelview.adapter.WheelAdapter;

import java.util.List;

/**
 * Array Wheel adapter.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

    /**
     * The list of items
     */
    private List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();


    }

    @Override
    public Object getItem(int index) {

        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        // Positions outside the list yield an empty string instead of throwing.
        return "";
    }


    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }

}
