/*
 * Connects HomeFragment to its layout: the constructor finds each required view in the source
 * view, stores it in the fragment's public fields, and makes seven views forward clicks to
 * onClickView. Those clickable views are also kept here so unbind can clear their listeners.
 * unbind then nulls every field it set, which is why the fragment's own callbacks null-check views
 * such as tabHome.
 */
package com.ds.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.home.R;
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings as already released.
   */
  private HomeFragment fragment;

  private View imgAddView;

  private View imgIntegralAddView;

  private View searchLayoutView;

  private View searchIconView;

  private View closeLoginHintView;

  private View toLoginView;

  private View signInView;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.fragment = target;

    View view;
    target.tabMenu = Utils.findRequiredViewAsType(source, R.id.tab_menu, "field 'tabMenu'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'viewPager'", ViewPager2.class);
    // Views that are both a field and a click target are found once, cast to the field type, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_home_add, "field 'imgAdd' and method 'onClickView'");
    target.imgAdd = Utils.castView(view, R.id.iv_home_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap cannot open
    // the add menu or a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_no_integral_add, "field 'imgIntegralAdd' and method 'onClickView'");
    target.imgIntegralAdd = Utils.castView(view, R.id.iv_home_no_integral_add, "field 'imgIntegralAdd'", ImageView.class);
    imgIntegralAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.clLoginHint = Utils.findRequiredViewAsType(source, R.id.cl_home_login_hint, "field 'clLoginHint'", ConstraintLayout.class);
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", MagicIndicator.class);
    target.llNoIntegral = Utils.findRequiredViewAsType(source, R.id.ll_no_integral, "field 'llNoIntegral'", LinearLayout.class);
    target.llHaveIntegral = Utils.findRequiredViewAsType(source, R.id.ll_have_integral, "field 'llHaveIntegral'", LinearLayout.class);
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_home_serach_tip, "field 'tvSearchTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_search, "method 'onClickView'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_search, "method 'onClickView'");
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_home_close_login_hint, "method 'onClickView'");
    closeLoginHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_to_login, "method 'onClickView'");
    toLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_sign_in, "method 'onClickView'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.fragment;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulling these fields stops the fragment from holding on to the old view tree after it is
    // torn down.
    target.tabMenu = null;
    target.viewPager = null;
    target.imgAdd = null;
    target.imgIntegralAdd = null;
    target.clLoginHint = null;
    target.tabHome = null;
    target.llNoIntegral = null;
    target.llHaveIntegral = null;
    target.tvSearchTip = null;

    // Each stored view's listener is removed before the reference is dropped, so no view keeps
    // calling back into the fragment.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgIntegralAddView.setOnClickListener(null);
    imgIntegralAddView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    closeLoginHintView.setOnClickListener(null);
    closeLoginHintView = null;
    toLoginView.setOnClickListener(null);
    toLoginView = null;
    signInView.setOnClickListener(null);
    signInView = null;
  }
}
