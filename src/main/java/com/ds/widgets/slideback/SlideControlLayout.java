/*
 * Full-screen overlay, added to an activity's decor view, that turns a drag starting at the left
 * edge into a back action. A touch down inside edgeSize is intercepted. Each move gives the
 * SlideBackView an offset of half the drag distance and keeps it centred on the finger, and
 * release either calls goBack or animates the edge away. downX, deltaX and dragging carry the
 * gesture between events and are reset on every up or cancel.
 */
package com.ds.widgets.slideback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ds.widgets.utils.Utils;

@SuppressLint("ViewConstructor")
public class SlideControlLayout extends FrameLayout {

    /**
     * 是否具备左边缘滑动功能
     */
    private boolean enabled = true;

    /**
     * 是否正在从左边缘拖动
     */
    private boolean dragging = false;

    /**
     * 按下的 X 轴坐标
     */
    private float downX;

    /**
     * 滑动的位移距离
     */
    private float deltaX;

    /**
     * 左边缘绘制
     */
    private final SlideBackView backView;

    /**
     * 滑动返回回调，为空时执行页面的返回
     */
    private final OnSlide listener;

    /**
     * 边缘宽度
     */
    private int edgeSize;

    public SlideControlLayout(@NonNull Context context, int edgeSize, ISlideView iSlideView, OnSlide listener) {
        super(context);
        this.edgeSize = edgeSize;
        this.listener = listener;
        this.backView = new SlideBackView(context, iSlideView);
        this.addView(backView);
    }

    /**
     * 执行返回
     */
    private void goBack() {
        if (null == listener) {
            Utils.getActivity(getContext()).onBackPressed();
        } else {
            listener.onSlide();
        }
    }

    /**
     * 更新边缘出现的位置（不是滑动内容）
     *
     * @param backView SlideBackView 滑动的边缘视图
     * @param y        触点的 Y
     */
    private void updateScroll(SlideBackView backView, int y) {
        if (!backView.getSlideView().isVisible()) {
            scrollTo(0, 0);
            return;
        }
        // Scrolling by minus (y - half height) moves the top-placed back view so its centre sits
        // at y: with height 600 and y 1000 it scrolls to -700, placing the view from 700 to 1300.
        scrollTo(0, -(y - backView.getHeight() / 2));
    }

    /**
     * The layout is first removed from any current parent, since adding a view that already has a
     * parent throws; it then fills the whole decor view.
     */
    public SlideControlLayout attachTo(@NonNull Activity activity) {
        ViewParent viewParent = getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(this);
        }
        ((ViewGroup) (activity.getWindow().getDecorView())).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enabled) return false;
        int action = ev.getAction();
        // Claiming the down event inside the edge strip sends the gesture to this layout's
        // onTouchEvent instead of the children; other touches pass through.
        if (action == MotionEvent.ACTION_DOWN && ev.getRawX() <= edgeSize) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enabled) {
            return super.onTouchEvent(ev);
        }
        float moveX = ev.getRawX();
        switch (ev.getAction()) {
            // 按下
            case MotionEvent.ACTION_DOWN:
                //顶部 100dp 内不响应侧滑
                if (ev.getRawY() > Utils.dp2px(getContext(), 100) && moveX <= edgeSize) {
                    downX = moveX;
                    dragging = true;
                    backView.slideTo(0, false);
                    updateScroll(backView, (int) ev.getRawY());
                }
                break;
            // 移动
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    deltaX = moveX - downX;
                    // The edge follows half the drag distance in either direction, capped at its
                    // width: with width 150, a 200 px drag gives offset 100 and anything past 300
                    // px gives 150.
                    if (Math.abs(deltaX) <= backView.getWidth() * 2) {
                        backView.slideTo(Math.abs(deltaX) / 2, false);
                    } else {
                        backView.slideTo(backView.getWidth(), false);
                    }
                    updateScroll(backView, (int) ev.getRawY());
                }
                break;
            // 抬起
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // Only a rightward drag of at least twice the edge width goes back, because deltaX
                // is signed here; any shorter drag animates the edge away.
                if (dragging && deltaX >= backView.getWidth() * 2) {
                    goBack();
                    backView.slideTo(0, false);
                } else {
                    backView.slideTo(0, dragging);
                }
                deltaX = 0;
                dragging = false;
                break;
            //其他操作
            default:
                break;
        }
        // When no drag is in progress, the default FrameLayout handling decides whether the event
        // is consumed.
        if (!dragging && !super.onTouchEvent(ev)) {
            return false;
        }
        return true;
    }
}
