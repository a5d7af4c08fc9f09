/*
 * Relative layout that animates its own height between a collapsed height and a maximum height.
 * expand, collapse and toggle set the expanded flag and start a ValueAnimator that writes each
 * frame's value into the layout params. applyHeight and setViewHeight set the height directly once
 * the maximum is known. While an animation runs, the animating flag makes new expand, collapse and
 * toggle calls return without effect.
 */
package com.ds.baselib.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

public class ExpandLayout extends RelativeLayout {

    private boolean expanded;
    /**
     * Starts at 0 and changes only through setExpandedState; maxHeight must exceed it before
     * applyHeight sets any height.
     */
    private int collapsedHeight;
    private int maxHeight;
    private View contentView;
    private long animationDuration;
    private boolean animating;
    private OnAnimationListener animationListener;

    public interface OnAnimationListener {
        void onEnd();
    }

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        collapsedHeight = 0;
        initDefaults();
    }

    private void initDefaults() {
        // The layout animates its own height, and contentView is the only view setHeightOf is used
        // on.
        contentView = ExpandLayout.this;
        animationDuration = 300L;
    }

    private void startAnimation(long milliseconds) {
        Log.d("ExpandLayout", "isExpand = "+expanded);
        // The duration is split in two: with the default 300 ms the animator waits 150 ms and then
        // runs for 150 ms.
        ValueAnimator v = expanded ? ValueAnimator.ofFloat(collapsedHeight, maxHeight)
                : ValueAnimator.ofFloat(maxHeight, collapsedHeight);
        v.setDuration(milliseconds / 2);
        v.setStartDelay(milliseconds / 2);
        // animating is cleared only when the final frame of the animation is reached, so a new
        // expand or collapse waits for the running one.
        if (animating) {
            return;
        }
        animating = true;
        v.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) (float) (Float) animation.getAnimatedValue();
                setHeightOf(contentView, value);
                // onEnd fires only if the final value is the target for the current flag, so a
                // state change through setExpandedState during the animation skips it.
                if (animation.getAnimatedFraction() >= 1f) {
                    if ((value == maxHeight && expanded) || (value == collapsedHeight && !expanded)) {
                        if (animationListener != null) {
                            animationListener.onEnd();
                        }
                    }
                    animating = false;
                }
            }
        });
        v.start();
    }

    /**
     * Collapse with animation.
     */
    public void collapse() {
        if (animating) {
            return;
        }
        expanded = false;
        startAnimation(animationDuration);
    }

    /**
     * Expand with animation.
     */
    public void expand() {
        if (animating) {
            return;
        }
        expanded = true;
        startAnimation(animationDuration);
    }

    public void setExpanded(boolean isExpanded) {
        setExpandedState(isExpanded, 0);
    }

    /**
     * Changes the flag and the collapsed height without animating or resizing; call applyHeight
     * for the view to follow.
     */
    public void setExpandedState(boolean isExpanded, int collapsedHeight) {
        expanded = isExpanded;
        this.collapsedHeight = collapsedHeight;
    }

    /**
     * Query expanded state.
     *
     * @return if it is in expanded state.
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Apply the height of expandable view.
     */
    public void applyHeight() {
        // Posted so it runs after the pending layout pass, when the measured height is available
        // as a fallback maximum.
        contentView.post(new Runnable() {

            @Override
            public void run() {
                if (maxHeight <= collapsedHeight) {
                    maxHeight = contentView.getMeasuredHeight();
                }
                if (maxHeight <= collapsedHeight) {
                    return;
                }
                setHeightOf(contentView, expanded ? maxHeight : collapsedHeight);
            }
        });
    }

    public void toggle() {
        if (animating) {
            return;
        }
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void setHeightOf(View v, int height) {
        // This needs existing layout params, which a view gets when it is added to a parent.
        v.getLayoutParams().height = height;
        v.requestLayout();
    }

    public void setAnimationDuration(long milliseconds) {
        animationDuration = milliseconds;
    }

    public void setOnAnimationListener(ExpandLayout.OnAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    public void setViewHeight(int height) {
        // Heights at or below the collapsed height are ignored, which keeps maxHeight above
        // collapsedHeight.
        if (height > collapsedHeight) {
            maxHeight = height;
            applyHeight();
        }
    }
}
