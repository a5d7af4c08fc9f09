/*
 * Empty SpanWatcher callbacks, so a subclass such as SelectionSpanWatcher overrides only the
 * events it needs.
 */
package com.ds.at;

import android.text.SpanWatcher;
import android.text.Spannable;

/**
 * Span watcher 实现,没有处理任何逻辑
 */
public class SpanWatcherImpl implements SpanWatcher{
    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) {

    }

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) {

    }

    @Override
    public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {

    }
}
