/*
 * Binds ArticleEmptyView's add-first-paragraph text view to its field and routes that view's
 * clicks to onViewClicked through a debouncing listener. unbind undoes both and may run only once.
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

public class ArticleEmptyView_ViewBinding implements Unbinder {
    private ArticleEmptyView target;

    private View addFirstParagraphView;

    @UiThread
    public ArticleEmptyView_ViewBinding(ArticleEmptyView target) {
        // The view itself is used as the root for the id lookup.
        this(target, target);
    }

    @UiThread
    public ArticleEmptyView_ViewBinding(final ArticleEmptyView target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the layout lacks the id, so the field is
        // never left unset.
        view = Utils.findRequiredView(source, R.id.tvAddFristParagraph, "field 'mTvAddFristParagraph' and method 'onViewClicked'");
        target.mTvAddFristParagraph = Utils.castView(view, R.id.tvAddFristParagraph, "field 'mTvAddFristParagraph'", TextView.class);
        addFirstParagraphView = view;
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
        ArticleEmptyView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAddFristParagraph = null;

        // Removing the click listener keeps the view from calling back into the old target.
        addFirstParagraphView.setOnClickListener(null);
        addFirstParagraphView = null;
    }
}
