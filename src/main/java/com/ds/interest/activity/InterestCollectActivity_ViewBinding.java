/*
 * Connects InterestCollectActivity to its layout. Each annotated field is looked up by id in a
 * source view, checked against its type, and assigned, and a missing view fails at once. The five
 * clickable views get a debouncing listener that forwards to the activity's onClick. Those views
 * are kept so unbind can detach the listeners and clear every field, after which the binding
 * cannot be used again.
 */
package com.ds.interest.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.interest.R;

public class InterestCollectActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind call is refused.
   */
  private InterestCollectActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove them.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the window can be found. The
   * activity must already have its content view set.
   */
  @UiThread
  public InterestCollectActivity_ViewBinding(InterestCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterestCollectActivity_ViewBinding(final InterestCollectActivity target, View source) {
    this.target = target;

    View view;
    target.tvInterestTip = Utils.findRequiredViewAsType(source, R.id.tv_interest_tip, "field 'tvInterestTip'", TextView.class);
    target.tvInterestTitle = Utils.findRequiredViewAsType(source, R.id.tv_interest_title, "field 'tvInterestTitle'", TextView.class);
    target.rvInterestList = Utils.findRequiredViewAsType(source, R.id.rv_interest_list, "field 'rvInterestList'", RecyclerView.class);
    // Required lookups raise an error naming the field and method when the id is missing. castView
    // then checks that the view has the expected class.
    view = Utils.findRequiredView(source, R.id.btn_interest_next_page, "field 'btnInterestNextPage' and method 'onClick'");
    target.btnInterestNextPage = Utils.castView(view, R.id.btn_interest_next_page, "field 'btnInterestNextPage'", Button.class);
    viewSource = view;
    // The debouncing listener drops repeat taps that arrive before the first one is handled, so a
    // double tap on Next does not skip a step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_interest_skip, "field 'tvInterestSkip' and method 'onClick'");
    target.tvInterestSkip = Utils.castView(view, R.id.tv_interest_skip, "field 'tvInterestSkip'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvCarMallDealerName = Utils.findRequiredViewAsType(source, R.id.tv_car_mall_dealer_name, "field 'tvCarMallDealerName'", TextView.class);
    target.tvCarMallDealerDistance = Utils.findRequiredViewAsType(source, R.id.tv_car_mall_dealer_distance, "field 'tvCarMallDealerDistance'", TextView.class);
    target.tvCarMallDealerAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_mall_dealer_address, "field 'tvCarMallDealerAddress'", TextView.class);
    target.llCarMallDealerInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_mall_dealer_info, "field 'llCarMallDealerInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_mall_all_dealer, "field 'tvCarMallAllDealer' and method 'onClick'");
    target.tvCarMallAllDealer = Utils.castView(view, R.id.tv_car_mall_all_dealer, "field 'tvCarMallAllDealer'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.layoutDealer = Utils.findRequiredViewAsType(source, R.id.layout_dealer, "field 'layoutDealer'", LinearLayout.class);
    target.layoutNetError = Utils.findRequiredViewAsType(source, R.id.layout_net_error, "field 'layoutNetError'", RelativeLayout.class);
    target.tvCarLocationInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_location_info, "field 'tvCarLocationInfo'", TextView.class);
    target.tvCarLocationTips = Utils.findRequiredViewAsType(source, R.id.tv_car_location_tips, "field 'tvCarLocationTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_re_location, "field 'tvCarReLocation' and method 'onClick'");
    target.tvCarReLocation = Utils.castView(view, R.id.tv_car_re_location, "field 'tvCarReLocation'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_re_location_close, "field 'ivCarReLocationClose' and method 'onClick'");
    target.ivCarReLocationClose = Utils.castView(view, R.id.iv_car_re_location_close, "field 'ivCarReLocationClose'", ImageView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llCarLocation = Utils.findRequiredViewAsType(source, R.id.ll_car_location, "field 'llCarLocation'", LinearLayout.class);
    target.llCarMallDealerData = Utils.findRequiredViewAsType(source, R.id.ll_car_mall_dealer_data, "field 'llCarMallDealerData'", LinearLayout.class);
    target.tvCarMallCardTips = Utils.findRequiredViewAsType(source, R.id.tv_car_mall_card_tips, "field 'tvCarMallCardTips'", TextView.class);
  }

  /**
   * Clears every bound field and click listener, so the views are not kept alive after the
   * activity is done with them.
   */
  @Override
  @CallSuper
  public void unbind() {
    InterestCollectActivity target = this.target;
    // A second call fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInterestTip = null;
    target.tvInterestTitle = null;
    target.rvInterestList = null;
    target.btnInterestNextPage = null;
    target.tvInterestSkip = null;
    target.tvCarMallDealerName = null;
    target.tvCarMallDealerDistance = null;
    target.tvCarMallDealerAddress = null;
    target.llCarMallDealerInfo = null;
    target.tvCarMallAllDealer = null;
    target.layoutDealer = null;
    target.layoutNetError = null;
    target.tvCarLocationInfo = null;
    target.tvCarLocationTips = null;
    target.tvCarReLocation = null;
    target.ivCarReLocationClose = null;
    target.llCarLocation = null;
    target.llCarMallDealerData = null;
    target.tvCarMallCardTips = null;

    // Detaching the listeners stops the views from forwarding clicks to the released activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
