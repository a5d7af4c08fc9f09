/*
 * Resizes the activity's first content child so it stays above the soft keyboard. The constructor
 * hooks a global layout listener that measures the visible window frame on each layout pass; when
 * that height changes, the child's layout height is set from it and layout is requested again.
 * assistActivity needs the content view to be set already, because the constructor reads the first
 * child of android.R.id.content.
 */
package com.ds.webview.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 让中间内容自适应的工具
 */
public class AndroidBug5497Workaround {
    private View contentView;
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private int previousUsableHeight;
    private FrameLayout.LayoutParams contentLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

    }

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // The visible frame shrinks when the keyboard covers part of the window.
        return (r.bottom - r.top);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != previousUsableHeight) {
            // 计算屏幕高度
            int usableHeightSansKeyboard = contentView.getRootView().getHeight();
            // 虚拟键盘高度
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A drop of more than a quarter of the root height counts as a keyboard: with a root
            // of 2000 and a visible height of 1200, the difference 800 exceeds 500 and the height
            // becomes 1200, while a visible height of 1900 restores 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                contentLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                contentLayoutParams.height = usableHeightSansKeyboard;
            }

            // 重新调整contentLayoutParams的高度
            contentView.requestLayout();
            // Remembering the height stops the requestLayout call from resizing again on every
            // later layout pass.
            previousUsableHeight = usableHeightNow;
        }
    }

}
