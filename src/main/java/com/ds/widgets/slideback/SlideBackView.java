/*
 * View that renders an ISlideView at a given offset and moves between offsets either at once or
 * with a 200 ms decelerating animation. Its size comes from the ISlideView, and it sets itself
 * GONE whenever the offset reaches zero, so an idle edge is not drawn.
 */
package com.ds.widgets.slideback;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

@SuppressLint("ViewConstructor")
public class SlideBackView extends View {

    private static final DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator();

    private ISlideView slideView;

    /**
     * 偏移值（0～宽度）之间
     */
    private float offset = 0;

    private ValueAnimator animator;

    public SlideBackView(Context context, @NonNull ISlideView iSlideView) {
        super(context);
        setSlideView(iSlideView);
    }

    private void cancelAnimation() {
        if (null != animator && animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * Each animation frame stores the value and updates visibility, so an animation that ends at 0
     * leaves the view GONE.
     */
    private void onAnimationUpdate(ValueAnimator animation) {
        offset = (float) animation.getAnimatedValue();
        postInvalidate();
        if (offset == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    public ISlideView getSlideView() {
        return slideView;
    }

    /**
     * Layout params are replaced with the edge view's own width and height, which then bound the
     * offset through getWidth.
     */
    public SlideBackView setSlideView(@NonNull ISlideView slideView) {
        this.slideView = slideView;
        setLayoutParams(new FrameLayout.LayoutParams(slideView.getWidth(), slideView.getHeight()));
        return this;
    }

    /**
     * A request past the view's width is clamped to it, an unchanged offset returns early, and any
     * running animation is cancelled before the new target is applied.
     */
    public void slideTo(float slide, boolean animation) {
        if (slide > getWidth()) {
            slide = getWidth();
        }
        if (offset == slide) return;
        //终止动画
        cancelAnimation();
        //移动显示边缘
        if (!animation) {
            offset = slide;
            invalidate();
            if (offset == 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }
        //启动动画
        animator = ValueAnimator.ofFloat(offset, slide);
        animator.setDuration(200);
        animator.addUpdateListener(this::onAnimationUpdate);
        animator.setInterpolator(INTERPOLATOR);
        animator.start();
    }

    /**
     * Leaving the window stops the animation and resets the offset to 0, so a reattached view
     * starts with no edge showing.
     */
    @Override
    public void onDetachedFromWindow() {
        cancelAnimation();
        if (offset != 0) {
            offset = 0;
            invalidate();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        slideView.draw(canvas, offset);
    }
}
