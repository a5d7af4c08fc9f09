/*
 * Decides for each touch gesture whether the parent layout may take it over. The view blocks the
 * parent on the down event. During moves it keeps blocking only while the drag is more horizontal
 * than vertical and the layout manager scrolls horizontally. It releases the parent on up or
 * cancel. Every event is still passed on to normal RecyclerView handling.
 */
package com.ds.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表嵌在可纵向滑动/下拉刷新的父布局中时，横向拖动期间不让父布局拦截事件
 */
public class RecyclerViewEx extends RecyclerView {
    /**
     * These hold the down position, which each move is measured against.
     */
    private float downX;
    private float downY;

    public RecyclerViewEx(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewEx(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEx(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Blocking at down keeps the parent from taking the gesture before its direction
                // is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, dx 30 and dy 10 counts as horizontal. Equal distances count as
                // vertical.
                boolean horizontal = Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY);
                LayoutManager lm = getLayoutManager();
                boolean canHorizontal = lm != null && lm.canScrollHorizontally();
                // Passing false hands the gesture back, so a vertical drag reaches the parent's
                // scroll or refresh.
                getParent().requestDisallowInterceptTouchEvent(horizontal && canHorizontal);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
