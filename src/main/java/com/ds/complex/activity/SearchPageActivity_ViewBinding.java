/*
 * Looks up SearchPageActivity's two search widgets in a root view, stores them in its public
 * fields and clears them again on unbind.
 */
package com.ds.complex.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.common.widget.SearchEditTextView;
import com.ds.common.widget.SearchHistoryView;
import com.ds.complex.R;

public class SearchPageActivity_ViewBinding implements Unbinder {
  private SearchPageActivity target;

  @UiThread
  public SearchPageActivity_ViewBinding(SearchPageActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPageActivity_ViewBinding(SearchPageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these widgets fails at bind time.
    target.searchEditTextView = Utils.findRequiredViewAsType(source, R.id.search_page_edit_text, "field 'searchEditTextView'", SearchEditTextView.class);
    target.searchHistoryView = Utils.findRequiredViewAsType(source, R.id.search_history_view, "field 'searchHistoryView'", SearchHistoryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPageActivity target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditTextView = null;
    target.searchHistoryView = null;
  }
}
