/*
 * Binds the views of a MallFragment layout to the fragment's fields and routes clicks on the
 * search icon to the fragment's onClick, then undoes both in unbind. The constructor looks up each
 * required view by id under the source view and casts it to the field's type. If a view is missing
 * or has the wrong type, the lookup fails with the quoted field description. The search view is
 * also kept here so that unbind can detach its listener. unbind works once per binding, and a
 * second call throws.
 */
package com.ds.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.mall.R;
import com.ds.mall.widget.MallRobConstructView;
import com.ds.mall.widget.MallToolbarView;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  /**
   * Holds the only reference this binding keeps to a listened view, so unbind can clear its click
   * listener after the fragment's fields are nulled.
   */
  private View searchView;

  @UiThread
  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    target.mtbBar = Utils.findRequiredViewAsType(source, R.id.mtb_mall_index, "field 'mtbBar'", MallToolbarView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_mall_index_title, "field 'tvTitle'", TextView.class);
    target.bAdvert = Utils.findRequiredViewAsType(source, R.id.banner_mall_index_banner, "field 'bAdvert'", Banner.class);
    target.mvRobConstruct = Utils.findRequiredViewAsType(source, R.id.mv_rob_construct, "field 'mvRobConstruct'", MallRobConstructView.class);
    // This view is fetched untyped because it serves two roles, the ivSearch field and the click
    // source, and the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.iv_mall_index_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_mall_index_search, "field 'ivSearch'", ImageView.class);
    searchView = view;
    // The debouncing listener passes each accepted click to target.onClick with the clicked view,
    // dropping repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_mall_index_toolbar, "field 'toolbar'", Toolbar.class);
    target.ablMallTop = Utils.findRequiredViewAsType(source, R.id.abl_mall_top, "field 'ablMallTop'", AppBarLayout.class);
    target.indicatorMallBanner = Utils.findRequiredViewAsType(source, R.id.indicator_mall_banner, "field 'indicatorMallBanner'", RectangleIndicator.class);
    target.llrMallIndexBanner = Utils.findRequiredViewAsType(source, R.id.llr_mall_index_banner, "field 'llrMallIndexBanner'", RelativeLayout.class);
    target.goodsTypeTab = Utils.findRequiredViewAsType(source, R.id.Indicator_mall_index_menu, "field 'goodsTypeTab'", MagicIndicator.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtbBar = null;
    target.tvTitle = null;
    target.bAdvert = null;
    target.mvRobConstruct = null;
    target.ivSearch = null;
    target.toolbar = null;
    target.ablMallTop = null;
    target.indicatorMallBanner = null;
    target.llrMallIndexBanner = null;
    target.goodsTypeTab = null;

    // The listener is removed before the reference is dropped, so the anonymous listener no longer
    // holds the fragment through the view.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
