/*
 * A BaseLLayout that shows the add-first-paragraph prompt from merge_article_empty_view_layout and
 * reports clicks on it to one OnArticleEmptyListener.
 */
package com.ds.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.editor.R;
import com.ds.editor.base.BaseLLayout;

public class ArticleEmptyView extends BaseLLayout {

    /**
     * Filled in by the binding class from the view with this id in the inflated layout.
     */
    @BindView(R.id.tvAddFristParagraph)
    public TextView mTvAddFristParagraph;

    private OnArticleEmptyListener listener;

    public ArticleEmptyView(Context context) {
        super(context);
    }

    public ArticleEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.merge_article_empty_view_layout;
    }

    @Override
    public int[] getStyleableAttrs() {
        return R.styleable.ArticleEmptyView;
    }

    @Override
    public void beforeInflate() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void readAttributes() {

    }

    /**
     * Returns this for chaining; a later call replaces the earlier listener.
     */
    public ArticleEmptyView setListener(OnArticleEmptyListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void setupListeners() {

    }

    @OnClick(R.id.tvAddFristParagraph)
    public void onViewClicked(View view) {
        // Bound through @OnClick; with no listener the click is ignored, and the id check passes
        // on only clicks from the prompt text.
        if (listener == null) {
            return;
        }
        if (view.getId() == R.id.tvAddFristParagraph) {
            listener.onAddFirstParagraphClicked(this);
        }
    }

    public interface OnArticleEmptyListener {

        void onAddFirstParagraphClicked(ArticleEmptyView emptyView);
    }
}
