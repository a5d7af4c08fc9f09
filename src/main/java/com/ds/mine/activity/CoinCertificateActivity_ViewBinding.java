/*
 * Binds CoinCertificateActivity's title bar, tab layout and pager fields to their views by id, and
 * clears those fields again on unbind. By default it searches for the views in the activity
 * window's decor view.
 */
package com.ds.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.mine.R;
import com.google.android.material.tabs.TabLayout;

public class CoinCertificateActivity_ViewBinding implements Unbinder {
  private CoinCertificateActivity target;

  @UiThread
  public CoinCertificateActivity_ViewBinding(CoinCertificateActivity target) {
    // Uses the decor view as the root, so the search covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinCertificateActivity_ViewBinding(CoinCertificateActivity target, View source) {
    this.target = target;

    // Each lookup needs a view of the given type under that id, and the quoted field name is used
    // to describe the field in an error.
    target.tbMineCoinCertificate = Utils.findRequiredViewAsType(source, R.id.tb_mine_coin_certiticate_title, "field 'tbMineCoinCertificate'", TitleBar.class);
    target.tbCoinCertifiate = Utils.findRequiredViewAsType(source, R.id.tab_mine_coin_certifiate, "field 'tbCoinCertifiate'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_mine_coin_certifiate, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinCertificateActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

    target.tbMineCoinCertificate = null;
    target.tbCoinCertifiate = null;
    target.viewPager = null;
  }
}
