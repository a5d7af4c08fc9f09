/*
 * Wires SendDynamicActivity's views for composing a post. The constructor looks up fourteen fields
 * by id and attaches a debouncing click listener to nine views. Each listener forwards the clicked
 * view to the activity's single onClickView handler, which must tell the views apart by id. The
 * nine clickable views are also kept in private fields so unbind can detach their listeners, and
 * unbind may run only once.
 */
package com.ds.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.common.widget.ImagesOrVideoView;
import com.ds.common.widget.PasteDelKeyEditText;
import com.ds.home.R;
import com.ds.home.widget.TitleBarView;

public class SendDynamicActivity_ViewBinding implements Unbinder {
  private SendDynamicActivity target;

  /**
   * Each of these holds a view that got a click listener and is kept so unbind can remove it. Four
   * of them (location, circle, vote, vote layout) are also bound to activity fields; the other
   * five are bound only for clicks.
   */
  private View viewLocation;

  private View viewCircle;

  private View viewVote;

  private View viewVoteLayout;

  private View viewTopic;

  private View viewVideo;

  private View viewPic;

  private View viewCloseVote;

  private View viewTopicMore;

  @UiThread
  public SendDynamicActivity_ViewBinding(SendDynamicActivity target) {
    // Views are looked up from the window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendDynamicActivity_ViewBinding(final SendDynamicActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener: it is found once, cast into the
    // field, remembered for unbind, then given the listener.
    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_send_dynamic, "field 'tbTitle'", TitleBarView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_home_dynamic_content, "field 'etContent'", PasteDelKeyEditText.class);
    target.tvInputShow = Utils.findRequiredViewAsType(source, R.id.tv_home_dynamic_input_show, "field 'tvInputShow'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_home_dynamic_pic, "field 'rvPic'", ImagesOrVideoView.class);
    // The description names both the field and the method, and Butter Knife puts it in the
    // exception it throws when this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_home_location, "field 'tvLocation' and method 'onClickView'");
    // castView throws if the found view is not a TextView, so a wrong type never reaches the
    // field.
    target.tvLocation = Utils.castView(view, R.id.tv_home_location, "field 'tvLocation'", TextView.class);
    viewLocation = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs, so a double
    // tap does not start the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_home_include_circle, "field 'tvCircle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_home_include_circle, "field 'clCircle' and method 'onClickView'");
    target.clCircle = Utils.castView(view, R.id.cl_home_include_circle, "field 'clCircle'", ConstraintLayout.class);
    viewCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.clHomeSendDynamicBottomOptions = Utils.findRequiredViewAsType(source, R.id.cl_home_send_dynamic_bottom_options, "field 'clHomeSendDynamicBottomOptions'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_home_include_vote, "field 'clHomeIncludeVote' and method 'onClickView'");
    target.clHomeIncludeVote = Utils.castView(view, R.id.cl_home_include_vote, "field 'clHomeIncludeVote'", ConstraintLayout.class);
    viewVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvHomeVote = Utils.findRequiredViewAsType(source, R.id.tv_home_vote, "field 'tvHomeVote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_vote, "field 'llHomeVote' and method 'onClickView'");
    target.llHomeVote = Utils.castView(view, R.id.ll_home_vote, "field 'llHomeVote'", LinearLayout.class);
    viewVoteLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.rvHomeDynamiicTopicSelected = Utils.findRequiredViewAsType(source, R.id.rv_home_dynamiic_topic_selected, "field 'rvHomeDynamiicTopicSelected'", RecyclerView.class);
    target.rvHomeDynamicTopicList = Utils.findRequiredViewAsType(source, R.id.rv_home_dynamic_topic_list, "field 'rvHomeDynamicTopicList'", RecyclerView.class);
    target.rlHomeTopicList = Utils.findRequiredViewAsType(source, R.id.rl_home_topic_list, "field 'rlHomeTopicList'", RelativeLayout.class);
    // From here on the views are bound for clicks only: no activity field holds them, so only the
    // private field keeps a reference for unbind.
    view = Utils.findRequiredView(source, R.id.cl_home_include_topic, "method 'onClickView'");
    viewTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_home_include_video, "method 'onClickView'");
    viewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_home_include_pic, "method 'onClickView'");
    viewPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_close_vote, "method 'onClickView'");
    viewCloseVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_dynamic_topic_more, "method 'onClickView'");
    viewTopicMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target first makes a second unbind throw instead of clearing an
    // already-cleared activity.
    SendDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tbTitle = null;
    target.etContent = null;
    target.tvInputShow = null;
    target.rvPic = null;
    target.tvLocation = null;
    target.tvCircle = null;
    target.clCircle = null;
    target.clHomeSendDynamicBottomOptions = null;
    target.clHomeIncludeVote = null;
    target.tvHomeVote = null;
    target.llHomeVote = null;
    target.rvHomeDynamiicTopicSelected = null;
    target.rvHomeDynamicTopicList = null;
    target.rlHomeTopicList = null;

    // Each anonymous listener captures target, so removing it stops a view that is still alive
    // from keeping the activity reachable.
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewCircle.setOnClickListener(null);
    viewCircle = null;
    viewVote.setOnClickListener(null);
    viewVote = null;
    viewVoteLayout.setOnClickListener(null);
    viewVoteLayout = null;
    viewTopic.setOnClickListener(null);
    viewTopic = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewPic.setOnClickListener(null);
    viewPic = null;
    viewCloseVote.setOnClickListener(null);
    viewCloseVote = null;
    viewTopicMore.setOnClickListener(null);
    viewTopicMore = null;
  }
}
