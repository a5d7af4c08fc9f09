/*
 * A horizontal weighted bar holds one colored strip, 40 dp wide and centered in a slot one weight
 * unit wide, and serves as a tab indicator. setIndex slides the slot to a tab with a 300 ms
 * translationX animation. setSum must match the real tab count, because the slot width and
 * setIndex's step size both come from tabCount.
 */
package com.ds.selector.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class Line extends LinearLayout {

    /**
     * Slot count; it drives the weight sum and the per-tab step in setIndex.
     */
    private int tabCount = 3;
    /**
     * Tab index that maps to zero offset; it stays 0 here, so the offset is index times step.
     */
    private int startIndex = 0;
    private String selectedColor = "#006d7a";
    private RelativeLayout indicatorContainer;
    private int currentIndex = 0;

    public Line(Context context) {
        super(context);
        init(context);
    }

    public Line(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Line(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                6));

        // selectedColor is read only here: calling setSelectedColor after construction does not
        // recolor the bar. setSum resizes the slot.
        setWeightSum(tabCount);

        indicatorContainer = new RelativeLayout(context);
        indicatorContainer.setGravity(Gravity.CENTER);

        View view = new View(getContext());
        view.setLayoutParams(new LayoutParams(
                dpToPx(getContext(), 40),
                6));
        view.setBackgroundColor(Color.parseColor(selectedColor));

        indicatorContainer.addView(view);
        // Width 0 with weight 1 makes the slot as wide as the bar divided by the weight sum.
        indicatorContainer.setLayoutParams(new LayoutParams(
                0,
                6, 1));
        addView(indicatorContainer);
    }

    /**
     * Rounds to the nearest pixel, e.g. 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
     */
    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Example: a bar 900 px wide with 3 tabs gives a step of 300, so index 2 animates to 600. The
     * step uses integer division (1000 / 3 = 333), and before layout getWidth is 0, so every
     * target is 0.
     */
    public void setIndex(int index){
        int width = getWidth();
        int widthPerTab = width / tabCount;
        currentIndex = index;
        // Starting from the current translation lets a move that interrupts a running one continue
        // from where the slot is.
        ObjectAnimator translate = ObjectAnimator.ofFloat(indicatorContainer, "translationX", indicatorContainer.getTranslationX(), (currentIndex-startIndex) * widthPerTab);
        translate.setDuration(300);
        translate.start();
    }

    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
    }

    /**
     * Also changes the step setIndex uses, so call it before moving the indicator.
     */
    public void setSum(int num) {
        this.tabCount = num;
        setWeightSum(num);
    }
}
