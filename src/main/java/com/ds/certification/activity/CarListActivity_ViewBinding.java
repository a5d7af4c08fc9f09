/*
 * Connects CarListActivity's layout to its fields and routes the add button to the activity's
 * onClick, implementing ButterKnife's Unbinder. The constructor looks up nine views plus the add
 * button and installs a debouncing click listener. unbind undoes this by clearing the fields,
 * detaching that listener and dropping the activity. unbind may run at most once, since a second
 * call throws.
 */
package com.ds.certification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.certification.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CarListActivity_ViewBinding implements Unbinder {
    private CarListActivity target;

    /**
     * Kept after binding only so unbind can detach the click listener it installed.
     */
    private View addClickView;

    @UiThread
    public CarListActivity_ViewBinding(CarListActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarListActivity_ViewBinding(final CarListActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view's class differs, and names
        // the field in the failure message.
        target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.srl_certification_car_list, "field 'pullToRefresh'", SmartRefreshLayout.class);
        target.ivListBg = Utils.findRequiredViewAsType(source, R.id.iv_certification_list_bg, "field 'ivListBg'", ImageView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_certification_list_scroll, "field 'nestedScrollView'", NestedScrollView.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_certification_car_list_title, "field 'tbTitle'", TitleBar.class);
        target.rvMineCar = Utils.findRequiredViewAsType(source, R.id.rv_certification_car_list_mine, "field 'rvMineCar'", RecyclerView.class);
        target.rvGrantCar = Utils.findRequiredViewAsType(source, R.id.rv_certification_car_list_grant, "field 'rvGrantCar'", RecyclerView.class);
        target.llMineLayout = Utils.findRequiredViewAsType(source, R.id.ll_certification_car_mine, "field 'llMineLayout'", LinearLayout.class);
        target.llGrantLayout = Utils.findRequiredViewAsType(source, R.id.ll_certification_car_grant, "field 'llGrantLayout'", LinearLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        // The add button is not stored on the activity; the description names the method because
        // the view is bound only to route clicks to onClick.
        View view = Utils.findRequiredView(source, R.id.tv_car_list_add, "method 'onClick'");
        addClickView = view;
        // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a
        // double tap doesn't launch the certification route twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, finishRefreshing in CarListActivity sees a null pullToRefresh and skips the
        // call.
        target.pullToRefresh = null;
        target.ivListBg = null;
        target.nestedScrollView = null;
        target.tbTitle = null;
        target.rvMineCar = null;
        target.rvGrantCar = null;
        target.llMineLayout = null;
        target.llGrantLayout = null;
        target.llNoData = null;

        // Detaching the listener stops a late click from calling into an activity whose view
        // fields are already cleared.
        addClickView.setOnClickListener(null);
        addClickView = null;
    }
}
