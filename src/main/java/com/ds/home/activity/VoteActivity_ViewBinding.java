/*
 * Wires the vote screen's views into a VoteActivity. The constructor looks up each required view
 * under the given root and stores it in the activity's fields. It also sends clicks on the
 * limit-time row and on the add-option text to the activity's onClick. unbind reverses this by
 * nulling those fields and detaching both listeners. It can run only once: a second call finds
 * target cleared and throws.
 */
package com.ds.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.common.widget.PasteDelKeyEditText;
import com.ds.home.R;

public class VoteActivity_ViewBinding implements Unbinder {
  private VoteActivity target;

  /**
   * Kept only so unbind can remove the click listener from the limit-time row; the activity field
   * holds the same view cast to RelativeLayout.
   */
  private View limitTimeView;

  private View addVoteOptionView;

  @UiThread
  public VoteActivity_ViewBinding(VoteActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteActivity_ViewBinding(final VoteActivity target, View source) {
    this.target = target;

    View view;
    target.tbHomeVoteHeader = Utils.findRequiredViewAsType(source, R.id.tb_home_vote_header, "field 'tbHomeVoteHeader'", TitleBar.class);
    target.etHomeVoteTitle = Utils.findRequiredViewAsType(source, R.id.et_home_vote_title, "field 'etHomeVoteTitle'", PasteDelKeyEditText.class);
    target.tvHomeVoteInputShow = Utils.findRequiredViewAsType(source, R.id.tv_home_vote_input_show, "field 'tvHomeVoteInputShow'", TextView.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rl_home_vote_limit_time, "field 'rlHomeVoteLimitTime' and method 'onClick'");
    target.rlHomeVoteLimitTime = Utils.castView(view, R.id.rl_home_vote_limit_time, "field 'rlHomeVoteLimitTime'", RelativeLayout.class);
    limitTimeView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvHomeVoteOptions = Utils.findRequiredViewAsType(source, R.id.rv_home_vote_options, "field 'rvHomeVoteOptions'", RecyclerView.class);
    target.tvHomeVoteLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_home_vote_limit_time, "field 'tvHomeVoteLimitTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_add_vote_option, "field 'tvHomeAddVoteOption' and method 'onClick'");
    target.tvHomeAddVoteOption = Utils.castView(view, R.id.tv_home_add_vote_option, "field 'tvHomeAddVoteOption'", TextView.class);
    addVoteOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteActivity target = this.target;
    // Checking before clearing makes a second unbind fail loudly instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbHomeVoteHeader = null;
    target.etHomeVoteTitle = null;
    target.tvHomeVoteInputShow = null;
    target.rlHomeVoteLimitTime = null;
    target.rvHomeVoteOptions = null;
    target.tvHomeVoteLimitTime = null;
    target.tvHomeAddVoteOption = null;

    // Listeners are removed through the saved views because the activity fields were already
    // nulled above.
    limitTimeView.setOnClickListener(null);
    limitTimeView = null;
    addVoteOptionView.setOnClickListener(null);
    addVoteOptionView = null;
  }
}
