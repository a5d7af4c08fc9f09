/*
 * Binds the topic list activity's views and listeners. Required views are looked up by id, either
 * in the window's decor view or in a given root. The search field's after-text-changed event is
 * forwarded to afterTextChanged. Clicks on the back button and the right text go to onClickView
 * through debouncing listeners. unbind reverses all of this.
 */
package com.ds.qa.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.base.BaseListActivity_ViewBinding;
import com.ds.qa.R;

public class QaTopicListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private QaTopicListActivity target;

  private View backView;

  private View searchView;

  private TextWatcher searchViewTextWatcher;

  private View rightTextView;

  @UiThread
  public QaTopicListActivity_ViewBinding(QaTopicListActivity target) {
    // The one-argument form searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QaTopicListActivity_ViewBinding(final QaTopicListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView is used, so a layout without this id fails here, at binding time.
    view = Utils.findRequiredView(source, R.id.et_qa_search, "field 'etQaSearch' and method 'afterTextChanged'");
    target.etQaSearch = Utils.castView(view, R.id.et_qa_search, "field 'etQaSearch'", EditText.class);
    searchView = view;
    // Kept in a field so unbind can remove this exact watcher.
    searchViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(searchViewTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_qa_right_text, "field 'tvSearchRightText' and method 'onClickView'");
    target.tvSearchRightText = Utils.castView(view, R.id.tv_qa_right_text, "field 'tvSearchRightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Only the listener is bound here, because the back view has no matching field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_qa_back, "method 'onClickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    QaTopicListActivity target = this.target;
    // A second unbind call throws instead of failing partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared before the listeners are detached.
    target.etQaSearch = null;
    target.tvSearchRightText = null;

    ((TextView) searchView).removeTextChangedListener(searchViewTextWatcher);
    searchViewTextWatcher = null;
    searchView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    backView.setOnClickListener(null);
    backView = null;

    // The superclass clears its own bindings last.
    super.unbind();
  }
}
