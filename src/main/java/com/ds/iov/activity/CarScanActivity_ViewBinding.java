/*
 * Binds the scan activity's ZXingView field from the layout and clears it again on unbind. The
 * single-argument constructor searches the window's decor view.
 */
package com.ds.iov.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ds.iov.R;

public class CarScanActivity_ViewBinding implements Unbinder {
    private CarScanActivity target;

    @UiThread
    public CarScanActivity_ViewBinding(CarScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarScanActivity_ViewBinding(CarScanActivity target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or the view is not a ZXingView.
        target.zXingView = Utils.findRequiredViewAsType(source, R.id.zxv_certification_scan, "field 'zXingView'", ZXingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarScanActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zXingView = null;
    }
}
