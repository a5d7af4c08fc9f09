/*
 * Touch hit-testing helpers that compare points against window coordinates from
 * getLocationInWindow. findViewAt walks a view tree to the deepest view under a point, and
 * isTouchOnViewId uses it to test that view's id against a list. isViewIdIn does the same id test
 * for a given view, and isTouchOutside tells whether an event falls outside a view of a given
 * class.
 */
package com.ds.editor.utils;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class MotionEventUtils {
    /**
     * Depth-first search: children are tried from last to first, so the child drawn on top wins
     * where children overlap, and a group is returned only when none of its children contains the
     * point. Edges are exclusive, so a 100x50 view at window (10,20) contains (11,21) but not
     * (10,21), since 10 < 10 fails.
     */
    public static View findViewAt(View container, int rawX, int rawY) {
        if (container == null) return null;
        int[] loacations = new int[2];
        container.getLocationInWindow(loacations);
        int left = loacations[0];
        int top = loacations[1];
        int right = loacations[0] + container.getWidth();
        int bottom = loacations[1] + container.getHeight();
        if (container instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) container;
            int childCounter = vp.getChildCount();
            if (childCounter > 0) {
                for (int i = childCounter - 1; i >= 0; i--) {
                    View child = vp.getChildAt(i);
                    View targetView = findViewAt(child, rawX, rawY);
                    if (targetView != null) return targetView;
                }
            }
            if (left < rawX && top < rawY && right > rawX && bottom > rawY) return container;
        } else {
            if (left < rawX && top < rawY && right > rawX && bottom > rawY) return container;
            else return null;
        }
        return null;
    }

    /**
     * Only Integer arguments are compared with the view's id; other values are ignored, and a null
     * view or a null array gives false.
     */
    public static boolean isViewIdIn(View view, Object... viewIds) {
        try {
            if (view == null) return false;
            if (viewIds == null) return false;
            for (Object idValue : viewIds) {
                if (idValue instanceof Integer) {
                    int id = (int) idValue;
                    if (view.getId() == id) return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("doSameView", e.getMessage());
        }
        return false;
    }

    /**
     * Returns false when the view isn't an instance of aClass. Bounds here include the edges, and
     * for a ViewGroup a touch inside its parent's bounds also counts as inside. Example: a 200x50
     * view at window (0,100) that is not a ViewGroup, touched at y=160, lies below its bottom of
     * 150, so the result is true.
     */
    public static boolean isTouchOutside(View view, Class<? extends View> aClass, MotionEvent event) {
        if (!aClass.isInstance(view)) return false;
        int[] location = {0, 0};
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int bottom = top + view.getHeight();
        int right = left + view.getWidth();
        boolean isInContainer = false;
        if (view instanceof ViewGroup && view.getParent() instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            int[] location2 = {0, 0};
            viewGroup.getLocationInWindow(location2);
            int left2 = location2[0];
            int top2 = location2[1];
            int bottom2 = top2 + viewGroup.getHeight();
            int right2 = left2 + viewGroup.getWidth();
            if (event.getX() >= left2 && event.getX() <= right2 &&
                    event.getY() >= top2 && event.getY() <= bottom2) {
                isInContainer = true;
            }
        }
        if ((event.getX() >= left && event.getX() <= right &&
                event.getY() >= top && event.getY() <= bottom) || isInContainer){
            return false;
        }
        return true;
    }

    public static boolean isTouchOnViewId(View view, MotionEvent event, Object... viewIds) {
        try {
            if (event == null) return false;
            if (viewIds == null) return false;
            int eventX = (int) event.getX();
            int eventY = (int) event.getY();
            // The parameter is replaced by the deepest view under the event point, and it is that
            // view's id that must match one of the given ids.
            view = findViewAt(view, eventX, eventY);
            if (view == null) {
                return false;
            }
            for (Object idValue : viewIds) {
                if (idValue instanceof Integer) {
                    int id = (int) idValue;
                    if (view.getId() == id) return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("doSameView", e.getMessage());
        }
        return false;
    }
}
