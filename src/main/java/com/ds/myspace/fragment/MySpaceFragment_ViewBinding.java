/*
 * Binds MySpaceFragment to its inflated views: the constructor looks up four required views by id,
 * stores the avatar ImageView in the fragment and gives each view a debouncing click listener that
 * forwards to onViewClicked. The views are kept in fields so unbind can remove those listeners and
 * drop every reference.
 */
package com.ds.myspace.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.myspace.R;

public class MySpaceFragment_ViewBinding implements Unbinder {
  private MySpaceFragment target;

  private View avatarView;

  private View partnerView;

  private View footprintView;

  private View liveView;

  @UiThread
  public MySpaceFragment_ViewBinding(final MySpaceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_myspace_avatar, "field 'ivMyspaceAvatar' and method 'onViewClicked'");
    target.ivMyspaceAvatar = Utils.castView(view, R.id.iv_myspace_avatar, "field 'ivMyspaceAvatar'", ImageView.class);
    avatarView = view;
    // DebouncingOnClickListener drops clicks that arrive before a re-enable posted by the previous
    // click has run, which stops rapid double taps from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myspace_partner, "method 'onViewClicked'");
    partnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myspace_footprint, "method 'onViewClicked'");
    footprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myspace_live, "method 'onViewClicked'");
    liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySpaceFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyspaceAvatar = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    partnerView.setOnClickListener(null);
    partnerView = null;
    footprintView.setOnClickListener(null);
    footprintView = null;
    liveView.setOnClickListener(null);
    liveView = null;
  }
}
