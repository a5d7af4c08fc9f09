/*
 * Connects the views of a MineFragment layout to the fragment's fields and click handlers. The
 * constructor looks each id up in source, checks its type and stores it on target. For tappable
 * views it also installs a debouncing listener that forwards to onUserClick,
 * onClickSettingAndContact or onMenuClick. Every view that gets a listener is also kept in a
 * private field, because unbind needs it to remove that listener. unbind may run once per
 * instance: it clears the target's fields and the listeners, and a second call throws.
 */
package com.ds.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.common.widget.AvatarView;
import com.ds.mine.R;
import com.wx.wheelview.widget.NestedScrollView;
import com.youth.banner.Banner;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Each private View field below holds a view that has a click listener, kept only so unbind can
   * remove that listener. Views bound purely as fragment fields are not kept here.
   */
  private View viewMineUserAvatar;

  private View viewMineSignIn;

  private View viewMineZxing;

  private View viewMineSetting;

  private View viewMineZxingToolbar;

  private View viewMineAvatarTitleIcon;

  private View viewMineAvatarTitleText;

  private View viewMineMyMessage;

  private View viewMineMyMessageArrow;

  private View viewMineOrderText;

  private View viewMineReserveText;

  private View viewMineReleaseText;

  private View viewMineIntegralText;

  /**
   * Must run on the UI thread. Each lookup throws, naming the described field or method, when
   * source lacks the id or the view has another type, so every id here must exist in the layout.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // These six views are only stored on the fragment; none of them gets a listener.
    target.rvMineList = Utils.findRequiredViewAsType(source, R.id.rv_mine_list, "field 'rvMineList'", RecyclerView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_mine_release_num, "field 'tvRelease'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_mine_order_num, "field 'tvOrder'", TextView.class);
    target.tvReserve = Utils.findRequiredViewAsType(source, R.id.tv_mine_reserve_num, "field 'tvReserve'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_mine_integral_num, "field 'tvIntegral'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.iv_mine_partner_activity, "field 'banner'", Banner.class);
    // Reused for each clickable view: found, cast for the field where one exists, remembered for
    // unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_mine_user_avatar, "field 'ivAvatar' and method 'onUserClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_mine_user_avatar, "field 'ivAvatar'", AvatarView.class);
    viewMineUserAvatar = view;
    // The debouncing listener uses one enabled flag shared by all such listeners. It ignores taps
    // on any bound view until the main thread re-enables it, so a fast double tap reaches a
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserClick(v);
      }
    });
    // The sign-in icon goes to the same onUserClick as the avatar, so that handler has only the
    // passed view to tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_mine_sign_in, "field 'ivMineSignIn' and method 'onUserClick'");
    target.ivMineSignIn = Utils.castView(view, R.id.iv_mine_sign_in, "field 'ivMineSignIn'", ImageView.class);
    viewMineSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'scrollView'", NestedScrollView.class);
    // Stored as a plain View, so no type check is made for it.
    target.vVersionPoint = Utils.findRequiredView(source, R.id.v_mine_setting_point, "field 'vVersionPoint'");
    target.tvMineMessageUnread = Utils.findRequiredViewAsType(source, R.id.tv_mine_my_message_unread, "field 'tvMineMessageUnread'", TextView.class);
    target.ivBgTitle = Utils.findRequiredViewAsType(source, R.id.view_mine_header_bg, "field 'ivBgTitle'", ImageView.class);
    // The zxing icon shares onClickSettingAndContact with the settings icon and the toolbar zxing
    // icon bound below.
    view = Utils.findRequiredView(source, R.id.iv_mine_zxing, "field 'ivMineZxing' and method 'onClickSettingAndContact'");
    target.ivMineZxing = Utils.castView(view, R.id.iv_mine_zxing, "field 'ivMineZxing'", ImageView.class);
    viewMineZxing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettingAndContact(v);
      }
    });
    target.tvMineNewCarBootom = Utils.findRequiredViewAsType(source, R.id.mine_new_car_order_partner_bottom, "field 'tvMineNewCarBootom'", TextView.class);
    target.tvMineCoomodityBootom = Utils.findRequiredViewAsType(source, R.id.mine_iv_commodity_details_partner_bottom, "field 'tvMineCoomodityBootom'", TextView.class);
    target.TvMineTrialRunrBootom = Utils.findRequiredViewAsType(source, R.id.mine_iv_trial_run_partner_bottom, "field 'TvMineTrialRunrBootom'", TextView.class);
    target.tvMinemaintainBootom = Utils.findRequiredViewAsType(source, R.id.mine_iv_maintain_partner_bottom, "field 'tvMinemaintainBootom'", TextView.class);
    // From here on the views have a handler but no fragment field, so the private field is their
    // only reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_mine_setting, "method 'onClickSettingAndContact'");
    viewMineSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettingAndContact(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_zxing_toolbar, "method 'onClickSettingAndContact'");
    viewMineZxingToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettingAndContact(v);
      }
    });
    // The title avatar icon, the title text, the message row and its arrow also route to
    // onUserClick.
    view = Utils.findRequiredView(source, R.id.iv_mine_avatar_title, "method 'onUserClick'");
    viewMineAvatarTitleIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_avatar_title, "method 'onUserClick'");
    viewMineAvatarTitleText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_mine_my_message, "method 'onUserClick'");
    viewMineMyMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_my_message_arrow, "method 'onUserClick'");
    viewMineMyMessageArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserClick(v);
      }
    });
    // The four menu labels share onMenuClick, which gets the tapped view as its only way to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.tv_mine_order_text, "method 'onMenuClick'");
    viewMineOrderText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_reserve_text, "method 'onMenuClick'");
    viewMineReserveText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_release_text, "method 'onMenuClick'");
    viewMineReleaseText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_integral_text, "method 'onMenuClick'");
    viewMineIntegralText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClick(v);
      }
    });
  }

  /**
   * Copies target to a local and nulls the instance field first. It then clears every bound
   * fragment field so the fragment stops referencing the view tree, and finally removes each
   * listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Throws on any repeat call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMineList = null;
    target.tvRelease = null;
    target.tvOrder = null;
    target.tvReserve = null;
    target.tvIntegral = null;
    target.banner = null;
    target.ivAvatar = null;
    target.ivMineSignIn = null;
    target.scrollView = null;
    target.vVersionPoint = null;
    target.tvMineMessageUnread = null;
    target.ivBgTitle = null;
    target.ivMineZxing = null;
    target.tvMineNewCarBootom = null;
    target.tvMineCoomodityBootom = null;
    target.TvMineTrialRunrBootom = null;
    target.tvMinemaintainBootom = null;

    // Each anonymous listener captures target, so leaving it on the view would keep the fragment
    // reachable from its views.
    viewMineUserAvatar.setOnClickListener(null);
    viewMineUserAvatar = null;
    viewMineSignIn.setOnClickListener(null);
    viewMineSignIn = null;
    viewMineZxing.setOnClickListener(null);
    viewMineZxing = null;
    viewMineSetting.setOnClickListener(null);
    viewMineSetting = null;
    viewMineZxingToolbar.setOnClickListener(null);
    viewMineZxingToolbar = null;
    viewMineAvatarTitleIcon.setOnClickListener(null);
    viewMineAvatarTitleIcon = null;
    viewMineAvatarTitleText.setOnClickListener(null);
    viewMineAvatarTitleText = null;
    viewMineMyMessage.setOnClickListener(null);
    viewMineMyMessage = null;
    viewMineMyMessageArrow.setOnClickListener(null);
    viewMineMyMessageArrow = null;
    viewMineOrderText.setOnClickListener(null);
    viewMineOrderText = null;
    viewMineReserveText.setOnClickListener(null);
    viewMineReserveText = null;
    viewMineReleaseText.setOnClickListener(null);
    viewMineReleaseText = null;
    viewMineIntegralText.setOnClickListener(null);
    viewMineIntegralText = null;
  }
}
