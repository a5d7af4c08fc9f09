/*
 * Extends the base list binding with the search box. The constructor lets the superclass bind its
 * views first, then binds topSearch. unbind clears topSearch, delegates to the superclass, and
 * throws on a second call.
 */
package com.ds.home.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ds.baselib.base.BaseListActivity_ViewBinding;
import com.ds.baselib.widget.TopSearch;
import com.ds.home.R;

public class TopicListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private TopicListActivity target;

  @UiThread
  public TopicListActivity_ViewBinding(TopicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicListActivity_ViewBinding(TopicListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topSearch = Utils.findRequiredViewAsType(source, R.id.ts_home, "field 'topSearch'", TopSearch.class);
  }

  @Override
  public void unbind() {
    TopicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topSearch = null;

    // Delegating clears the views that the base list binding owns.
    super.unbind();
  }
}
