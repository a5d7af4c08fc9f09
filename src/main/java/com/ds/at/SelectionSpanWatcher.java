/*
 * Keeps selection edges out of the middle of a DataBindingSpan. When the selection start or end
 * marker moves onto a tag, that edge moves to the tag's nearer boundary and the other edge stays
 * put.
 */
package com.ds.at;

import android.text.Selection;
import android.text.Spannable;

/**
 * 监听选择
 */
public class SelectionSpanWatcher extends SpanWatcherImpl {

    /**
     * Last position seen for each edge; repeat events at the same position are skipped, and the
     * value is the reference point for the distance test.
     */
    private int lastSelectionStart = 0, lastSelectionEnd = 0;

    @Override
    public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
        super.onSpanChanged(text, what, ostart, oend, nstart, nend);
        if (Selection.SELECTION_END.equals(what) && (lastSelectionEnd != nstart)) {
            lastSelectionEnd = nstart;
            DataBindingSpan[] spans = text.getSpans(nstart, nend, DataBindingSpan.class);

            if (null != spans) {
                if (spans.length > 0) {
                    DataBindingSpan span = spans[0];
                    int start = text.getSpanStart(span);
                    int end = text.getSpanEnd(span);
                    // Ties go to the end; for a tag at 3..8, an end moved to 5 is 3 from the end
                    // and 2 from the start, so it snaps to 3, while 6 snaps to 8.
                    int fix = Math.abs(lastSelectionEnd - end) <= Math.abs(lastSelectionEnd - start) ?
                            end : start;
                    Selection.setSelection(text, Selection.getSelectionStart(text), fix);
                }
            }
        }
        if (Selection.SELECTION_START.equals(what) && (lastSelectionStart != nstart)) {
            lastSelectionStart = nstart;
            DataBindingSpan[] spans = text.getSpans(nstart, nend, DataBindingSpan.class);

            if (null != spans) {
                if (spans.length > 0) {
                    DataBindingSpan span = spans[0];
                    int start = text.getSpanStart(span);
                    int end = text.getSpanEnd(span);
                    int fix = Math.abs(lastSelectionStart - end) <= Math.abs(lastSelectionStart - start) ?
                            end : start;
                    Selection.setSelection(text, fix, Selection.getSelectionEnd(text));
                }
            }
        }
    }
}
