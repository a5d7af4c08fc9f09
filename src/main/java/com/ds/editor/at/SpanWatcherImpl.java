/*
 * Empty SpanWatcher implementations, so subclasses such as SelectionSpanWatcher override only the
 * callbacks they need.
 */
package com.ds.editor.at;

import android.text.SpanWatcher;
import android.text.Spannable;

public class SpanWatcherImpl implements SpanWatcher {
    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) {

    }

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) {

    }

    @Override
    public void onSpanChanged(Spannable text, Object what, int ostart,
                              int oend, int nstart, int nend) {

    }
}
