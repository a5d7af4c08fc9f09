/*
 * Keeps either end of the selection from resting inside a mention span. Selection bounds are
 * themselves spans, so each move reaches this SpanWatcher as a span change. When an end lands
 * inside a DataBindingSpan, that end is moved to the nearer span edge and the other end is kept.
 * The last handled start and end are remembered, so each new position is adjusted at most once.
 */
package com.ds.editor.at;

import android.text.Selection;
import android.text.Spannable;

public class SelectionSpanWatcher extends SpanWatcherImpl {

    private int lastSelectionStart = 0;
    private int lastSelectionEnd = 0;

    @Override
    public void onSpanChanged(Spannable text, Object what, int ostart, int oend,
                              int nstart, int nend) {
        super.onSpanChanged(text, what, ostart, oend, nstart, nend);

        // 限制当前光标不会停留在超链接中，调整到接近TextView边缘的位置
        if (Selection.SELECTION_END.equals(what)) {
            // Seeing the same position again means the cursor was just placed there, possibly by
            // this watcher; returning avoids pulling it back after it has jumped to a span edge.
            if (lastSelectionEnd == nstart) {
                // 防止弹跳到超链接尾部后尝试向后移动时再次被拉回到首部
                return;
            }

            lastSelectionEnd = nstart;
            DataBindingSpan[] spans = text.getSpans(nstart, nend, DataBindingSpan.class);
            if (spans != null && spans.length > 0) {
                DataBindingSpan span = spans[0];
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                // Ties go to the span end. For a span at 3..7, a cursor at 4 moves to 3, and one
                // at 5 moves to 7.
                boolean tail = Math.abs(lastSelectionEnd - spanEnd) <= Math.abs(lastSelectionEnd - spanStart);
                Selection.setSelection(text, Selection.getSelectionStart(text),
                        tail ? spanEnd : spanStart);
            }
        }
        if (Selection.SELECTION_START.equals(what)) {
            if (lastSelectionStart == nstart) {
                // 防止弹跳到超链接尾部后尝试向后移动时再次被拉回到首部
                return;
            }

            lastSelectionStart = nstart;
            DataBindingSpan[] spans = text.getSpans(nstart, nend, DataBindingSpan.class);
            if (spans != null && spans.length > 0) {
                DataBindingSpan span = spans[0];
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                boolean head = Math.abs(lastSelectionStart - spanEnd) <= Math.abs(lastSelectionStart - spanStart);
                Selection.setSelection(text, head ? spanEnd : spanStart,
                        Selection.getSelectionEnd(text));
            }
        }
    }
}
