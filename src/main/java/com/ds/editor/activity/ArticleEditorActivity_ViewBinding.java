/*
 * Binds the three views of ArticleEditorActivity by id and clears them again. The constructor
 * looks up each id under the given root view, by default the activity's decor view, and assigns it
 * to the matching activity field. It fails if a view is missing or of another type. unbind nulls
 * those fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.ds.editor.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.editor.R;
import com.ds.editor.widget.ActionView;
import com.ds.editor.widget.ArticleContentRecyclerView;
import com.ds.editor.widget.TitleView;

public class ArticleEditorActivity_ViewBinding implements Unbinder {
  private ArticleEditorActivity target;

  @UiThread
  public ArticleEditorActivity_ViewBinding(ArticleEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleEditorActivity_ViewBinding(ArticleEditorActivity target, View source) {
    this.target = target;

    target.mRlTitleView = Utils.findRequiredViewAsType(source, R.id.rlTitleView, "field 'mRlTitleView'", TitleView.class);
    target.mRcyArticleContent = Utils.findRequiredViewAsType(source, R.id.rcyArticleContent, "field 'mRcyArticleContent'", ArticleContentRecyclerView.class);
    target.mRlActionView = Utils.findRequiredViewAsType(source, R.id.rlActionView, "field 'mRlActionView'", ActionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTitleView = null;
    target.mRcyArticleContent = null;
    target.mRlActionView = null;
  }
}
