/*
 * Binds QaAnswerActivity's five view fields from a source view and forwards the answer editor's
 * after-text-changed events to the activity's afterTextChanged. A missing required view, or one of
 * the wrong type, makes the Utils lookups fail during construction. unbind reverses this: it nulls
 * the fields and removes the watcher, and it may be called only once.
 */
package com.ds.qa.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.common.widget.ImageRecyclerView;
import com.ds.common.widget.PasteDelKeyEditText;
import com.ds.qa.R;

public class QaAnswerActivity_ViewBinding implements Unbinder {
  private QaAnswerActivity target;

  private View answerView;

  private TextWatcher answerTextWatcher;

  @UiThread
  public QaAnswerActivity_ViewBinding(QaAnswerActivity target) {
    // The one-argument form binds from the window's decor view, so it must run after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QaAnswerActivity_ViewBinding(final QaAnswerActivity target, View source) {
    this.target = target;

    View view;
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_qa_answer_pic, "field 'imageRecyclerView'", ImageRecyclerView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_qa_question, "field 'tvQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_qa_answer_content, "field 'etAnswer' and method 'afterTextChanged'");
    target.etAnswer = Utils.castView(view, R.id.et_qa_answer_content, "field 'etAnswer'", PasteDelKeyEditText.class);
    // The editor view is kept so unbind can remove this same watcher instance from it.
    answerView = view;
    // Only the after-change callback does anything; the before and on-change callbacks are left
    // empty.
    answerTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(answerTextWatcher);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_qa_answer, "field 'titleBar'", TitleBar.class);
    target.tvTextLength = Utils.findRequiredViewAsType(source, R.id.tv_qa_answer_content_length, "field 'tvTextLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaAnswerActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRecyclerView = null;
    target.tvQuestion = null;
    target.etAnswer = null;
    target.titleBar = null;
    target.tvTextLength = null;

    ((TextView) answerView).removeTextChangedListener(answerTextWatcher);
    answerTextWatcher = null;
    answerView = null;
  }
}
