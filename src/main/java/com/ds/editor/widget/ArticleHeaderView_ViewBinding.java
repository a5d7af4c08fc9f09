/*
 * Binds an ArticleHeaderView's three header image views and its title field from a source view
 * tree. Clicks on each image go to the target's single onViewClicked handler through a debouncing
 * listener. The constructor fills the target's fields, and unbind later nulls them and detaches
 * the click listeners from the views it kept for that purpose. Each binding can be cleared only
 * once.
 */
package com.ds.editor.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.editor.R;

public class ArticleHeaderView_ViewBinding implements Unbinder {
  private ArticleHeaderView target;

  private View articleDefaultImgView;

  private View articleDefaultImgDeleteView;

  private View articleDefaultImgEditView;

  @UiThread
  public ArticleHeaderView_ViewBinding(ArticleHeaderView target) {
    // Uses the header itself as the root to search, for when the header holds its own child views.
    this(target, target);
  }

  @UiThread
  public ArticleHeaderView_ViewBinding(final ArticleHeaderView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the text names the field and
    // method so that error says what needed the view.
    view = Utils.findRequiredView(source, R.id.ivArticleDefaultImg, "field 'mIvArticleDefaultImg' and method 'onViewClicked'");
    target.mIvArticleDefaultImg = Utils.castView(view, R.id.ivArticleDefaultImg, "field 'mIvArticleDefaultImg'", ImageView.class);
    // Kept here as well as in the target so unbind can still reach the view to remove its listener
    // after the target field is nulled.
    articleDefaultImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivArticleDefaultImgDelete, "field 'mIvArticleDefaultImgDelete' and method 'onViewClicked'");
    target.mIvArticleDefaultImgDelete = Utils.castView(view, R.id.ivArticleDefaultImgDelete, "field 'mIvArticleDefaultImgDelete'", ImageView.class);
    articleDefaultImgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivArticleDefaultImgEdit, "field 'mIvArticleDefaultImgEdit' and method 'onViewClicked'");
    target.mIvArticleDefaultImgEdit = Utils.castView(view, R.id.ivArticleDefaultImgEdit, "field 'mIvArticleDefaultImgEdit'", ImageView.class);
    articleDefaultImgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title field gets no listener, so no extra reference to it is kept.
    target.mEtArticleTitle = Utils.findRequiredViewAsType(source, R.id.etArticleTitle, "field 'mEtArticleTitle'", TitleEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleHeaderView target = this.target;
    // target is cleared before anything else, so a second unbind throws here rather than touching
    // view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvArticleDefaultImg = null;
    target.mIvArticleDefaultImgDelete = null;
    target.mIvArticleDefaultImgEdit = null;
    target.mEtArticleTitle = null;

    articleDefaultImgView.setOnClickListener(null);
    articleDefaultImgView = null;
    articleDefaultImgDeleteView.setOnClickListener(null);
    articleDefaultImgDeleteView = null;
    articleDefaultImgEditView.setOnClickListener(null);
    articleDefaultImgEditView = null;
  }
}
