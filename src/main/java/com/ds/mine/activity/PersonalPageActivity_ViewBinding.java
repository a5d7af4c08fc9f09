/*
 * Looks up the personal page's views by id under a root view, assigns them to the activity's
 * fields and wires click handling, then releases all of it again in unbind. The constructor
 * handles each id in turn. findRequiredView or findRequiredViewAsType finds the view and checks
 * its type, and a bad id or type throws at once. Six views get a debounced click listener that
 * forwards to the activity's single onclickView, and this object keeps its own reference to each
 * of those six. unbind relies on those saved references, because three of the clickable views have
 * no field on the activity.
 */
package com.ds.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.mine.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalPageActivity_ViewBinding implements Unbinder {
  private PersonalPageActivity target;

  private View viewMineRight;

  private View viewMineAvatar;

  private View viewMineFollowState;

  private View viewMineFollow;

  private View viewMineFans;

  private View viewMineBack;

  @UiThread
  public PersonalPageActivity_ViewBinding(PersonalPageActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // activity's content view must already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalPageActivity_ViewBinding(final PersonalPageActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.mine_right, "field 'ivButRight' and method 'onclickView'");
    // castView throws if the view found under this id is not an ImageView, so a type change in the
    // layout shows up here and not later.
    target.ivButRight = Utils.castView(view, R.id.mine_right, "field 'ivButRight'", ImageView.class);
    viewMineRight = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been released on the main thread, so a fast double tap calls onclickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method with the clicked view, so onclickView has to
        // branch on v's id to know which control was tapped.
        target.onclickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mine_avatar, "field 'imgAvatar' and method 'onclickView'");
    target.imgAvatar = Utils.castView(view, R.id.img_mine_avatar, "field 'imgAvatar'", CircleImageView.class);
    viewMineAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_follow_state, "field 'tvFollowState' and method 'onclickView'");
    target.tvFollowState = Utils.castView(view, R.id.tv_mine_follow_state, "field 'tvFollowState'", TextView.class);
    viewMineFollowState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickView(v);
      }
    });
    // These views need no click handling, so lookup and cast are done in one call with no listener
    // attached.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_mime_name, "field 'tvName'", TextView.class);
    target.ivUserType = Utils.findRequiredViewAsType(source, R.id.iv_mine_user_type, "field 'ivUserType'", ImageView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_mime_signature, "field 'tvSignature'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_mime_day, "field 'tvDay'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_mine_fans, "field 'tvFans'", TextView.class);
    target.tvPraised = Utils.findRequiredViewAsType(source, R.id.tv_mine_praised, "field 'tvPraised'", TextView.class);
    target.tabMenu = Utils.findRequiredViewAsType(source, R.id.tab_menu, "field 'tabMenu'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager2.class);
    target.tvMyCar = Utils.findRequiredViewAsType(source, R.id.tv_mine_my_car, "field 'tvMyCar'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_mine_user_type, "field 'tvUserType'", TextView.class);
    target.ivGrowth = Utils.findRequiredViewAsType(source, R.id.iv_mine_growth, "field 'ivGrowth'", ImageView.class);
    target.tvGrowth = Utils.findRequiredViewAsType(source, R.id.tv_mine_growth, "field 'tvGrowth'", TextView.class);
    target.ivMineExplorePioneer = Utils.findRequiredViewAsType(source, R.id.iv_mine_explore_pioneer, "field 'ivMineExplorePioneer'", ImageView.class);
    // This view and the two below get a click listener but no activity field; the binding's own
    // field is the only reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_mine_follow, "method 'onclickView'");
    viewMineFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_fans, "method 'onclickView'");
    viewMineFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_back, "method 'onclickView'");
    viewMineBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalPageActivity target = this.target;
    // A second unbind call, or one made after a failed clear, stops here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the other fields means a repeated call hits the guard above even
    // if a later step throws.
    this.target = null;

    // Nulling the activity's fields stops it from holding on to the views after the layout is
    // gone.
    target.ivButRight = null;
    target.imgAvatar = null;
    target.tvFollowState = null;
    target.tvName = null;
    target.ivUserType = null;
    target.tvSignature = null;
    target.tvDay = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.tvPraised = null;
    target.tabMenu = null;
    target.viewPager = null;
    target.tvMyCar = null;
    target.tvUserType = null;
    target.ivGrowth = null;
    target.tvGrowth = null;
    target.ivMineExplorePioneer = null;

    // Each listener is removed through the reference saved in the constructor, because the
    // activity fields were just nulled and three views never had one.
    viewMineRight.setOnClickListener(null);
    viewMineRight = null;
    viewMineAvatar.setOnClickListener(null);
    viewMineAvatar = null;
    viewMineFollowState.setOnClickListener(null);
    viewMineFollowState = null;
    viewMineFollow.setOnClickListener(null);
    viewMineFollow = null;
    viewMineFans.setOnClickListener(null);
    viewMineFans = null;
    viewMineBack.setOnClickListener(null);
    viewMineBack = null;
  }
}
