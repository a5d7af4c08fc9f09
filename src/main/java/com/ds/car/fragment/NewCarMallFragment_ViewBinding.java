/*
 * Wires NewCarMallFragment's banner, list, location, dealer, preferential and order views to its
 * layout, and routes taps on eight views to the fragment. Each of the eight listeners calls the
 * same onClick(View), so the fragment must tell them apart by the clicked view. Clickable views
 * are kept in private fields so unbind can detach their listeners after it nulls every bound field
 * on the fragment. Unbind must run once, after construction; a second call throws.
 */
package com.ds.car.fragment;

import android.view.View;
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

import com.ds.car.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * @description 汽车商城视图绑定
 */
public class NewCarMallFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; the null check in unbind depends on it.
     */
    private NewCarMallFragment target;

    /**
     * These eight fields exist only to hold clickable views until unbind detaches their listeners;
     * none is read anywhere else.
     */
    private View viewAllDealer;

    private View viewOrderData;

    private View viewCustomerService;

    private View viewReLocationClose;

    private View viewReLocation;

    private View viewToOrderDrive;

    private View viewToCall;

    private View viewToNav;

    @UiThread
    public NewCarMallFragment_ViewBinding(final NewCarMallFragment target, View source) {
        // Target is stored before any lookup. If a lookup throws later in the constructor, the
        // fragment's fields bound so far are still assigned.
        this.target = target;

        View view;
        // Each lookup throws if the layout has no view with that id or the view is not of the
        // given class, so every id here is required.
        target.rlCarBanner = Utils.findRequiredViewAsType(source, R.id.rl_car_banner, "field 'rlCarBanner'", RelativeLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_car_list, "field 'banner'", Banner.class);
        target.rvCarModelList = Utils.findRequiredViewAsType(source, R.id.rv_car_model_list, "field 'rvCarModelList'", RecyclerView.class);
        target.rvCarInfoList = Utils.findRequiredViewAsType(source, R.id.rv_car_info_list, "field 'rvCarInfoList'", RecyclerView.class);
        target.llCarLocation = Utils.findRequiredViewAsType(source, R.id.ll_car_location, "field 'llCarLocation'", LinearLayout.class);
        target.tvCarLocationInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_location_info, "field 'tvCarLocationInfo'", TextView.class);
        target.tvCarLocationTips = Utils.findRequiredViewAsType(source, R.id.tv_car_location_tips, "field 'tvCarLocationTips'", TextView.class);
        // The relocate text is bound both as a field and as a click target, so one lookup supplies
        // both the tvCarReLocation field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_car_re_location, "field 'tvCarReLocation' and method 'onClick'");
        target.tvCarReLocation = Utils.castView(view, R.id.tv_car_re_location, "field 'tvCarReLocation'", TextView.class);
        viewReLocation = view;
        // The shared onClick gets the tapped view as its argument, which is the only way the
        // fragment can know which of the eight views was pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCarMallDealerName = Utils.findRequiredViewAsType(source, R.id.tv_car_mall_dealer_name, "field 'tvCarMallDealerName'", TextView.class);
        target.tvCarMallDealerDistance = Utils.findRequiredViewAsType(source, R.id.tv_car_mall_dealer_distance, "field 'tvCarMallDealerDistance'", TextView.class);
        target.tvCarMallDealerAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_mall_dealer_address, "field 'tvCarMallDealerAddress'", TextView.class);
        target.llCarMallDealerHandler = Utils.findRequiredViewAsType(source, R.id.ll_car_mall_dealer_handler, "field 'llCarMallDealerHandler'", LinearLayout.class);
        target.bannerCarMallPreferential = Utils.findRequiredViewAsType(source, R.id.banner_car_mall_preferential, "field 'bannerCarMallPreferential'", Banner.class);
        // Two indicator fields are bound separately from their banners, so the layout must hold
        // both the banners and their indicators.
        target.indicatorCarMallPreferential = Utils.findRequiredViewAsType(source, R.id.indicator_car_mall_preferential, "field 'indicatorCarMallPreferential'", RectangleIndicator.class);
        target.llCarMallPreferential = Utils.findRequiredViewAsType(source, R.id.ll_car_mall_preferential, "field 'llCarMallPreferential'", LinearLayout.class);
        target.rvCarMallToolsList = Utils.findRequiredViewAsType(source, R.id.rv_car_mall_tools_list, "field 'rvCarMallToolsList'", RecyclerView.class);
        target.tvCarMallBuyCarToolsTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_mall_buy_car_tools_title, "field 'tvCarMallBuyCarToolsTitle'", TextView.class);
        target.tvCarInfoList = Utils.findRequiredViewAsType(source, R.id.tv_car_info_list, "field 'tvCarInfoList'", TextView.class);
        target.ivCarMallOrderCarPhoto = Utils.findRequiredViewAsType(source, R.id.iv_car_mall_order_car_photo, "field 'ivCarMallOrderCarPhoto'", ImageView.class);
        target.tvCarMallOrderCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_mall_order_car_name, "field 'tvCarMallOrderCarName'", TextView.class);
        target.tvCarMallOrderCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_mall_order_car_model, "field 'tvCarMallOrderCarModel'", TextView.class);
        target.rlCarMallOrder = Utils.findRequiredViewAsType(source, R.id.rl_car_mall_order, "field 'rlCarMallOrder'", RelativeLayout.class);
        target.indicatorBanner = Utils.findRequiredViewAsType(source, R.id.indicator_banner, "field 'indicatorBanner'", RectangleIndicator.class);
        // From here on, views bound only for clicks get no field on the fragment and live only in
        // this binding's private fields.
        view = Utils.findRequiredView(source, R.id.tv_car_re_location_close, "method 'onClick'");
        viewReLocationClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Navigation, call, test-drive, dealer list, order data and customer service all go
        // through the same shared onClick handler as the relocate views.
        view = Utils.findRequiredView(source, R.id.ll_car_mall_to_nav, "method 'onClick'");
        viewToNav = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_mall_to_call, "method 'onClick'");
        viewToCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each view gets its own debouncing listener, which still drops rapid repeat taps, so a
        // quick double tap on one view does not reach onClick twice.
        view = Utils.findRequiredView(source, R.id.tv_car_mall_to_order_drive, "method 'onClick'");
        viewToOrderDrive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_mall_all_dealer, "method 'onClick'");
        viewAllDealer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_car_mall_order_data, "method 'onClick'");
        viewOrderData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The customer service image is the last of the eight click targets; onClick must handle
        // its id along with the other seven.
        view = Utils.findRequiredView(source, R.id.iv_car_mall_customer_service, "method 'onClick'");
        viewCustomerService = view;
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
        NewCarMallFragment target = this.target;
        // A second unbind throws IllegalStateException, because target was already nulled by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set on the fragment is cleared here, in the same order, so
        // the fragment keeps no references to the old views.
        target.rlCarBanner = null;
        target.banner = null;
        target.rvCarModelList = null;
        target.rvCarInfoList = null;
        target.llCarLocation = null;
        target.tvCarLocationInfo = null;
        target.tvCarLocationTips = null;
        target.tvCarReLocation = null;
        target.tvCarMallDealerName = null;
        target.tvCarMallDealerDistance = null;
        target.tvCarMallDealerAddress = null;
        target.llCarMallDealerHandler = null;
        target.bannerCarMallPreferential = null;
        target.indicatorCarMallPreferential = null;
        target.llCarMallPreferential = null;
        target.rvCarMallToolsList = null;
        target.tvCarMallBuyCarToolsTitle = null;
        target.tvCarInfoList = null;
        target.ivCarMallOrderCarPhoto = null;
        target.tvCarMallOrderCarName = null;
        target.tvCarMallOrderCarModel = null;
        target.rlCarMallOrder = null;
        target.indicatorBanner = null;

        // Listeners are removed before each stored view is released, so a view that outlives the
        // binding can no longer call onClick on the fragment.
        viewReLocation.setOnClickListener(null);
        viewReLocation = null;
        viewReLocationClose.setOnClickListener(null);
        viewReLocationClose = null;
        viewToNav.setOnClickListener(null);
        viewToNav = null;
        viewToCall.setOnClickListener(null);
        viewToCall = null;
        viewToOrderDrive.setOnClickListener(null);
        viewToOrderDrive = null;
        viewAllDealer.setOnClickListener(null);
        viewAllDealer = null;
        viewOrderData.setOnClickListener(null);
        viewOrderData = null;
        // Ends the detach sequence. This class has no base binding, so unlike the other bindings
        // nothing runs after this point.
        viewCustomerService.setOnClickListener(null);
        viewCustomerService = null;
    }
}
