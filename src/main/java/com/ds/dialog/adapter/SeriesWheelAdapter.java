/*
 * Shows a list of picker beans on a wheel by their names, treating a null list as empty: no items,
 * null items and -1 from indexOf.
 */
package com.ds.dialog.adapter;

import com.ds.dialog.bean.BottomPickerBean;
import com.ds.dialog.widget.wheelview.adapter.WheelAdapter;

import java.util.List;

public class SeriesWheelAdapter implements WheelAdapter {

    /**
     * The list of items
     */
    private List<BottomPickerBean> items;

    public SeriesWheelAdapter(List<BottomPickerBean> items) {
        this.items = items;
    }


    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int index) {

        if (items != null && items.size() > index) {
            // The wheel receives the bean's name string, not the bean itself.
            return items.get(index).getItemName();

        }
        return null;
    }


    @Override
    public int indexOf(Object o) {
        // Searches the bean list with equals, so a match needs an object equal to a stored bean.
        if (items != null)
            return items.indexOf(o);
        else
            return -1;
    }

}
