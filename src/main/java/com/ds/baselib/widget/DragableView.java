/*
 * Image view that the user drags around its parent with a finger. A down event records the touch
 * point inside the view, shifted by the status and title bar height, and also the raw screen
 * point. Each move sets the view's left and top, through layout, to the raw finger position minus
 * that recorded point. An up event close to the raw down point counts as a tap.
 */
package com.ds.baselib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * onTouchEvent always returns true without calling super, so this view consumes every touch; a
 * touch that ends where it began is a tap and reaches the click listener.
 */
public class DragableView extends AppCompatImageView {
    private float downX = 0;
    private float downY = 0;
    private float downRawX = 0;
    private float downRawY = 0;

    private int offsetY = 70;
    private Context context;

    public DragableView(Context context) {
        super(context);
        this.context = context;
    }

    public DragableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public DragableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                offsetY = getStatusAndTitleBarHeight();
                this.downX = event.getX();
                // 由于获取的高度是整个屏幕，因此减去状态栏才是实际需要的高度
                this.downY = event.getY() + offsetY;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // 注意这里要使用 getRawX系列方法
                final int moveX = (int) (event.getRawX() - downX);
                // Example: touched at local (20, 30) with a 100 px offset, a raw move to (300,
                // 500) gives left 280 and top 370.
                final int moveY = (int) (event.getRawY() - downY);

                this.layout(moveX, moveY, moveX + this.getWidth(), moveY + this.getHeight());
                break;

            case MotionEvent.ACTION_UP:
                // Raw coordinates are compared here because downX and downY include the bar
                // offset; moving less than 10 px on both axes counts as a tap.
                if (Math.abs(event.getRawX() - downRawX) < 10 && Math.abs(event.getRawY() - downRawY) < 10) {
                    performClick();
                }
                break;

            default:
                break;
        }
        return true;
    }


    private int getStatusAndTitleBarHeight() {
        Activity scanActivity = (Activity) context;
        Rect frame = new Rect();
        scanActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        // The sum equals the content view's getTop, and the context must be an Activity for the
        // cast above.
        int titleHeight = scanActivity.getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop() - statusBarHeight;
        return statusBarHeight + titleHeight;
    }
}
