/*
 * Presents the consecutive integers from min to max, both included, as wheel items, mapping each
 * position to min plus that position.
 */
package com.ds.dialog.adapter;

import com.ds.dialog.widget.wheelview.adapter.WheelAdapter;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter implements WheelAdapter {


    /**
     * The minimum value
     */
    private int min;
    private int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }


    @Override
    public int getItemsCount() {
        // Both ends count, so min 1 and max 12 give 12 items.
        return max - min + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return min + index;
        }
        return 0;
    }


    @Override
    public int indexOf(Object o) {
        try {
            // Non-Integer or null input throws inside the try and comes back as -1; with min 1,
            // indexOf(5) gives 4.
            return (Integer) o - this.min;
        } catch (Exception e) {
            return -1;
        }
    }

}
