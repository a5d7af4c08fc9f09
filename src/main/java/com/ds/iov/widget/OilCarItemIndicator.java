/*
 * Horizontal row of page dots bound to a ViewPager2. setUpWidthViewPager rebuilds one dot per
 * adapter item, colours the current page, and registers a callback that recolours the dots on
 * every page change. The bound pager and its callback are kept so that rebinding first detaches
 * the old pager.
 */
package com.ds.iov.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 燃油车状态页的页码指示器：每页一个圆点，当前页高亮
 */
public class OilCarItemIndicator extends LinearLayout {

    private ViewPager2 mViewPager;
    private ViewPager2.OnPageChangeCallback mPageChangeCallback;

    public OilCarItemIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setUpWidthViewPager(ViewPager2 viewPager) {
        removeAllViews();
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        // A pager without an adapter yields no dots. The count is read only once here, so later
        // adapter changes need another call.
        int count = adapter == null ? 0 : adapter.getItemCount();
        // 6 dp converted to pixels, e.g. 18 px at density 3. Margins of half that on each side
        // leave a 6 dp gap between dots.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            addView(dot, lp);
        }
        select(viewPager.getCurrentItem());
        // Unregisters from the previously bound pager so it no longer recolours these dots.
        if (mViewPager != null && mPageChangeCallback != null) {
            mViewPager.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        mViewPager = viewPager;
        viewPager.registerOnPageChangeCallback(mPageChangeCallback);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // A position outside the dot range leaves every dot in the second colour.
            d.setColor(i == position ? Color.parseColor("#5597C8") : Color.parseColor("#CCCCCC"));
            getChildAt(i).setBackground(d);
            getChildAt(i).setSelected(i == position);
        }
    }
}
