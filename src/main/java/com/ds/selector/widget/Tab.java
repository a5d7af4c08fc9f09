package com.ds.selector.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Selector 顶部的一个标签，index 是它在标签栏中的位置。
 */
public class Tab extends AppCompatTextView {
    private static final int COLOR_SELECTED = Color.parseColor("#006d7a");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private int index;

    public Tab(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(COLOR_NORMAL);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Overriding setSelected keeps the colour in step whenever Selector.showTab toggles
        // selection: teal when selected, dark grey otherwise.
        setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
