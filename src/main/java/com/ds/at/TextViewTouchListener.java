/*
 * Turns taps on a TextView into ClickableSpan clicks, looking spans up in the Spannable given at
 * construction. A press selects the span's range and a release runs its onClick; touches outside a
 * span clear the selection and are left to the view.
 */
package com.ds.at;

import android.annotation.SuppressLint;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class TextViewTouchListener implements View.OnTouchListener{
    public Spannable spannable;

    public TextViewTouchListener(Spannable spannable){
        this.spannable = spannable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View widget, MotionEvent event) {
        int action = event.getAction();

        if(widget instanceof TextView){
            TextView textView = (TextView) widget;

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates to layout coordinates by removing padding and adding
                // scroll, before mapping them to a line and character offset.
                x -= textView.getTotalPaddingLeft();
                y -= textView.getTotalPaddingTop();

                x += textView.getScrollX();
                y += textView.getScrollY();

                Layout layout = textView.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // Collects the clickable spans that include the touched offset.
                ClickableSpan[] link = spannable.getSpans(off, off, ClickableSpan.class);
                if (link.length != 0) {

                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(textView);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(spannable,
                                spannable.getSpanStart(link[0]),
                                spannable.getSpanEnd(link[0]));
                    }
                    // The event is consumed only over a span, so other touches reach the view's
                    // own handling.
                    return true;
                } else {
                    Selection.removeSelection(spannable);
                }
            }
        }
        return false;
    }
}
