/*
 * Connects a TitleView to its layout. The constructor looks up each view by id under a root view,
 * stores the TextViews in the target's public fields, and attaches click listeners that all call
 * onViewClicked. The tvBack view gets a listener but no field. unbind undoes this once by nulling
 * the fields and detaching every listener, which is why view2 to view5 keep references to the
 * clickable views.
 */
package com.ds.editor.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.editor.R;

public class TitleView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private TitleView target;

    private View view2;

    private View view3;

    private View view4;

    private View view5;

    @UiThread
    public TitleView_ViewBinding(TitleView target) {
        // Uses the TitleView itself as the root to search for child views.
        this(target, target);
    }

    @UiThread
    public TitleView_ViewBinding(final TitleView target, View source) {
        this.target = target;

        target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'mTvTitleName'", TextView.class);
        // findRequiredView fails with the given description if the id is not found under source,
        // and castView then checks the view's type.
        View view = Utils.findRequiredView(source, R.id.tvRightStartName, "field 'mTvRightStartName' and method 'onViewClicked'");
        target.mTvRightStartName = Utils.castView(view, R.id.tvRightStartName, "field 'mTvRightStartName'", TextView.class);
        view2 = view;
        // A debouncing listener, so rapid repeat clicks are dropped before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSingleRightEndName, "field 'mTvSingleRightEndName' and method 'onViewClicked'");
        target.mTvSingleRightEndName = Utils.castView(view, R.id.tvSingleRightEndName, "field 'mTvSingleRightEndName'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRightEndName, "field 'mTvRightEndName' and method 'onViewClicked'");
        target.mTvRightEndName = Utils.castView(view, R.id.tvRightEndName, "field 'mTvRightEndName'", TextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onViewClicked'");
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TitleView target = this.target;
        // A second unbind call fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitleName = null;
        target.mTvRightStartName = null;
        target.mTvSingleRightEndName = null;
        target.mTvRightEndName = null;

        // Removing the listeners stops the views from holding the target, which each anonymous
        // listener captures.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
    }
}
