/*
 * Connects the feedback screen's views to the fields of a FeedBackActivity and sends their clicks
 * and text edits back to it, and unbind undoes all of it. The constructor finds each view by id
 * inside the source view, casts it to its field's type and stores it on the target. It also keeps
 * the views that carry listeners, so unbind can detach them later. The car type row and the submit
 * button share one handler, target.onViewClicked, and the content field forwards only
 * afterTextChanged. unbind may run once per binding; a second call throws.
 */
package com.ds.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.mine.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Kept only so unbind can take the click listener off this view again.
   */
  private View carTypeView;

  /**
   * The same watcher instance must be passed to removeTextChangedListener, so it is stored here
   * instead of being created inline.
   */
  private TextWatcher contentTextWatcher;

  private View contentView;

  private View submitView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches the whole window through its decor view, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_mine_feedback, "field 'titleBar'", TitleBar.class);
    target.rbMineFeedbackProductOpinions = Utils.findRequiredViewAsType(source, R.id.rb_mine_feedback_product_opinions, "field 'rbMineFeedbackProductOpinions'", RadioButton.class);
    target.rbMineFeedbackOtherOpinions = Utils.findRequiredViewAsType(source, R.id.rb_mine_feedback_other_opinions, "field 'rbMineFeedbackOtherOpinions'", RadioButton.class);
    target.rgMineFeedback = Utils.findRequiredViewAsType(source, R.id.rg_mine_feedback, "field 'rgMineFeedback'", RadioGroup.class);
    // findRequiredView throws when the id is missing, and the description string names both the
    // field and the click method in that error.
    View view = Utils.findRequiredView(source, R.id.cl_mine_feedback_car_type, "field 'clMineFeedbackCarType' and method 'onViewClicked'");
    target.clMineFeedbackCarType = Utils.castView(view, R.id.cl_mine_feedback_car_type, "field 'clMineFeedbackCarType'", ConstraintLayout.class);
    carTypeView = view;
    // The debouncing listener filters out repeated rapid clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMineFeedbackCarType = Utils.findRequiredViewAsType(source, R.id.tv_mine_feedback_car_type, "field 'tvMineFeedbackCarType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_mine_feedback_content, "field 'etMineFeedbackContent' and method 'afterTextChanged'");
    target.etMineFeedbackContent = Utils.castView(view, R.id.et_mine_feedback_content, "field 'etMineFeedbackContent'", EditText.class);
    contentView = view;
    // Of the three callbacks, only afterTextChanged reaches the activity; the other two do
    // nothing.
    contentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(contentTextWatcher);
    target.tvMineFeedbackContentWordCount = Utils.findRequiredViewAsType(source, R.id.tv_mine_feedback_content_word_count, "field 'tvMineFeedbackContentWordCount'", TextView.class);
    target.rvMineFeedbackPhoto = Utils.findRequiredViewAsType(source, R.id.rv_mine_feedback_photo, "field 'rvMineFeedbackPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_mine_feedback_submit, "field 'btnMineFeedbackSubmit' and method 'onViewClicked'");
    target.btnMineFeedbackSubmit = Utils.castView(view, R.id.btn_mine_feedback_submit, "field 'btnMineFeedbackSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A null target means unbind already ran, so the second call fails at once instead of clearing
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call is caught by the check above.
    this.target = null;

    target.titleBar = null;
    target.rbMineFeedbackProductOpinions = null;
    target.rbMineFeedbackOtherOpinions = null;
    target.rgMineFeedback = null;
    target.clMineFeedbackCarType = null;
    target.tvMineFeedbackCarType = null;
    target.etMineFeedbackContent = null;
    target.tvMineFeedbackContentWordCount = null;
    target.rvMineFeedbackPhoto = null;
    target.btnMineFeedbackSubmit = null;

    // The anonymous listeners capture target, so they are detached to stop the views from holding
    // on to the activity.
    carTypeView.setOnClickListener(null);
    carTypeView = null;
    ((TextView) contentView).removeTextChangedListener(contentTextWatcher);
    contentTextWatcher = null;
    contentView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
